/*
 * Describes a device's watch face capabilities: screen width and height, maximum file size, screen
 * type, face count, supported file types as a bit set, sort support, and the max and early face
 * version strings. Plain setters fill it in. The overridden getters expose it through
 * WatchFaceParams and box the ints, so they never return null.
 */
package com.yc.ute.impl.component.watchface;

import com.hihonor.btapi.component.watchface.WatchFaceParams;

public class WatchFaceParamsImpl extends WatchFaceParams {
    private int width;
    private int height;
    /**
     * These three fields are package-private rather than private, so classes in this package can
     * read and write them without going through the accessors.
     */
    int maxFileSize;
    int screenType;
    int watchFaceCount;
    private int supportFileType;
    private boolean isSupportSort;
    private String maxWatchFaceVersion;
    private String earlyWatchFaceVersion;

    @Override
    public String getEarlyWatchFaceVersion() {
        return earlyWatchFaceVersion;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    /**
     * Returns true only when every bit of fileType is present. With supportFileType 3, fileType 2
     * gives 3&2=2, so true, but fileType 6 gives 3&6=2, which is not 6, so false. A combined mask
     * therefore asks for all of its types at once.
     */
    @Override
    public boolean getIsSupportFileType(int fileType) {
        return (supportFileType & fileType) == fileType;
    }

    @Override
    public boolean getIsSupportSort() {
        return isSupportSort;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    @Override
    public String getMaxWatchFaceVersion() {
        return maxWatchFaceVersion;
    }

    public int getScreenType() {
        return screenType;
    }

    @Override
    public Integer getSupportFileType() {
        return supportFileType;
    }

    public int getWatchFaceCount() {
        return watchFaceCount;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    public boolean isSupportSort() {
        return isSupportSort;
    }

    public void setEarlyWatchFaceVersion(String earlyWatchFaceVersion) {
        this.earlyWatchFaceVersion = earlyWatchFaceVersion;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setMaxWatchFaceVersion(String maxWatchFaceVersion) {
        this.maxWatchFaceVersion = maxWatchFaceVersion;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSupportFileType(int supportFileType) {
        this.supportFileType = supportFileType;
    }

    public void setSupportSort(boolean supportSort) {
        isSupportSort = supportSort;
    }

    public void setWatchFaceCount(int watchFaceCount) {
        this.watchFaceCount = watchFaceCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
