/*
 * Holds a single count, set through a void setter and read back boxed as an Integer.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.StatusFrameCount;

public class StatusFrameCountImpl extends StatusFrameCount {
    private int count;

    @Override
    public Integer getCount() {
        return Integer.valueOf(this.count);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
