/*
 * Holds a real-time heart-rate state and a speaker state, with chaining setters.
 * HeartRateComponentImpl.setRealtimeConfig returns a fixed response without reading this object,
 * so the values set here are not used by the code shown.
 */
package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.RealtimeConfig;

public class RealtimeConfigImpl extends RealtimeConfig {
    private int heartRateState;
    private int speakerState;

    public int getHeartRateState() {
        return this.heartRateState;
    }

    public int getSpeakerState() {
        return this.speakerState;
    }

    /**
     * Despite the opt prefix, it stores the value just as a setter does and returns the object.
     */
    @Override
    public RealtimeConfig optSpeakerState(int speakerState) {
        this.speakerState = speakerState;
        return this;
    }

    @Override
    public RealtimeConfig setHeartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
        return this;
    }
}
