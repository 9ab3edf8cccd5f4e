package com.caldatro.haylou.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
}
