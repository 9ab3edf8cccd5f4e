package me.jessyan.autosize.utils;

import android.content.Context;

/**
 * Stand-in for AndroidAutoSize's AutoSizeUtils (not served by any registry): dp to pixels on the
 * device's own density.
 */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
