/*
 * Holds an indexed frame of status entries, each FrameItem giving a status code, a start time and
 * a duration. The fields are public as well as reachable through getters and setters, so a write
 * by either route shows up in the other.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class StatusFrame {
    public int index;
    /**
     * Null until set; the list passed to setFrameItems is stored by reference rather than copied.
     */
    public List<FrameItem> frameItems;

    public List<FrameItem> getFrameItems() {
        return frameItems;
    }

    public int getIndex() {
        return index;
    }

    public void setFrameItems(List<FrameItem> frameItems) {
        this.frameItems = frameItems;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static class FrameItem {
        public int status;
        public int startTime;
        public int duration;

        public FrameItem() {
        }

        /**
         * Argument order is status, startTime, duration; all are ints, so a swap still compiles.
         */
        public FrameItem(int status, int startTime, int duration) {
            this.status = status;
            this.startTime = startTime;
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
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
