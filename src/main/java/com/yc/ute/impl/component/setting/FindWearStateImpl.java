/*
 * Wraps one int find-wear state as a FindWearState; getFindWearState boxes it, so an unset state
 * reads as 0.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.FindWearState;

public class FindWearStateImpl extends FindWearState {
    private int findWearState;

    @Override
    public Integer getFindWearState() {
        return findWearState;
    }

    public void setFindWearState(int findWearState) {
        this.findWearState = findWearState;
    }
}
