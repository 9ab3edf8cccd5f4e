package com.caldatro.haylou.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.caldatro.lib_common.ktx.DateTimeKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static long currentTimeSeconds() {
        return new Date().getTime() / 1000;
    }


    public static String formatDate(long time, SimpleDateFormat format) {
        Date d1 = new Date(time);
        return format.format(d1);
    }

    /**
     * Returns 0 for empty or unparsable input, so 0 also means "no date". Example: "1970-01-02" in
     * a UTC default zone gives 86400.
     */
    public static long parseDateToSeconds(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        Date date = parseDate(birthday);
        if (date != null) {
            return date.getTime() / 1000;
        }
        return 0;
    }

    /**
     * Uses the default time zone and returns null on failure. A new formatter per call avoids
     * sharing a SimpleDateFormat across threads.
     */
    public static Date parseDate(String strDate) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthdayDate = null;
        try {
            birthdayDate = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayDate;
    }

    /**
     * The day key of an instant, the value the health tables are written under: midnight China
     * time of its local calendar date (DateUtils2.day2ChinaDate).
     */
    public static Date formatTimeForDate(long time) {
        return new Date(DateTimeKt.startOfDayCtt(time));
    }

    /** The day key of a "yyyy-MM-dd" date; null when it doesn't parse. */
    public static Date parseTimeForDate(String day) {
        Date date = TextUtils.isEmpty(day) ? null : parseDate(day);
        return date == null ? null : formatTimeForDate(date.getTime());
    }

    /** The same time of day, the given number of days earlier. */
    public static Date daysBefore(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    /** The same time of day, one day later. */
    public static Date nextDay(Date date) {
        return daysBefore(date, -1);
    }
}
