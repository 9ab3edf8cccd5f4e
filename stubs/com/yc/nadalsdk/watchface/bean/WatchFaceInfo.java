package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean WatchFaceInfo (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WatchFaceInfo {
    private List<WatchFace> workFaceList;
    private int serverMode;

    public WatchFaceInfo(List<WatchFace> workFaceList) {
        this.workFaceList = workFaceList;
    }

    public static class WatchFace {
        private String id;
        private int type;
        private String version;

        public WatchFace(String id, int type, String version) {
            this.id = id;
            this.type = type;
            this.version = version;
        }
    }

    public int getServerMode() {
        return serverMode;
    }

    public List<WatchFace> getWorkFaceList() {
        return workFaceList;
    }
}
