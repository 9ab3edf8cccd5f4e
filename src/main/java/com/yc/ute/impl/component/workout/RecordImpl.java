/*
 * Holds a list of workout record items and a count. The inner RecordItemImpl holds six int values
 * per item, boxed into Integer by its getters. The count has its own field and is never computed
 * from the list size, so a caller filling both must keep them in step. For example, after adding
 * three items, setCount(3) is needed for getCount to report 3.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.Record;

import java.util.List;

public class RecordImpl extends Record {
    private int count;
    private List<RecordItemImpl> recordItemList;

    @Override
    public Integer getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, null until set. The wildcard type lets callers read items as
     * RecordItemImpl but not add through this view.
     */
    @Override
    public List<? extends RecordItemImpl> getRecordItemList() {
        return recordItemList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the caller's list by reference and does not update count.
     */
    public void setRecordItemList(List<RecordItemImpl> recordItemList) {
        this.recordItemList = recordItemList;
    }



    /**
     * Inner and non-static, so each item needs an enclosing RecordImpl to be created, for example
     * record.new RecordItemImpl().
     */
    public class RecordItemImpl extends Record.RecordItem {
        private int bloodOxygen;
        private int id;
        private int index ;
        private int number;
        private int paceIndex;
        private int sectionIndex;

        @Override
        public Integer getBloodOxygen() {
            return bloodOxygen;
        }

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public Integer getIndex() {
            return index;
        }

        @Override
        public Integer getNumber() {
            return number;
        }

        @Override
        public Integer getPaceIndex() {
            return paceIndex;
        }

        @Override
        public Integer getSectionIndex() {
            return sectionIndex;
        }

        /**
         * Each setter overwrites its field, so the last call wins.
         */
        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPaceIndex(int paceIndex) {
            this.paceIndex = paceIndex;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }


    }
}
