package com.hihonor.btapi.component.watchface;

import java.util.List;

/**
 * Stand-in for the watch vendor API type ImageWatchFace (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class ImageWatchFace {
    public abstract boolean getCanIntellectColor();

    public abstract List<? extends ImageWatchFace.ImageInfo> getImageInfoList();

    public abstract Integer getImageType();

    public abstract Integer getMaxCount();

    public abstract Integer getPositionIndex();

    public abstract Integer getStyleIndex();

    public abstract static class ImageInfo {
        public abstract Integer getIndex();

        public abstract String getName();
    }
}
