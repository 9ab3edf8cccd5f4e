/*
 * Holds blood-oxygen reminder settings, an enable flag and an int limit, which default to false
 * and 0. Each setter returns this so calls chain, and the limit is stored as given without a range
 * check.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.BloodOxygenRemind;

public class BloodOxygenRemindImpl extends BloodOxygenRemind {
    private boolean enable;
    private int limit;
    public int getLimit() {
        return limit;
    }

    @Override
    public BloodOxygenRemind setLimit(int i) {
        limit=i;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public BloodOxygenRemind setEnable(boolean b) {
        enable=b;
        return this;
    }
}
