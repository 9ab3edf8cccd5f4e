/*
 * Stores an int bit mask set through setType and tests it through isUpdated.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.FitnessUpdateNotify;

public class FitnessUpdateNotifyImpl extends FitnessUpdateNotify {
    public void setType(int type) {
        this.type = type;
    }

    private int type;
    @Override
    public boolean isUpdated(int i){
        // True only when every bit of i is set in type. With type 5, i 4 gives true and i 2 gives
        // false; i 0 always gives true.
        return (type&i)==i;
    }

    @Override
    public Integer getType() {
        return type;
    }
}
