package com.hihonor.btapi.component.menstrual;

/**
 * Stand-in for the watch vendor API type MenstrualCapability (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class MenstrualCapability {
    public abstract MenstrualCapability setCapability(int capability);
}
