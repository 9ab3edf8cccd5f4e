/*
 * Copies six colour ids from this module's R class into named constants; each value is a resource
 * id, not a colour, so resolve it through a Context or Resources.
 */
package com.caldatro.module_device;

/**
 * Colours of the device screens, by name (R.color).
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int color_558BFF = R.color.color_558BFF;
    public static final int color_B3B3B3 = R.color.color_B3B3B3;
    public static final int device_color_indicator = R.color.device_color_indicator;
    public static final int white = R.color.white;
    public static final int color_C0C0C0 = R.color.color_C0C0C0;
    public static final int device_color_f2f3f5 = R.color.device_color_f2f3f5;
}
