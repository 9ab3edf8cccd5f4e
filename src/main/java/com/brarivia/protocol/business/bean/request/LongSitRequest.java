package com.brarivia.protocol.business.bean.request;

/**
 * The sedentary reminder: whether it is on, the hours it covers ("HH:mm"), and the break in which
 * it stays quiet.
 */
public class LongSitRequest {
    private boolean enable;
    public String startTime = "08:00";
    public String endTime = "22:00";
    public NoDisturbRequest noDisturbRequest = new NoDisturbRequest();

    public boolean isEnable() {
        return enable;
    }

    public LongSitRequest setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
