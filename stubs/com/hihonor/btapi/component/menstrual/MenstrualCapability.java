package com.hihonor.btapi.component.menstrual;

/**
 * Stand-in for the watch vendor API type MenstrualCapability (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MenstrualCapability {
    public abstract MenstrualCapability setCapability(int capability);
}
