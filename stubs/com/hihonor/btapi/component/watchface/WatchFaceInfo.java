package com.hihonor.btapi.component.watchface;

import java.util.List;

/**
 * Stand-in for the watch vendor API type WatchFaceInfo (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WatchFaceInfo {
    public abstract List<? extends WatchFace> getWorkFaceList();

    public abstract WatchFaceInfo setServerMode(int serverMode);

    public abstract static class WatchFace {
        public abstract String getId();

        public abstract boolean getType(int type);

        public abstract String getVersion();

        public abstract Integer getType();
    }

    public abstract void setWorkFaceList(List<WatchFace> workFaceList);
}
