/*
 * Read-only shape of the result of WorkoutComponent.getRecordList: a count plus a list of
 * per-record items, all supplied by concrete subclasses.
 */
package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Description: Record.
 */
public abstract class Record {
    public abstract Integer getCount();

    /**
     * The wildcard lets a subclass return its own RecordItem subtype, and callers can read entries
     * but not add them.
     */
    public abstract List<? extends RecordItem> getRecordItemList();

    /**
     * Description: RecordItem.
     */
    public abstract static class RecordItem {
        public abstract Integer getId();

        public abstract Integer getIndex();

        public abstract Integer getSectionIndex();

        public abstract Integer getNumber();

        public abstract Integer getPaceIndex();

        public abstract Integer getBloodOxygen();
    }
}
