package com.hihonor.btapi.component.heartrate;

/**
 * Stand-in for the watch vendor API type RealtimeConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class RealtimeConfig {
    public abstract RealtimeConfig optSpeakerState(int speakerState);

    public abstract RealtimeConfig setHeartRateState(int heartRateState);
}
