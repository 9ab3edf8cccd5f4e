package com.actions.aticonsota;

/**
 * Stand-in for the Actions chip SDK's upgrade states (the SDK is not served by any registry).
 */
public enum OtaStatus {
    STATE_UNKNOWN,
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_TRANSFERRING,
    STATE_TRANSFERRED
}
