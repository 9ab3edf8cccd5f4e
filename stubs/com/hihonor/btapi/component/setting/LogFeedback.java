package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type LogFeedback (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class LogFeedback {
    public abstract Integer getEventType();

    public abstract Integer getEventInfo();
}
