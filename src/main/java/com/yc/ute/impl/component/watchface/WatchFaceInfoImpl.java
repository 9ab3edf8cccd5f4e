/*
 * Carries a list of watch faces with a server mode, where each face holds an id, a version and a
 * type bit set. setServerMode returns this for chaining, while setWorkFaceList does not.
 */
package com.yc.ute.impl.component.watchface;

import com.hihonor.btapi.component.watchface.WatchFaceInfo;

import java.util.List;

public class WatchFaceInfoImpl extends WatchFaceInfo {
    private List<WatchFace> workFaceList;
    private int serverMode;

    public int getServerMode() {
        return serverMode;
    }

    @Override
    public List<? extends WatchFace> getWorkFaceList() {
        return workFaceList;
    }

    @Override
    public WatchFaceInfo setServerMode(int serverMode) {
        this.serverMode = serverMode;
        return this;
    }

    public void setWorkFaceList(List<WatchFace> workFaceList) {
        this.workFaceList = workFaceList;
    }

    public static class WatchFaceImpl extends WatchFace {
        private String id;
        private int type;
        private String version;

        @Override
        public String getId() {
            return id;
        }

        /**
         * Tests whether every bit of the argument is set in the stored type. With type 5,
         * getType(4) gives 5&4=4, so true, while getType(2) gives 0, so false. getType(0) is
         * always true.
         */
        @Override
        public boolean getType(int type) {
            return (this.type & type) == type;
        }

        @Override
        public String getVersion() {
            return version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public Integer getType() {
            return type;
        }
    }
}
