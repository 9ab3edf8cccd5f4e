/*
 * Holds a single activity-reminder on/off flag; setEnable returns this for chaining, and isEnable
 * reads false until set.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.ActivityRemind;

public class ActivityRemindImpl extends ActivityRemind {
    boolean enable;

    @Override
    public boolean isEnable() {
        return enable;
    }

    @Override
    public ActivityRemind setEnable(boolean b) {
        enable=b;
        return this;
    }
}
