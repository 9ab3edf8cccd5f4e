package com.hihonor.btapi.component.menstrual;

/**
 * Stand-in for the watch vendor API type MenstrualNotify (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MenstrualNotify {
    public abstract MenstrualNotify setNotifyAbility(int notifyAbility, boolean enable);
}
