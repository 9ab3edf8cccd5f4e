/*
 * Holds one int phone state, set through the chaining setState and read with getState; 0 until
 * set.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.PhoneState;

public class PhoneStateImpl extends PhoneState {

    private int state;
    @Override
    public PhoneState setState(int i) {
        state=i;
        return this;
    }

    public int getState() {
        return state;
    }
}
