package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Stand-in for the watch vendor API type WorkoutBloodOxygen (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WorkoutBloodOxygen {
    public abstract List<? extends BloodOxygenData> getBloodOxygenDataList();

    public abstract Integer getBloodOxygenIndex();

    public abstract Integer getWorkoutRecordId();

    public abstract WorkoutBloodOxygen setBloodOxygenIndex(int bloodOxygenIndex);

    public abstract WorkoutBloodOxygen setWorkoutRecordId(int workoutRecordId);

    public abstract static class BloodOxygenData {
        public abstract Integer getInterval();

        public abstract Integer getValue();
    }
}
