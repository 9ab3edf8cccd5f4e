package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type FindWearState (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class FindWearState {
    public abstract Integer getFindWearState();

    public abstract void setFindWearState(int findWearState);
}
