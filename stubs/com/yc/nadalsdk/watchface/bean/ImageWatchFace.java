package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean ImageWatchFace (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class ImageWatchFace {
    private boolean canIntellectColor;
    private int imageType;
    private int maxCount;
    private int positionIndex;
    private int styleIndex;
    private List<ImageInfo> imageInfoList;

    public static class ImageInfo {
        private int index;
        private String name;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getImageType() {
        return imageType;
    }

    public boolean getCanIntellectColor() {
        return canIntellectColor;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }
}
