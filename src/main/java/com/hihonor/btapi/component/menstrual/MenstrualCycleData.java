package com.hihonor.btapi.component.menstrual;

import java.util.List;

/**
 * Fluent builder for a cycle update sent to the device; the history and future cycle sizes are
 * only read back.
 */
public abstract class MenstrualCycleData {
    /**
     * 当前周期时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 经期周期数据
     */
    public abstract MenstrualCycleData setMenstrualDataCycle(int startTime, int endTime);

    /**
     * 设置经期周期数据
     *
     * @param menstrualData 经期周期相关数据
     * @return 经期周期数据
     */
    public abstract MenstrualCycleData setMenstrualDataList(List<MenstrualData> menstrualData);

    /**
     * 设置手动修改属性
     *
     * @param manualCycleDays 手动周期值
     * @return 经期周期数据
     */
    public abstract MenstrualCycleData setManualCycleDays(Integer manualCycleDays);

    /**
     * 设置修改属性
     *
     * @param modifyTime 修改时间
     * @return 经期周期数据
     */
    public abstract MenstrualCycleData setModifyTime(Integer modifyTime);

    /**
     * 设置经期修改属性
     *
     * @param manualMenstrualDays 经期手动值
     * @return 经期周期数据
     */
    public abstract MenstrualCycleData setManualMenstrualDays(Integer manualMenstrualDays);

    /**
     * 获取历史周期长度
     *
     * @return 历史周期长度
     */
    public abstract Integer getHistoryCycleSize();

    /**
     * 获取未来待预测周期长度
     *
     * @return 未来待预测周期长度
     */
    public abstract Integer getFutureCycleSize();

    /**
     * 单条数据包
     */
    public static class MenstrualData {
        /**
         * Every field is boxed and stays null until its setter runs. So each getter except
         * getIsManual can return null.
         */
        private Integer mCycleDays;

        /**
         * Stored as 1 or 0 by setIsManual rather than as a boolean.
         */
        private Integer mIsManual;

        private Integer mMenstrualEndTime;

        private Integer mMenstrualStartTime;

        private Integer mEasyToPregnantEndTime;

        private Integer mEasyToPregnantStartTime;

        /**
         * 经期周期相关数据
         *
         */
        public MenstrualData() {
        }

        /**
         * 获取周期日间隔
         *
         * @return 周期日间隔
         */
        public Integer getCycleDays() {
            return mCycleDays;
        }

        /**
         * 获取经期日期结束时间
         *
         * @return 经期日期结束时间
         */
        public Integer getMenstrualEndTime() {
            return mMenstrualEndTime;
        }

        /**
         * 获取经期日期开始时间
         *
         * @return 经期日期开始时间
         */
        public Integer getMenstrualStartTime() {
            return mMenstrualStartTime;
        }

        /**
         * 获取易孕期日期开始时间
         *
         * @return 易孕期日期开始时间
         */
        public Integer getEasyToPregnantStartTime() {
            return mEasyToPregnantStartTime;
        }

        /**
         * 获取易孕期日期结束时间
         *
         * @return 易孕期日期结束时间
         */
        public Integer getEasyToPregnantEndTime() {
            return mEasyToPregnantEndTime;
        }

        /**
         * 获取是否手动修改生成
         *
         * @return 是否手动修改生成
         */
        public boolean getIsManual() {
            // equals against 1 lets a never-set null field read as false instead of throwing on
            // unboxing; any value other than 1 is false.
            return Integer.valueOf(1).equals(mIsManual);
        }

        /**
         * 设置周期日间隔
         *
         * @param cycleDays 周期日间隔
         * @return 经期周期数据
         */
        public MenstrualData setCycleDays(int cycleDays) {
            // Setters take int and box it, so once a field is set it never goes back to null.
            mCycleDays = cycleDays;
            return this;
        }

        /**
         * 是否手动修改生成
         *
         * @param isManual 是否手动修改生成
         * @return 经期周期数据
         */
        public MenstrualData setIsManual(boolean isManual) {
            // Only 1 or 0 is ever stored, matching the check in getIsManual.
            mIsManual = isManual ? 1 : 0;
            return this;
        }

        /**
         * 设置经期日期结束时间
         *
         * @param menstrualEndTime 经期日期结束时间
         * @return 经期周期数据
         */
        public MenstrualData setMenstrualEndTime(int menstrualEndTime) {
            mMenstrualEndTime = menstrualEndTime;
            return this;
        }

        /**
         * 设置经期日期开始时间
         *
         * @param menstrualStartTime 经期日期开始时间
         * @return 经期周期数据
         */
        public MenstrualData setMenstrualStartTime(int menstrualStartTime) {
            mMenstrualStartTime = menstrualStartTime;
            return this;
        }

        /**
         * 设置易孕期日期结束时间
         *
         * @param easyToPregnantEndTime 易孕期日期结束时间
         * @return 经期周期数据
         */
        public MenstrualData setEasyToPregnantEndTime(int easyToPregnantEndTime) {
            mEasyToPregnantEndTime = easyToPregnantEndTime;
            return this;
        }

        /**
         * 设置易孕期日期开始时间
         *
         * @param easyToPregnantStartTime 易孕期日期开始时间
         * @return 经期周期数据
         */
        public MenstrualData setEasyToPregnantStartTime(int easyToPregnantStartTime) {
            mEasyToPregnantStartTime = easyToPregnantStartTime;
            return this;
        }
    }
}
