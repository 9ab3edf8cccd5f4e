/*
 * Copies ten drawable ids from this module's R class into named constants. Each value is a
 * resource id to pass to setImageResource or a similar call, not a loaded Drawable.
 */
package com.caldatro.module_device;

/**
 * Icons of the more-tools grid, by name (R.drawable).
 */
public final class DrawableRes2 {

    /**
     * The private constructor keeps the class from being created; it only holds constants.
     */
    private DrawableRes2() {
    }

    public static final int device_ic_find_device = R.drawable.device_ic_find_device;
    public static final int device_ic_todolist = R.drawable.device_ic_todolist;
    public static final int device_svg_alarm_reminder = R.drawable.device_svg_alarm_reminder;
    public static final int device_svg_do_not_disturb_mode = R.drawable.device_svg_do_not_disturb_mode;
    public static final int device_svg_drink_water_reminder = R.drawable.device_svg_drink_water_reminder;
    public static final int device_svg_incoming_call = R.drawable.device_svg_incoming_call;
    public static final int device_svg_long_sit_reminder = R.drawable.device_svg_long_sit_reminder;
    public static final int device_svg_medication_reminder = R.drawable.device_svg_medication_reminder;
    public static final int device_svg_sync_weather = R.drawable.device_svg_sync_weather;
    public static final int device_svg_world_clock = R.drawable.device_svg_world_clock;
}
