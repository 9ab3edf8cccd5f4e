/*
 * Holds a clock value as seconds, together with a time zone and a minute offset. Each setter logs
 * its input and returns this so calls can be chained.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.TimeClock;
import com.yc.nadalsdk.log.LogUtils;

public class TimeClockImpl extends TimeClock {

    private int timeSeconds;

    private int timeZone;

    private int minuteOffset;

    @Override
    public Integer getMinuteOffset() {
        return minuteOffset;
    }

    @Override
    public Integer getTimeSeconds() {
        return timeSeconds;
    }

    @Override
    public Integer getTimeZone() {
        return timeZone;
    }


    @Override
    public TimeClock setTimeSeconds(int seconds) {
        LogUtils.i("setTimeSeconds timeSeconds=" + seconds);
        this.timeSeconds = seconds;
        return this;
    }

    /**
     * The zone and the minute offset are always set together in one call, so one cannot change
     * without passing the other again. All three fields read 0 until they are set.
     */
    @Override
    public TimeClock setTimeZone(int timeZone, int minuteOffset) {
        LogUtils.i("setTimeZone timeZone=" + timeZone + ",minuteOffset=" + minuteOffset);
        this.timeZone = timeZone;
        this.minuteOffset = minuteOffset;
        return this;
    }
}
