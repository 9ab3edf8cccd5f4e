package com.hihonor.btapi.component.esim;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Device and eSIM snapshot read from the device. Getters return boxed Integer or String, so by
 * type any value can be null; null-check before unboxing or comparing with ==.
 */
public abstract class EsimInfo {
    /**
     * Source-retention IntDef: only lint sees it, so at runtime getDeviceType can still return any
     * integer.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DEVICE_TYPE_INVALID, DEVICE_TYPE_SIM, DEVICE_TYPE_ESIM, DEVICE_TYPE_NO_MODEM})
    public @interface DeviceTypeDef {
    }

    /**
     * 设备类型，无效
     */
    public static final int DEVICE_TYPE_INVALID = 0;

    /**
     * 设备类型，sim手机
     */
    public static final int DEVICE_TYPE_SIM = 1;

    /**
     * 设备类型，esim手机
     */
    public static final int DEVICE_TYPE_ESIM = 2;

    /**
     * 设备类型，无模块
     */
    public static final int DEVICE_TYPE_NO_MODEM = 3;

    /**
     * Activated is 0 and not activated is 1, so do not read the status as a truthy active flag.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PROFILE_STATUS_ACTIVATION, PROFILE_STATUS_NOT_ACTIVATED})
    public @interface ProfileStatusDef {
    }

    /**
     * 配置文件状态，已激活
     */
    public static final int PROFILE_STATUS_ACTIVATION = 0;

    /**
     * 配置文件状态，未激活
     */
    public static final int PROFILE_STATUS_NOT_ACTIVATED = 1;

    /**
     * 获取设备类型
     *
     * @return 设备类型，可能值{@link #DEVICE_TYPE_INVALID}, {@link #DEVICE_TYPE_SIM},
     * {@link #DEVICE_TYPE_ESIM}, {@link #DEVICE_TYPE_NO_MODEM}
     */
    public abstract Integer getDeviceType();

    /**
     * 获取设备名
     *
     * @return 设备名
     */
    public abstract String getDeviceName();

    /**
     * 获取sn
     *
     * @return sn
     */
    public abstract String getSn();

    /**
     * 获取imei
     *
     * @return imei
     */
    public abstract String getImei();

    /**
     * 获取eid
     *
     * @return eid
     */
    public abstract String getEid();

    /**
     * 获取配置文件列表
     *
     * @return 配置文件列表
     */
    public abstract List<? extends ProfileInfo> getProfileInfoList();

    /**
     * One profile entry; getStatus uses the outer PROFILE_STATUS_ constants.
     */
    public abstract static class ProfileInfo {
        /**
         * 获取配置文件状态
         *
         * @return 配置文件状态，可能值{@link #PROFILE_STATUS_ACTIVATION}, {@link #PROFILE_STATUS_NOT_ACTIVATED}
         */
        public abstract Integer getStatus();

        /**
         * 获取iccid
         *
         * @return iccid
         */
        public abstract String getIccId();

        /**
         * 获取imsi
         *
         * @return imsi
         */
        public abstract String getImsI();
    }
}
