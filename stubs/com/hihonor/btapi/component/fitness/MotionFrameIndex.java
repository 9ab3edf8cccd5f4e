package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type MotionFrameIndex (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MotionFrameIndex {
    public abstract Integer getLastIndex();
}
