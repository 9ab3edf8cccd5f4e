/*
 * A plain holder: enable starts false and is read and written through its accessors, while the two
 * times are public fields that the full constructor sets in one step.
 */
package com.brarivia.protocol.business.bean.request;

/**
 * A do-not-disturb window: whether it is on, and its start and end ("HH:mm").
 */
public class NoDisturbRequest {
    private boolean enable;
    public String noDisturbStartTime = "22:00";
    /**
     * The default window runs past midnight, from 22:00 to 08:00.
     */
    public String noDisturbEndTime = "08:00";

    public NoDisturbRequest() {
    }

    public NoDisturbRequest(boolean enable, String noDisturbStartTime, String noDisturbEndTime) {
        this.enable = enable;
        this.noDisturbStartTime = noDisturbStartTime;
        this.noDisturbEndTime = noDisturbEndTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public NoDisturbRequest setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
