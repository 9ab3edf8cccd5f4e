/*
 * Holds an on/off flag and a warning limit for a heart-rate reminder. The same class serves both
 * setHighestRemind and setLowestRemind in HeartRateComponentImpl, and an instance comes from
 * generateParams(RemindConfig.class).
 */
package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.RemindConfig;

public class RemindConfigImpl extends RemindConfig {
    private boolean enable;
    private int warningLimit;

    public int getWarningLimit() {
        return this.warningLimit;
    }

    public boolean isEnable() {
        return this.enable;
    }

    /**
     * Stores the limit whether or not the reminder is enabled.
     */
    @Override
    public RemindConfig optWarningLimit(int warningLimit) {
        this.warningLimit = warningLimit;
        return this;
    }

    @Override
    public RemindConfig setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
