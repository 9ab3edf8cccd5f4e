package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type BloodOxygenRemind (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class BloodOxygenRemind {
    public abstract BloodOxygenRemind setLimit(int i);

    public abstract BloodOxygenRemind setEnable(boolean b);

    public abstract int getLimit();
}
