package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type FindWearState (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class FindWearState {
    public abstract Integer getFindWearState();

    public abstract void setFindWearState(int findWearState);
}
