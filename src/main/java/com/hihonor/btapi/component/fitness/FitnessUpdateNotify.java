/*
 * Abstract notice telling which fitness data categories have new data, read through getType and
 * isUpdated. The type constants are distinct powers of two, so they can be OR-ed into one mask
 * without overlap; for example, 1 | 4 = 5 marks both the daily summary and smart sleep.
 */
package com.hihonor.btapi.component.fitness;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class FitnessUpdateNotify {
    /**
     * With source retention, lint checks isUpdated arguments against these constants at build
     * time, and the annotation is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MOTION_SUMMARY, TYPE_MOTION_REAL_TIME, TYPE_SCI_SLEEP, TYPE_WORKOUT, TYPE_FALL_ASLEEP})
    public @interface TypeDef {
    }

    /**
     * 日常数据合计
     */
    public static final int TYPE_MOTION_SUMMARY = 1;
    /**
     * 运动实时数据
     */
    public static final int TYPE_MOTION_REAL_TIME = 2;
    /**
     * 智能睡眠
     */
    public static final int TYPE_SCI_SLEEP = 4;
    /**
     * 商用运动
     */
    public static final int TYPE_WORKOUT = 8;
    /**
     * 哄睡
     */
    public static final int TYPE_FALL_ASLEEP = 16;

    /**
     * 获取更新类型
     *
     * @return 更新类型
     */
    public abstract Integer getType();

    /**
     * 判断指定类型是否有更新
     *
     * @param type 更新类型
     * @return 是否有更新
     */
    public abstract boolean isUpdated(@TypeDef int type);
}
