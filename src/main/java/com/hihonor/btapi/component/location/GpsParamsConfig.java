package com.hihonor.btapi.component.location;

/**
 * Fluent builder for GPS parameters. setStartTime and setEndTime give the time range, and the opt-
 * methods add optional fields. Latitude and longitude come as GPS and GCJ-02 pairs, so set a
 * matching pair together.
 */
public abstract class GpsParamsConfig {

    /**
     * 设置开始时间
     *
     * @param startTime 开始时间
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig setStartTime(int startTime);

    /**
     * 设置结束时间
     *
     * @param endTime 结束时间
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig setEndTime(int endTime);

    /**
     * 设置可选的海拔
     *
     * @param altitude 海拔
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optAltitude(int altitude);

    /**
     * 设置可选的方向角
     *
     * @param bearing 方向角
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optBearing(double bearing);

    /**
     * 设置可选的距离
     *
     * @param distance 距离
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optDistance(int distance);

    /**
     * 设置可选的GPS纬度
     *
     * @param gpsLatitude GPS纬度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optGpsLatitude(double gpsLatitude);

    /**
     * 设置可选的国测局纬度
     *
     * @param gcj02Latitude 国测局纬度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optGcj02Latitude(double gcj02Latitude);

    /**
     * 设置可选的GPS经度
     *
     * @param gpsLongitude GPS经度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optGpsLongitude(double gpsLongitude);

    /**
     * 设置可选的国测局经度
     *
     * @param gcj02Longitude 国测局经度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optGcj02Longitude(double gcj02Longitude);

    /**
     * 设置可选的速度
     *
     * @param speed 速度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optSpeed(int speed);

    /**
     * 设置可选的总距离
     *
     * @param totalDistance 总距离
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optTotalDistance(int totalDistance);

    /**
     * 设置可选的精度
     *
     * @param accuracy 精度
     * @return GPS参数构建器
     */
    public abstract GpsParamsConfig optAccuracy(double accuracy);
}
