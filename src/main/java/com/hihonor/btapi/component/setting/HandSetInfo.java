package com.hihonor.btapi.component.setting;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手机信息
 */
public abstract class HandSetInfo {
    /**Android 可穿戴*/
    public static final int APP_TYPE_WEAR_ANDROID = 1;

    /**iOS 可穿戴*/
    public static final int APP_TYPE_WEAR_IOS = 2;

    /**Android 运动健康*/
    public static final int APP_TYPE_HEALTH_ANDROID = 3;

    /**保留*/
    public static final int APP_TYPE_RESERVE = 4;

    /**iOS 运动健康*/
    public static final int APP_TYPE_HEALTH_IOS = 5;

    /**
     * @hide
     */
    @IntDef({APP_TYPE_WEAR_ANDROID, APP_TYPE_WEAR_IOS, APP_TYPE_HEALTH_ANDROID, APP_TYPE_RESERVE, APP_TYPE_HEALTH_IOS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppTypeDef {}

    /**
     * Set the app type for developer.The app should be Android Wear, iOS Wear or Health.
     *
     * @param appType
     * @see #APP_TYPE_WEAR_ANDROID
     * @see #APP_TYPE_WEAR_IOS
     * @see #APP_TYPE_HEALTH_ANDROID
     * @see #APP_TYPE_HEALTH_IOS
     * @return this
     */
    public abstract HandSetInfo setAppType(@AppTypeDef int appType);

    /**
     * Set the app version code for developer
     *
     * @param appVersionCode developer can get code from PackageManager
     * @return this
     */
    public abstract HandSetInfo setAppVersionCode(int appVersionCode);

    /**
     * Set the os version code for developer
     *
     * @param magicOSVersion developer can get code from SystemProperties
     * @return this
     */
    public abstract HandSetInfo setMagicOSVersion(int magicOSVersion);

}
