package com.hihonor.btapi.component.menstrual;

/**
 * Stand-in for the watch vendor API type MenstrualNotify (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class MenstrualNotify {
    public abstract MenstrualNotify setNotifyAbility(int notifyAbility, boolean enable);
}
