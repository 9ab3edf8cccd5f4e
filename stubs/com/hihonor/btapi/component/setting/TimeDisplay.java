package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type TimeDisplay (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class TimeDisplay {
    public abstract TimeDisplay setDateFormat(int dateFormat);

    public abstract TimeDisplay setTimeFormat(int timeFormat);

    public abstract int getDateFormat();
}
