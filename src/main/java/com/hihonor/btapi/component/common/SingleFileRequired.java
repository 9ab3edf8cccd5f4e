package com.hihonor.btapi.component.common;

/**
 * 单个文件接口
 */
public abstract class SingleFileRequired {
    /**
     * 表盘
     */
    public static final int FILE_TYPE_WATCHFACE = 1;
    /**
     * 音乐
     */
    public static final int FILE_TYPE_MUSIC = 2;

    /**
     * 壁纸
     */
    public static final int FILE_TYPE_IMAGE_WATCHFACE = 3;

    /**
     * 支付
     */
    public static final int FILE_TYPE_PAY = 4;

    /**
     * 支付卡片
     */
    public static final int FILE_TYPE_PAY_CARD = 5;

    /**
     * 资源类型，PNG格式
     */
    public static final int IMAGE_RESOURCE_TYPE_PNG = 1;

    /**
     * 资源类型，原始bitmap格式
     */
    public static final int IMAGE_RESOURCE_TYPE_BITMAP = 2;

    /**
     *  获取包名
     * @return 包名
     */
    public abstract String getName();

    /**
     *  获取文件类型
     * @return 文件类型
     */
    public abstract Integer getType();

    /**
     *  获取源文件路径
     * @return 源文件路径
     */
    public abstract String getSrcPackageName();

    /**
     *  获取目标文件名称
     * @return 目标文件名称
     */
    public abstract String getDesPackageName();

    /**
     *  获取资源图片类型
     * @return 资源图片类型
     */
    public abstract Integer getResourceType();
}
