package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type PaceZoneConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class PaceZoneConfig {
    public abstract PaceZoneConfig setAnaerobicEndurancePace(Integer integer);

    public abstract PaceZoneConfig setEasyRunPace(Integer integer);

    public abstract PaceZoneConfig setHighIntensityPace(Integer integer);

    public abstract PaceZoneConfig setLacticAcidPace(Integer integer);

    public abstract PaceZoneConfig setMarathonPace(Integer integer);

    public abstract PaceZoneConfig setUpperHighIntensityPace(Integer integer);
}
