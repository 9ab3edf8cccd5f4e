package res;

/**
 * Colour ids of the input underlines (normal and error), by name.
 */
public final class UnderlineColorIds {

    public static final int color_F1F1F1 = com.caldatro.module_login.R.color.color_F1F1F1;
    public static final int color_FF4141 = com.caldatro.module_login.R.color.color_FF4141;

    private UnderlineColorIds() {
    }
}
