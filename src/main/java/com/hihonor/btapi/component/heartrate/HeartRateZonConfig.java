package com.hihonor.btapi.component.heartrate;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fluent builder for heart rate zone settings; every setter returns this config so calls can
 * chain. Zone boundaries, limits and the alert maximum are separate int heart rates.
 * setHeartRateType picks which base the zones are measured from.
 */
public abstract class HeartRateZonConfig {

    /**
     * Source-retention IntDef: only lint checks setHeartRateType against these two values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MAX, TYPE_RESERVE})
    public @interface HeartRateTypeDef {
    }

    /**
     * Zones based on maximum heart rate, as set with setMaxHeartRate.
     */
    public static final int TYPE_MAX = 0;

    /**
     * Zones based on heart rate reserve, which is maximum minus resting rate. For example max 190
     * and rest 60 give a reserve of 130, so setMaxHeartRate and setRestHeartRate both matter.
     */
    public static final int TYPE_RESERVE = 1;

    /**
     * 设置最大心率
     *
     * @param maxHeartRate 最大心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setMaxHeartRate(int maxHeartRate);

    /**
     * 设置静态心率
     *
     * @param mRestHeartRate 静态心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setRestHeartRate(int mRestHeartRate);

    /**
     * 设置心率上限
     *
     * @param mUpperLimitRate 心率上限
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setUpperLimitRate(int mUpperLimitRate);

    /**
     * 设置心率下限
     *
     * @param mLowerLimitRate 心率下限
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setLowerLimitRate(int mLowerLimitRate);

    /**
     * 设置充分热身区间心率
     *
     * @param mFatBurnRate 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setFatBurnRate(int mFatBurnRate);

    /**
     * 设置燃脂区间心率
     *
     * @param mAerobicAdvance 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAerobicAdvance(int mAerobicAdvance);

    /**
     * 设置心肺耐力区间心率
     *
     * @param mAerobicBase 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAerobicBase(int mAerobicBase);

    /**
     * 设置极限耐力区间心率
     *
     * @param mAnaerobicBase 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAnaerobicBase(int mAnaerobicBase);

    /**
     * 设置速度耐力区间心率
     *
     * @param mAnaerobicAdvance 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAnaerobicAdvance(int mAnaerobicAdvance);

    /**
     * 设置警报最高心率
     *
     * @param mRateWarnMaxRate 警报最高心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setRateWarnMaxRate(int mRateWarnMaxRate);

    /**
     * 设置警报开关
     *
     * @param mRateWarnSwitch 警报开关
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setRateWarnSwitch(boolean mRateWarnSwitch);

    /**
     * 设置热身区间心率
     *
     * @param mWarmUpRate 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setWarmUpRate(int mWarmUpRate);

    /**
     * 设置乳酸区间心率
     *
     * @param mLacticAcid 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setLacticAcid(int mLacticAcid);

    /**
     * 设置氧化代谢区间心率
     *
     * @param mAerobicRate 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAerobicRate(int mAerobicRate);

    /**
     * 设置无氧糖酵解区间心率
     *
     * @param mAnaerobicRate 区间心率
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setAnaerobicRate(int mAnaerobicRate);

    /**
     * 设置心率类型
     *
     * @param mHeartRateType 心率类型，可能值{@link #TYPE_MAX}, {@link #TYPE_RESERVE}
     * @return 心率配置
     */
    public abstract HeartRateZonConfig setHeartRateType(@HeartRateTypeDef int mHeartRateType);
}
