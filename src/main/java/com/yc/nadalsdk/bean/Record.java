/*
 * Holds a training record as a count plus a list of RecordItem entries, each giving an item ID,
 * its position, a pace start index, a section index, a blood-oxygen value and a number. The count
 * is set on its own and is not derived from the list size, so a record with count 3 may carry any
 * number of items.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @Desc: 训练记录
 */
public class Record {
    private int count;
    /**
     * Null until setRecordItemList runs; stored by reference, not copied.
     */
    private List<RecordItem> recordItemList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RecordItem> getRecordItemList() {
        return recordItemList;
    }

    public void setRecordItemList(List<RecordItem> recordItemList) {
        this.recordItemList = recordItemList;
    }

   public static class RecordItem{
        private int id;//训练项的ID
        private int index;//第几条训练项记录
        /**
         * Stored as given, with no range check against any pace data.
         */
        private int paceIndex;//配速开始的开始Index
        private int sectionIndex;//当前的分段索引
        private int bloodOxygen;//血氧
        private int number;

        public RecordItem() {
        }

        /**
         * Assigns in the order id, index, paceIndex, sectionIndex, bloodOxygen, number; all six
         * are ints, so swapped arguments still compile.
         */
        public RecordItem(int id, int index, int paceIndex, int sectionIndex, int bloodOxygen, int number) {
            this.id = id;
            this.index = index;
            this.paceIndex = paceIndex;
            this.sectionIndex = sectionIndex;
            this.bloodOxygen = bloodOxygen;
            this.number = number;
        }

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getNumber() {
            return number;
        }

        public int getPaceIndex() {
            return paceIndex;
        }

        public int getSectionIndex() {
            return sectionIndex;
        }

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
