/*
 * Holds one int capability value; the overridden setter stores it and returns this for chaining,
 * and getCapability reads it back.
 */
package com.yc.ute.impl.component.menstrual;

import com.hihonor.btapi.component.menstrual.MenstrualCapability;

public class MenstrualCapabilityImpl extends MenstrualCapability {

    private int capability;

    public int getCapability() {
        return capability;
    }

    @Override
    public MenstrualCapability setCapability(int capability) {
        this.capability = capability;
        return this;
    }
}
