/*
 * Describes an image watch face: whether smart colour matching is offered, its image type, the
 * image count, the chosen position and style, and a list of images that each have an index and a
 * name. Plain setters fill it in, and the overridden getters expose the values through the
 * ImageWatchFace types.
 */
package com.yc.ute.impl.component.watchface;

import com.hihonor.btapi.component.watchface.ImageWatchFace;

import java.util.List;

/**
 * <pre>
 *     @classname   :  com.yc.ute.impl.component.watchface.ImageWatchFaceImpl
 *
 *     @description : 图片表盘的实体
 * </pre>
 */
public class ImageWatchFaceImpl extends ImageWatchFace {
    private boolean canIntellectColor;//是否有智能搭配
    private int imageType;//图片表盘类型
    private int maxCount;//图片数量
    private int positionIndex;//位置
    private int styleIndex;//风格
    private List<ImageInfoImpl> imageInfoList;

    /**
     * One image entry; index starts at 0 and name at null until they are set.
     */
    public static class ImageInfoImpl extends ImageWatchFace.ImageInfo {
        private int index;
        private String name;

        @Override
        public Integer getIndex() {
            return index;
        }

        @Override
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

    @Override
    public boolean getCanIntellectColor() {
        return canIntellectColor;
    }

    /**
     * Returns the stored ImageInfoImpl list through the wildcard type, or null if setImageInfoList
     * was never called.
     */
    @Override
    public List<? extends ImageWatchFace.ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /**
     * This and the other Integer getters box an int field, so they never return null and report 0
     * for a value never set.
     */
    @Override
    public Integer getImageType() {
        return imageType;
    }

    @Override
    public Integer getMaxCount() {
        return maxCount;
    }

    @Override
    public Integer getPositionIndex() {
        return positionIndex;
    }

    @Override
    public Integer getStyleIndex() {
        return styleIndex;
    }

    public boolean isCanIntellectColor() {
        return canIntellectColor;
    }

    public void setCanIntellectColor(boolean canIntellectColor) {
        this.canIntellectColor = canIntellectColor;
    }

    public void setImageInfoList(List<ImageInfoImpl> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }
}
