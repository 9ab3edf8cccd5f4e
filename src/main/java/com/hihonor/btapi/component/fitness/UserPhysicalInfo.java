package com.hihonor.btapi.component.fitness;

/**
 * Fluent builder; each setter returns the instance so calls can chain. Both setBirthday and setAge
 * are offered, and the int setters accept any value.
 */
public abstract class UserPhysicalInfo {
    /**
     * Gender codes for setGender. That parameter is a plain int with no IntDef, so other values
     * compile.
     */
    public static final int GENDER_MALE = 1;

    public static final int GENDER_FEMALE = 2;

    /**
     * 设置生日年月日
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setBirthday(int year, int month, int day);

    /**
     * 设置年龄
     *
     * @param age 年龄
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setAge(int age);

    /**
     * 设置身高
     *
     * @param height 身高
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setHeight(int height);

    /**
     * 设置体重
     *
     * @param weight 体重
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setWeight(int weight);

    /**
     * 设置最大摄氧量
     *
     * @param maximalOxygenUptake 最大摄氧量
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setMaximalOxygenUptake(int maximalOxygenUptake);

    /**
     * 设置最大摄氧量时间
     *
     * @param maximalOxygenUptakeTimestamp 最大摄氧量时间
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setMaximalOxygenUptakeTime(int maximalOxygenUptakeTimestamp);

    /**
     * 设置性别
     *
     * @param gender 性别
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setGender(int gender);

    /**
     * 设置跑步步长
     *
     * @param runStepLength 跑步步长
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setRunStepLength(int runStepLength);

    /**
     * 设置走路步长
     *
     * @param runStepLength 走路步长
     * @return 用户的生理信息
     */
    public abstract UserPhysicalInfo setWalkStepLength(int runStepLength);
}
