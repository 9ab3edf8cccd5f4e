/*
 * Two drawable ids from this package's R, copied under their R names.
 */
package resource;

/** Drawables, by name. */
public final class DrawableIds {
    public static final int ic_nav_historyicon_history = R.drawable.ic_nav_historyicon_history;
    public static final int shape_black_corners15 = R.drawable.shape_black_corners15;
}
