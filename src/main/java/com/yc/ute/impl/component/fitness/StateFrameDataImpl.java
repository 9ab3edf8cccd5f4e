/*
 * Holds one state frame: a frame index and a list of timed state items, each with a start time, an
 * end time and a motion type. The frame index setter returns the object so calls can be chained,
 * while the list setter returns nothing. Items are inner classes tied to an enclosing frame
 * object.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.StateFrameData;

import java.util.List;

public class StateFrameDataImpl extends StateFrameData {
    private int frameIndex;
    private List<? extends StateDataItemImpl> stateDataList;

    public int getFrameIndex() {
        return this.frameIndex;
    }

    @Override
    public List<? extends StateDataItemImpl> getStateDataList() {
        return this.stateDataList;
    }

    @Override
    public StateFrameData setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }

    public void setStateDataList(List<? extends StateDataItemImpl> stateDataList) {
        this.stateDataList = stateDataList;
    }

    /**
     * Non-static inner class, so creating an item needs an enclosing frame, as in frame.new
     * StateDataItemImpl(). Each getter boxes its int field, so a field that was never set reads as
     * 0, not null.
     */
    public class StateDataItemImpl extends StateFrameData.StateDataItem {
        int endTime;
        int motionType;
        int startTime;

        @Override
        public Integer getEndTime() {
            return Integer.valueOf(this.endTime);
        }

        @Override
        public Integer getMotionType() {
            return Integer.valueOf(this.motionType);
        }

        @Override
        public Integer getStartTime() {
            return Integer.valueOf(this.startTime);
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setMotionType(int motionType) {
            this.motionType = motionType;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
