package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type TimeDisplay (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class TimeDisplay {
    public abstract TimeDisplay setDateFormat(int dateFormat);

    public abstract TimeDisplay setTimeFormat(int timeFormat);

    public abstract int getDateFormat();
}
