package com.hihonor.btapi.service;

import com.hihonor.btapi.component.workout.WorkoutComponent;
import com.hihonor.btapi.device.Device;

/**
 * Stand-in for the watch vendor API type SportService (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface SportService {
    WorkoutComponent getWorkoutComponent(Device device);
}
