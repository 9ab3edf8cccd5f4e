package com.hihonor.btapi.component.location;

import java.util.List;

/**
 * GPS report settings from the device. SEND_ and THRESHOLD_ constants share the values 1 and 2, so
 * compare each getter only with its own group.
 */
public abstract class GpsParam {

    /**
     * 发送格式单点
     */
    public static final int SEND_BY_POINT = 1;

    /**
     * 发送格式组合
     */
    public static final int SEND_BY_GROUP = 2;

    /**
     * 阀值高精度
     */
    public static final int THRESHOLD_HIGH_PRECISION = 1;

    /**
     * 阀值10米
     */
    public static final int THRESHOLD_10_METRE = 2;

    /**
     * 阀值100米
     */
    public static final int THRESHOLD_100_METRE = 3;

    /**
     * 获取发送格式
     *
     * @return 发送格式，可能值为{@link #SEND_BY_POINT}, {@link #SEND_BY_GROUP}
     */
    public abstract Integer getSendFormat();

    /**
     * 获取单次发送数据量
     *
     * @return 单次发送数据量
     */
    public abstract Integer getSendSize();

    /**
     * 获取阀值
     *
     * @return 阀值，可能值{@link #THRESHOLD_HIGH_PRECISION}, {@link #THRESHOLD_10_METRE},
     * {@link #THRESHOLD_100_METRE}
     */
    public abstract Integer getThreshold();

    /**
     * 获取支持参数
     *
     * @return 支持参数
     */
    public abstract List<Integer> getSupportParams();
}
