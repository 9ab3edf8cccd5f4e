package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean ImageWatchFaceConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class ImageWatchFaceConfig {
    private int positionIndex;
    private int styleIndex;
    private int imageCount;
    private int transferNum;
    private List<ImageInfoConfig> imageInfoConfigList;

    public static class ImageInfoConfig {
        private String name;
        private int index;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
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

    public void setImageInfoConfigList(List<ImageInfoConfig> imageInfoConfigList) {
        this.imageInfoConfigList = imageInfoConfigList;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public List<ImageInfoConfig> getImageInfoConfigList() {
        return imageInfoConfigList;
    }
}
