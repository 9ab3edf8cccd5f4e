/*
 * Mutable hang-up operation type whose setType stores an int and returns this for chaining;
 * getType reads 0 until set.
 */
package com.yc.ute.impl.component.contact;

import com.hihonor.btapi.component.contact.HangupOperation;

public class HangupOperationImpl extends HangupOperation {
    private int type;
    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public HangupOperation setType(int i){
        type = i;
        return this;
    }

}
