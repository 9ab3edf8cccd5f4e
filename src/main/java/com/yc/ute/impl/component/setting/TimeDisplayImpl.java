/*
 * Holds date format and time format codes as ints. The setters log each value and return this for
 * chaining.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.TimeDisplay;
import com.yc.nadalsdk.log.LogUtils;

public class TimeDisplayImpl extends TimeDisplay {

    private int dateFormat;

    private int timeFormat;


    /**
     * These getters override nothing and return primitive int, unlike the boxed getters in the
     * other classes here. Both values read 0 until set.
     */
    public int getDateFormat() {
        return dateFormat;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    @Override
    public TimeDisplay setDateFormat(int dateFormat) {
        LogUtils.i("setDateFormat dateFormat=" + dateFormat);
        this.dateFormat = dateFormat;
        return this;
    }

    @Override
    public TimeDisplay setTimeFormat(int timeFormat) {
        LogUtils.i("setTimeFormat timeFormat=" + timeFormat);
        this.timeFormat = timeFormat;
        return this;
    }
}
