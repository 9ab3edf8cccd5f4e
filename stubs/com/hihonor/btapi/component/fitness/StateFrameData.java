package com.hihonor.btapi.component.fitness;

import java.util.List;

/**
 * Stand-in for the watch vendor API type StateFrameData (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class StateFrameData {
    public abstract List<? extends StateDataItem> getStateDataList();

    public abstract StateFrameData setFrameIndex(int frameIndex);

    public abstract static class StateDataItem {
        public abstract Integer getEndTime();

        public abstract Integer getMotionType();

        public abstract Integer getStartTime();
    }
}
