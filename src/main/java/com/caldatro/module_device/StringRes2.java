/*
 * Copies eleven string ids from this module's R class into named constants. Each value is a
 * resource id; getString or setText with the id turns it into text in the current locale.
 */
package com.caldatro.module_device;

/**
 * Names of the more-tools grid, by name (R.string).
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int device_alarm_reminder = R.string.device_alarm_reminder;
    public static final int device_do_not_disturb_mode = R.string.device_do_not_disturb_mode;
    public static final int device_drink_water_reminder = R.string.device_drink_water_reminder;
    public static final int device_find_device = R.string.device_find_device;
    /**
     * device_incoming_bt_call and device_incoming_call are separate strings, while DrawableRes2
     * has a single incoming-call icon.
     */
    public static final int device_incoming_bt_call = R.string.device_incoming_bt_call;
    public static final int device_incoming_call = R.string.device_incoming_call;
    public static final int device_long_sit_reminder = R.string.device_long_sit_reminder;
    public static final int device_medication_reminder = R.string.device_medication_reminder;
    public static final int device_sync_weather = R.string.device_sync_weather;
    public static final int device_todo = R.string.device_todo;
    public static final int device_world_clock = R.string.device_world_clock;
}
