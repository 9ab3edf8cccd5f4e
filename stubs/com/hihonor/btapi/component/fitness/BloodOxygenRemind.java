package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type BloodOxygenRemind (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class BloodOxygenRemind {
    public abstract BloodOxygenRemind setLimit(int i);

    public abstract BloodOxygenRemind setEnable(boolean b);

    public abstract int getLimit();
}
