/*
 * Holds a watch face and screen description as a plain mutable bean. Every instance field has a
 * getter and a setter that read or write it directly, with no checks, so any value, including
 * zero, a negative number or null, is kept as given.
 */
package com.yc.nadalsdk.watchface.bean;

public class WatchFaceParams{

    /**
     * Static constant with the value 1; no field or method in this class reads it.
     */
    public final static int HWT = 1;
    /**
     * These four fields are public, so callers can also write them directly and skip the setters;
     * both routes have the same effect.
     */
    public int screenType;
    public int screenCorner;
    public int maxFileSize;
    public int watchFaceCount;
    private int supportFileType;
    private boolean isSupportSort;
    /**
     * Version strings are stored as text only; nothing here parses or compares them, and they stay
     * null until set.
     */
    private String earlyWatchFaceVersion;
    private String maxWatchFaceVersion;

    /**
     * Width and height are private and stay 0 until their setters are called.
     */
    private int width;
    private int height;

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getScreenCorner() {
        return screenCorner;
    }

    public void setScreenCorner(int screenCorner) {
        this.screenCorner = screenCorner;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getWatchFaceCount() {
        return watchFaceCount;
    }

    public void setWatchFaceCount(int watchFaceCount) {
        this.watchFaceCount = watchFaceCount;
    }

    public int getSupportFileType() {
        return supportFileType;
    }

    public void setSupportFileType(int supportFileType) {
        this.supportFileType = supportFileType;
    }

    /**
     * Returns the isSupportSort field, which is false until setSupportSort is called.
     */
    public boolean getSupportSort() {
        return isSupportSort;
    }

    public void setSupportSort(boolean supportSort) {
        isSupportSort = supportSort;
    }

    public String getEarlyWatchFaceVersion() {
        return earlyWatchFaceVersion;
    }

    public void setEarlyWatchFaceVersion(String earlyWatchFaceVersion) {
        this.earlyWatchFaceVersion = earlyWatchFaceVersion;
    }

    public String getMaxWatchFaceVersion() {
        return maxWatchFaceVersion;
    }

    public void setMaxWatchFaceVersion(String maxWatchFaceVersion) {
        this.maxWatchFaceVersion = maxWatchFaceVersion;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
