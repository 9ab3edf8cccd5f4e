package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Stand-in for the watch vendor API type WorkoutBloodOxygen (not served by any registry):
 * only the members that the project's implementations override.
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
