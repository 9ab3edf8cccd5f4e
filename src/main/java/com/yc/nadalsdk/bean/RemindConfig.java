/*
 * Carries a reminder switch and an int warning limit; since no constructor sets them, a new
 * instance starts disabled with limit 0.
 */
package com.yc.nadalsdk.bean;

public class RemindConfig {
    private boolean enable;
    private int warningLimit;

    public boolean getEnable() {
        return enable;
    }

    public int getWarningLimit() {
        return warningLimit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setWarningLimit(int warningLimit) {
        this.warningLimit = warningLimit;
    }
}
