/*
 * Holds the settings sent when configuring an image watch face: position and style indexes, an
 * image count, a transfer number and a list of per-image configs. builder() gives a fresh instance
 * whose ints start at 0 and whose list starts at null. The opt methods and setImageInfoConfigList
 * return this for chaining, while the set methods for the same indexes write the same fields and
 * return nothing.
 */
package com.yc.ute.impl.component.watchface;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.watchface.ImageWatchFaceConfig;

import java.util.List;

public class ImageWatchFaceConfigImpl extends ImageWatchFaceConfig {

    private int positionIndex;
    private int styleIndex;
    private int imageCount;
    private int transferNum;
    private List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList;

    public static ImageWatchFaceConfigImpl builder() {
        return new ImageWatchFaceConfigImpl();
    }

    public int getImageCount() {
        return imageCount;
    }

    public List<ImageWatchFaceConfig.ImageInfoConfig> getImageInfoConfigList() {
        return imageInfoConfigList;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    /**
     * Boxes the int field, so the result is never null and stays 0 until setTransferNum is called.
     */
    @Override
    public Integer getTransferNum() {
        return transferNum;
    }

    @Override
    public ImageWatchFaceConfig optPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
        return this;
    }

    @Override
    public ImageWatchFaceConfig optStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
        return this;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getImageInfoConfigList.
     */
    @Override
    public ImageWatchFaceConfig setImageInfoConfigList(
            @NonNull List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList) {
        this.imageInfoConfigList = imageInfoConfigList;
        return this;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }
}
