package com.hihonor.btapi.component.watchface;

/**
 * 应用表盘参数
 */
public abstract class ApplyWatchFace {

    /** 表盘操作标识 应用表盘 */
    public static final int WATCH_FACE_OPERATE_APPLY = 1;

    /** 表盘操作标识 删除表盘 */
    public static final int WATCH_FACE_OPERATE_DELETE = 2;

    /** 表盘操作标识 应用远程表盘库表盘 */
    public static final int WATCH_FACE_OPERATE_APPLY_GOOGLE_PRESET = 3;

    /**
     * 获取表盘ID
     * @return 表盘ID
     */
    public abstract String getId();

    /**
     * 获取表盘版本
     * @return 版本号
     */
    public abstract String getVersion();

    /**
     * 获取是否需要接收文件
     * @return 是否需要接收文件
     */
    public abstract boolean getNeedReceiveFile();

    /**
     * 设置表盘ID
     *
     * @param id 表盘id
     * @return 自身
     */
    public abstract ApplyWatchFace setId(String id);

    /**
     * 设置表盘版本
     *
     * @param version 表盘的版本
     * @return 自身
     */
    public abstract ApplyWatchFace setVersion(String version);

    /**
     * 设置表盘操作类型
     *
     * @param operateType 操作类型，如{@link #WATCH_FACE_OPERATE_APPLY}
     * @return 自身
     */
    public abstract ApplyWatchFace setOperate(Integer operateType);
}
