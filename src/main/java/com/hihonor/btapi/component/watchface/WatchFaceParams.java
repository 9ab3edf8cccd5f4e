package com.hihonor.btapi.component.watchface;

/**
 * 表盘参数 接口
 */
public abstract class WatchFaceParams {
    /**
     * 获取表盘分辨率-宽度
     *
     * @return 表盘分辨率-宽度
     */
    public abstract Integer getWidth();

    /**
     * 获取表盘分辨率-高度
     *
     * @return 表盘分辨率-高度
     */
    public abstract Integer getHeight();

    /**
     * 获取支持的文件类型，如{@link #HWT}
     *
     * @return 支持的文件类型
     */
    public abstract Integer getSupportFileType();

    /**
     * 手表是否支持某种文件类型
     * @param fileType 文件类型
     * @return 是否支持
     */
    public abstract boolean getIsSupportFileType(int fileType);

    /**  手表支持hwt{@link WatchFaceParams#getSupportFileType()}*/
    public static final int  HWT = 1<<0;

    /**
     * 是否支持表盘排序
     * @return 是否支持表盘排序
     */
    public abstract boolean getIsSupportSort();

    /**
     *
     * 最早支持的表盘版本
     * @return 最早支持的表盘版本
     */
    public abstract String getEarlyWatchFaceVersion();

    /**
     * 最大支持的表盘版本
     * @return 最大支持的表盘版本
     */
    public abstract String getMaxWatchFaceVersion();
}
