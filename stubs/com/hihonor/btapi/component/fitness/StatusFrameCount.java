package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StatusFrameCount (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class StatusFrameCount {
    public abstract Integer getCount();
}
