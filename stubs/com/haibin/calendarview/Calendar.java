// Stand-in for haibin calendarview (not served): one day of the calendar, with its optional scheme
// (mark) text. Members carry the library's names.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private final int year;
    private final int month;
    private final int day;
    private final String scheme = "";

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day of the month. */
    public int getDay() {
        return day;
    }

    /** The scheme (mark) text of this day. */
    public String getScheme() {
        return scheme;
    }

    public boolean hasScheme() {
        return !scheme.isEmpty();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
