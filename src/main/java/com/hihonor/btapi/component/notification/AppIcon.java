/*
 * Declares an abstract, chainable description of one app icon: each setter returns the AppIcon so
 * values can be set in one expression, and only the package name can be read back.
 */
package com.hihonor.btapi.component.notification;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AppIcon {

    /**
     * Colour format codes that setColorFormat accepts through the ColorFormatDef lint annotation
     * at the end of the class.
     */
    public static final int COLOR_FORMAT_RGB_565 = 1;
    public static final int COLOR_FORMAT_RGB_8888 = 2;

    public abstract AppIcon setAppPackageName(String value);

    public abstract AppIcon setAppIconWidth(int value);

    public abstract AppIcon setAppIconHeight(int value);

    public abstract AppIcon setColorFormat(@ColorFormatDef int value);

    public abstract AppIcon setBitMap(byte[] value);

    public abstract AppIcon setCheckCode(String value);

    public abstract String getAppPackageName();

    @IntDef(value = {
            COLOR_FORMAT_RGB_565,
            COLOR_FORMAT_RGB_8888
    }, flag = true)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorFormatDef {
    }
}
