/*
 * Holds the parameters for a record detail request: id, index and the newAlgorithm flag. Each is
 * set through a setter that returns this for chaining and read back by a plain getter, and unset
 * values read 0 or false.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.RecordDetailRequest;

public class RecordDetailRequestImpl extends RecordDetailRequest {
    private int id;
    private int index;
    private boolean newAlgorithm;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public boolean isNewAlgorithm() {
        return newAlgorithm;
    }

    @Override
    public RecordDetailRequest setId(int id) {
        this.id=id;
        return this;
    }

    @Override
    public RecordDetailRequest setIndex(int index) {
        this.index=index;
        return this;
    }

    /**
     * false until this is called, because the field uses the boolean default.
     */
    @Override
    public RecordDetailRequest setNewAlgorithm(boolean newAlgorithm) {
        this.newAlgorithm=newAlgorithm;
        return this;
    }
}
