/*
 * Holds one status frame: an index and a list of items, each with a start time, a duration and a
 * status. The setters return nothing, and the getters box int fields, so unset values read as 0.
 * Items are inner classes and need an enclosing frame object.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.StatusFrame;

import java.util.List;

public class StatusFrameImpl extends StatusFrame {
    private List<? extends FrameItemImpl> frameItems;
    private int index;

    @Override
    public List<? extends FrameItemImpl> getFrameItems() {
        return this.frameItems;
    }

    @Override
    public Integer getIndex() {
        return Integer.valueOf(this.index);
    }

    public void setFrameItems(List<? extends FrameItemImpl> frameItems) {
        this.frameItems = frameItems;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Non-static inner class, so an item is created through an enclosing frame, as in frame.new
     * FrameItemImpl(). Its fields are package-private, so other classes in this package can also
     * write them directly.
     */
    public class FrameItemImpl extends StatusFrame.FrameItem {
        int duration;
        int startTime;
        int status;

        @Override
        public Integer getDuration() {
            return Integer.valueOf(this.duration);
        }

        @Override
        public Integer getStartTime() {
            return Integer.valueOf(this.startTime);
        }

        @Override
        public Integer getStatus() {
            return Integer.valueOf(this.status);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
