package app.res;

/**
 * Colour ids of the login screens, by name.
 */
public final class ColorIds {

    public static final int text_3E9DFB = com.caldatro.module_login.R.color.text_3E9DFB;

    private ColorIds() {
    }
}
