package com.actions.ibluz.util;

/**
 * Stand-in for the Actions chip SDK's watch-side upgrade status (the SDK is not served by any
 * registry).
 */
public class RemoteStatus {
    private final int state;

    public RemoteStatus(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "RemoteStatus{state=" + state + "}";
    }
}
