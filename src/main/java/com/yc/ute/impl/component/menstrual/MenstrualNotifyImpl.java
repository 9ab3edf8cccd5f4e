/*
 * Holds one notify setting: an int ability code and an enabled flag. The two-argument override
 * sets both at once and returns this for chaining. The single-field setters and getters let other
 * code set or read each part alone.
 */
package com.yc.ute.impl.component.menstrual;

import com.hihonor.btapi.component.menstrual.MenstrualNotify;

public class MenstrualNotifyImpl extends MenstrualNotify {
    private boolean enable;
    private int notifyAbility;

    public int getNotifyAbility() {
        return notifyAbility;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setNotifyAbility(int notifyAbility) {
        this.notifyAbility = notifyAbility;
    }

    @Override
    public MenstrualNotify setNotifyAbility(int notifyAbility, boolean enable) {
        this.notifyAbility = notifyAbility;
        this.enable = enable;
        return this;
    }
}
