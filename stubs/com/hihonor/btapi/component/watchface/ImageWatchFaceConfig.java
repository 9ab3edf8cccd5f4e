package com.hihonor.btapi.component.watchface;

import java.util.List;

/**
 * Stand-in for the watch vendor API type ImageWatchFaceConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class ImageWatchFaceConfig {
    public abstract Integer getTransferNum();

    public abstract ImageWatchFaceConfig optPositionIndex(int positionIndex);

    public abstract ImageWatchFaceConfig optStyleIndex(int styleIndex);

    public abstract ImageWatchFaceConfig setImageInfoConfigList(List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList);

    /** One picture of a photo watch face: its slot and file name. */
    public static class ImageInfoConfig {
        private int index;
        private String name;

        public int getIndex() {
            return index;
        }

        public ImageInfoConfig setIndex(int index) {
            this.index = index;
            return this;
        }

        public String getName() {
            return name;
        }

        public ImageInfoConfig setName(String name) {
            this.name = name;
            return this;
        }
    }

    public abstract int getPositionIndex();

    public abstract int getStyleIndex();

    public abstract void setPositionIndex(int positionIndex);

    public abstract void setStyleIndex(int styleIndex);
}
