/*
 * Groups int codes for kinds of upload to the watch, numbered 1 through 9, in a holder whose
 * private constructor prevents instances. TypeDef lets lint flag any annotated int parameter or
 * return value outside these codes. The codes are plain ints, so nothing stops an unannotated
 * caller from passing other numbers at runtime.
 */
package com.hihonor.btapi.component.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件上传的类型
 */
public final class FileUploadType {
    /**
     * 构造函数
     */
    private FileUploadType() {}

    /**
     * 表盘上传到手表
     */
    public static final int TYPE_WATCH_FACE = 1;

    /**
     * 音乐上传到手表
     */
    public static final int TYPE_MUSIC = 2;

    /**
     * 图片上传到手表
     */
    public static final int TYPE_WATCH_IMAGE = 3;

    /**
     * 文件上传到手表
     */
    public static final int TYPE_PAY_FILE = 4;

    /**
     * 支付背景上传到手表
     */
    public static final int TYPE_PAY_BACKGROUND = 5;

    /**
     * 应用上传到手表
     */
    public static final int TYPE_APPLICATION = 6;

    /**
     * 手表固件上传到手表
     */
    public static final int TYPE_WEAR_KIT = 7;

    /**
     * 上传联系人图标到手表
     */
    public static final int TYPE_CONTACT_ICON = 8;

    /**
     * 上传通知栏图标到手表
     */
    public static final int TYPE_NOTIFICATION_ICON = 9;

    /**
     * type def
     */
    @IntDef({
            // All nine codes are listed here. A new code must be added both as a constant and to
            // this list, otherwise lint rejects it wherever TypeDef is applied. SOURCE retention
            // means the check exists only at compile time.
            TYPE_WATCH_FACE,
            TYPE_MUSIC,
            TYPE_WATCH_IMAGE,
            TYPE_PAY_FILE,
            TYPE_PAY_BACKGROUND,
            TYPE_APPLICATION,
            TYPE_WEAR_KIT,
            TYPE_CONTACT_ICON,
            TYPE_NOTIFICATION_ICON,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {}
}
