package m3;

import com.caldatro.haylou.R;

/**
 * Colour ids of the splash advertisement's countdown, by name (the generated R ids).
 */
public final class ColorResources {
    public static final int bittersweetDark = R.color.bittersweetDark;
    public static final int text_blue = R.color.text_blue;
    public static final int white = R.color.white;

    private ColorResources() {
    }
}
