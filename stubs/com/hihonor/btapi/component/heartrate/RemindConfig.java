package com.hihonor.btapi.component.heartrate;

/**
 * Stand-in for the watch vendor API type RemindConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class RemindConfig {
    public abstract RemindConfig optWarningLimit(int warningLimit);

    public abstract RemindConfig setEnable(boolean enable);
}
