package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type PhoneState (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class PhoneState {
    public abstract PhoneState setState(int i);

    public abstract int getState();
}
