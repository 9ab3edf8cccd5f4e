package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type ActivityRemind (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class ActivityRemind {
    public abstract boolean isEnable();

    public abstract ActivityRemind setEnable(boolean b);
}
