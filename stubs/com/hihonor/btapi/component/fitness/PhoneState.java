package com.hihonor.btapi.component.fitness;

/**
 * Stand-in for the watch vendor API type PhoneState (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class PhoneState {
    public abstract PhoneState setState(int i);

    public abstract int getState();
}
