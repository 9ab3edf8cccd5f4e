/*
 * Describes a list of app icons as an abstract config that holds PackageInfo entries and also
 * reports the device's icon height and width as Integer. PackageInfo is a concrete holder with one
 * chainable setter and one getter per field, so an entry can be filled in a single expression
 * before the list is passed to setPackageInfoList.
 */
package com.hihonor.btapi.component.notification;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class AppIconListConfig {

    public static final int COLOR_FORMAT_RGB_565 = 1;

    public static final int COLOR_FORMAT_RGB_8888 = 2;

    public abstract AppIconListConfig setPackageInfoList(@NonNull List<PackageInfo> value);

    public abstract List<PackageInfo> getPackageInfoList();

    public abstract Integer getDeviceIconHeight();

    public abstract Integer getDeviceIconWidth();


    /**
     * Every field is a boxed type or an array, so each getter returns null until its setter has
     * run; a reader must handle a partly filled entry.
     */
    public static class PackageInfo {
        /**
         * 应用包名
         */
        private String mAppPackageName;

        /**
         * 应用icon的宽
         */
        private Integer mAppIconWidth;

        /**
         * 应用icon的高
         */
        private Integer mAppIconHeight;

        /**
         * bitMap的颜色格式
         */
        private Integer mColorFormat;

        /**
         * 应用icon的二进制数据
         */
        private byte[] mBitMap;

        /**
         * bitMap的校验码
         */
        private byte[] mCheckCode;

        public String getAppPackageName() {
            return mAppPackageName;
        }

        public Integer getAppIconWidth() {
            return mAppIconWidth;
        }

        public Integer getAppIconHeight() {
            return mAppIconHeight;
        }

        public Integer getColorFormat() {
            return mColorFormat;
        }

        public byte[] getBitMap() {
            return mBitMap;
        }

        public byte[] getCheckCode() {
            return mCheckCode;
        }

        public PackageInfo setAppPackageName(String appPackageName) {
            this.mAppPackageName = appPackageName;
            return this;
        }

        /**
         * Takes a primitive int that is autoboxed into the Integer field, so a value set here is
         * never null; height and colour format work the same way.
         */
        public PackageInfo setAppIconWidth(int appIconWidth) {
            this.mAppIconWidth = appIconWidth;
            return this;
        }

        public PackageInfo setAppIconHeight(int appIconHeight) {
            this.mAppIconHeight = appIconHeight;
            return this;
        }

        public PackageInfo setColorFormat(@ColorFormatDef int colorFormat) {
            this.mColorFormat = colorFormat;
            return this;
        }

        /**
         * Stores the array reference itself with no copy, so later changes to the caller's array
         * show through getBitMap; setCheckCode behaves the same.
         */
        public PackageInfo setBitMap(byte[] bitMap) {
            this.mBitMap = bitMap;
            return this;
        }

        public PackageInfo setCheckCode(byte[] checkCode) {
            this.mCheckCode = checkCode;
            return this;
        }
    }

    @IntDef(value = {
            COLOR_FORMAT_RGB_565,
            COLOR_FORMAT_RGB_8888
    }, flag = true)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorFormatDef {
    }
}
