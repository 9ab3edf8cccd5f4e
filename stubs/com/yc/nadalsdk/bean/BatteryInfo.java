package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean BatteryInfo (the SDK is not served by any registry): the
 * watch's charge in percent, its charging status and the charge of its other part.
 */
public class BatteryInfo {
    private int percents;
    private int status;
    private int otherPercents;

    public BatteryInfo(int percents, int status, int otherPercents) {
        this.percents = percents;
        this.status = status;
        this.otherPercents = otherPercents;
    }

    public int getPercents() {
        return percents;
    }

    public int getStatus() {
        return status;
    }

    public int getOtherPercents() {
        return otherPercents;
    }
}
