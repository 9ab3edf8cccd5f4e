/*
 * Re-exports drawable ids from DrawableRes3 under the same names, so DrawableIds.x equals
 * DrawableRes3.x once the class is initialised. It shares its simple name with
 * app.res.DrawableIds, so a file that uses both must qualify one of them.
 */
package app.res.strings;

import app.resources.DrawableRes3;

/**
 * The drawable ids the core's notification, device pictures and guides name, under the numbers of
 * {@link DrawableRes3}.
 */
public final class DrawableIds {
    public static final int bg_default_permission = DrawableRes3.bg_default_permission;
    /**
     * The bg_watch_ fields cover the suffixes 04, 05, 05s, 09a, 09b, 10 and 12, while
     * img_wristwatch_ adds 02 and 11. A lookup that pairs them by suffix finds no background here
     * for 02 or 11.
     */
    public static final int bg_watch_04_default = DrawableRes3.bg_watch_04_default;
    public static final int bg_watch_05_default = DrawableRes3.bg_watch_05_default;
    public static final int bg_watch_05s_default = DrawableRes3.bg_watch_05s_default;
    /**
     * 09a and 09b are distinct ids, as are 05 and 05s, so a suffix has to match in full.
     */
    public static final int bg_watch_09a_default = DrawableRes3.bg_watch_09a_default;
    public static final int bg_watch_09b_default = DrawableRes3.bg_watch_09b_default;
    public static final int bg_watch_10_default = DrawableRes3.bg_watch_10_default;
    public static final int bg_watch_12_default = DrawableRes3.bg_watch_12_default;
    public static final int ic_haylou_logo = DrawableRes3.ic_haylou_logo;
    public static final int img_fat_weight_01 = DrawableRes3.img_fat_weight_01;
    public static final int img_wristwatch_02 = DrawableRes3.img_wristwatch_02;
    public static final int img_wristwatch_04 = DrawableRes3.img_wristwatch_04;
    public static final int img_wristwatch_05 = DrawableRes3.img_wristwatch_05;
    public static final int img_wristwatch_05s = DrawableRes3.img_wristwatch_05s;
    public static final int img_wristwatch_09a = DrawableRes3.img_wristwatch_09a;
    public static final int img_wristwatch_09b = DrawableRes3.img_wristwatch_09b;
    public static final int img_wristwatch_10 = DrawableRes3.img_wristwatch_10;
    public static final int img_wristwatch_11 = DrawableRes3.img_wristwatch_11;
    public static final int img_wristwatch_12 = DrawableRes3.img_wristwatch_12;
    public static final int nadal_black_band_bg = DrawableRes3.nadal_black_band_bg;
    public static final int nadal_blue_band_bg = DrawableRes3.nadal_blue_band_bg;
    public static final int nadal_default_plate = DrawableRes3.nadal_default_plate;
    public static final int nadal_pink_band_bg = DrawableRes3.nadal_pink_band_bg;
    public static final int nadal_starlight_band_bg = DrawableRes3.nadal_starlight_band_bg;

    /**
     * The private constructor means the class only holds static ids.
     */
    private DrawableIds() {
    }
}
