/*
 * Holds one blood-oxygen result for a workout record: a list of interval/value samples, an index
 * and a record id. The WorkoutBloodOxygen getters read them back boxed as Integer.
 */
package com.yc.ute.impl.component.workout;

import com.hihonor.btapi.component.workout.WorkoutBloodOxygen;

import java.util.List;

public class WorkoutBloodOxygenImpl extends WorkoutBloodOxygen {
    /**
     * Null until setBloodOxygenDataList is called. The getter returns this same list reference, so
     * later changes to that list show through it.
     */
    private List<BloodOxygenDataImpl> bloodOxygenDataList;
    private int bloodOxygenIndex;
    private int workoutRecordId;



    /**
     * One sample whose two ints start at 0 and are boxed on read, so its getters never return
     * null.
     */
    public static class BloodOxygenDataImpl extends BloodOxygenData {
        private int interval;
        private int value;

        @Override
        public Integer getInterval() {
            return interval;
        }

        @Override
        public Integer getValue() {
            return value;
        }


        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }


    @Override
    public List<? extends BloodOxygenDataImpl> getBloodOxygenDataList() {
        return bloodOxygenDataList;
    }

    @Override
    public Integer getBloodOxygenIndex() {
        return bloodOxygenIndex;
    }

    @Override
    public Integer getWorkoutRecordId() {
        return workoutRecordId;
    }



    public void setBloodOxygenDataList(List<BloodOxygenDataImpl> bloodOxygenDataList) {
        this.bloodOxygenDataList = bloodOxygenDataList;
    }

    /**
     * Returns this so the index and record id can be set in one chain; setBloodOxygenDataList
     * returns nothing and cannot be chained.
     */
    @Override
    public WorkoutBloodOxygen setBloodOxygenIndex(int bloodOxygenIndex) {
        this.bloodOxygenIndex = bloodOxygenIndex;
        return this;
    }

    @Override
    public WorkoutBloodOxygen setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
        return this;
    }

}
