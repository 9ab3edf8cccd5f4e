/*
 * Request holding a start and end time, set through the chaining optStartTime and optEndTime and
 * read back through getOptStartTime and getOptEndTime. Both default to 0 and are stored without
 * checking that start precedes end.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.MotionFrameIndexRequest;

public class MotionFrameIndexRequestImpl extends MotionFrameIndexRequest {

    private int endTime;
    private int startTime;
    public int getOptEndTime() {
        return endTime;
    }

    public int getOptStartTime() {
        return startTime;
    }

    @Override
    public MotionFrameIndexRequest optEndTime(int i) {
        endTime = i;
        return this;
    }

    @Override
    public MotionFrameIndexRequest optStartTime(int i) {
        startTime=i;
        return this;
    }
}
