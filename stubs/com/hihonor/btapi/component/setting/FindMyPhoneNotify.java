package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type FindMyPhoneNotify (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class FindMyPhoneNotify {
    public abstract boolean isRingRequired();
}
