package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type TimeClock (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class TimeClock {
    public abstract Integer getMinuteOffset();

    public abstract Integer getTimeSeconds();

    public abstract Integer getTimeZone();

    public abstract TimeClock setTimeSeconds(int seconds);

    public abstract TimeClock setTimeZone(int timeZone, int minuteOffset);
}
