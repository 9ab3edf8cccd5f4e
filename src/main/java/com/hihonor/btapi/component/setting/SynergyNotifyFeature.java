package com.hihonor.btapi.component.setting;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feature values are 1, 2 and 3, not bit flags. FEATURE_SCENE equals FEATURE_NOTIFICATION |
 * FEATURE_CALL, so ORing features together would be ambiguous. Read and set each feature with its
 * own call instead.
 */
public abstract class SynergyNotifyFeature {
    /** 消息 */
    public static final int FEATURE_NOTIFICATION = 0x0001;

    /** 通话 */
    public static final int FEATURE_CALL = 0x0002;

    /** 景点卡片 */
    public static final int FEATURE_SCENE = 0x0003;

    /**
     * @hide
     */
    @IntDef({FEATURE_NOTIFICATION, FEATURE_CALL, FEATURE_SCENE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureDef {}

    /**
     * check if the feature(@link {@link #FEATURE_CALL}, {@link #FEATURE_NOTIFICATION},
     * or {@link #FEATURE_SCENE}) is enabled
     *
     * @param feature
     * @return true if the feature is enabled, false if it is disabled.
     */
    public abstract boolean getFeature(@FeatureDef int feature);

    /**
     * Set the feature(@link {@link #FEATURE_CALL}, {@link #FEATURE_NOTIFICATION},
     * or {@link #FEATURE_SCENE})
     *
     * @param feature
     * @param featureValue false for disable the feature, true for enable the feature
     * @return this
     */
    public abstract SynergyNotifyFeature setFeature(@FeatureDef int feature, boolean featureValue);
}
