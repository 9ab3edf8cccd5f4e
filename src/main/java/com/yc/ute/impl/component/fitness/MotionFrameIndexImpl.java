/*
 * Holds one lastIndex int, filled through setLastIndex and read back boxed as Integer; 0 until
 * set.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.MotionFrameIndex;

public class MotionFrameIndexImpl extends MotionFrameIndex {
    private int lastIndex;

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    @Override
    public Integer getLastIndex() {
        return lastIndex;
    }
}
