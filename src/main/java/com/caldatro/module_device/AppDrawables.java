/*
 * Gives fixed names to picture ids of this module's R class for the device screens; the last one
 * comes from R.mipmap rather than R.drawable.
 */
package com.caldatro.module_device;

/**
 * App-wide pictures the device screens show, by name (R.drawable).
 */
public final class AppDrawables {

    private AppDrawables() {
    }

    public static final int device_icon_band_weather = R.drawable.device_icon_band_weather;
    public static final int device_icon_band_weather_en = R.drawable.device_icon_band_weather_en;
    public static final int ic_haylou_logo = R.drawable.ic_haylou_logo;
    public static final int nadal_default_plate = R.mipmap.nadal_default_plate;
}
