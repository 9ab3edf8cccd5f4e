package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type ActivityRemind (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class ActivityRemind {
    public abstract boolean isEnable();

    public abstract ActivityRemind setEnable(boolean b);
}
