package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type FindMyPhoneNotify (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class FindMyPhoneNotify {
    public abstract boolean isRingRequired();
}
