package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type LogFeedback (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class LogFeedback {
    public abstract Integer getEventType();

    public abstract Integer getEventInfo();
}
