package com.hihonor.btapi.service;

import com.hihonor.btapi.component.fitness.FitnessComponent;
import com.hihonor.btapi.component.heartrate.HeartRateComponent;
import com.hihonor.btapi.component.rri.RriComponent;
import com.hihonor.btapi.device.Device;

/**
 * Stand-in for the watch vendor API type HealthService (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface HealthService {
    FitnessComponent getFitnessComponent(Device device);

    HeartRateComponent getHeartRateComponent(Device device);

    RriComponent getRriComponent(Device device) throws Exception;
}
