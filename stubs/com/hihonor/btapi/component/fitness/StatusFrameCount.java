package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type StatusFrameCount (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class StatusFrameCount {
    public abstract Integer getCount();
}
