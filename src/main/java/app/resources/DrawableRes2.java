/*
 * Gives the home module's drawable resource ids names in this package. Each constant holds the
 * same int as the matching R.drawable field, read when this class is first loaded, so it can be
 * passed to resource and background APIs just as the R field would.
 */
package app.resources;

/**
 * Drawable ids of the home part, by name (the generated R ids).
 */
public final class DrawableRes2 {
    /**
     * Names match the R fields one for one, so a drawable renamed or removed in the home module
     * breaks the build here.
     */
    public static final int home_shape_conner_332784e0 = com.caldatro.module_home.R.drawable.home_shape_conner_332784e0;
    public static final int ll_conner16_white = com.caldatro.module_home.R.drawable.ll_conner16_white;
    public static final int selected_week_bg = com.caldatro.module_home.R.drawable.selected_week_bg;
    public static final int shape_circle_33fb5385 = com.caldatro.module_home.R.drawable.shape_circle_33fb5385;
    public static final int shape_conner16_ff5a70 = com.caldatro.module_home.R.drawable.shape_conner16_ff5a70;
    public static final int shape_conner16_ffffff = com.caldatro.module_home.R.drawable.shape_conner16_ffffff;
    public static final int shape_conner20_33fb5385 = com.caldatro.module_home.R.drawable.shape_conner20_33fb5385;
    public static final int shape_conner20_3e9dfb = com.caldatro.module_home.R.drawable.shape_conner20_3e9dfb;
    public static final int shape_conner20_white = com.caldatro.module_home.R.drawable.shape_conner20_white;
    public static final int shape_conner_2784e0 = com.caldatro.module_home.R.drawable.shape_conner_2784e0;
    public static final int shape_stroke_33fb5385 = com.caldatro.module_home.R.drawable.shape_stroke_33fb5385;
}
