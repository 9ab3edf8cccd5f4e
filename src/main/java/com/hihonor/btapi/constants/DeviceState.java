/*
 * Numbers four connection states from 1 to 4, so none of them uses 0.
 */
package com.hihonor.btapi.constants;

/**
 * Connected device status
 */
public final class DeviceState {
    public static final int STATE_CONNECTING = 1;

    public static final int STATE_CONNECTED = 2;

    public static final int STATE_DISCONNECTED = 3;

    public static final int STATE_FAILED = 4;

    /**
     * The private constructor blocks instantiation.
     */
    private DeviceState() {
    }
}
