package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type RecordDetailRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class RecordDetailRequest {
    public abstract RecordDetailRequest setId(int id);

    public abstract RecordDetailRequest setIndex(int index);

    public abstract RecordDetailRequest setNewAlgorithm(boolean newAlgorithm);

    public abstract int getId();

    public abstract int getIndex();
}
