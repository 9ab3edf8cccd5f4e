package com.hihonor.btapi.component.fitness;

import java.util.List;

/**
 * Stand-in for the watch vendor API type StatusFrame (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class StatusFrame {
    public abstract List<? extends FrameItem> getFrameItems();

    public abstract Integer getIndex();

    public abstract static class FrameItem {
        public abstract Integer getDuration();

        public abstract Integer getStartTime();

        public abstract Integer getStatus();
    }
}
