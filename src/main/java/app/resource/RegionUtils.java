/*
 * Holds three drawable ids copied from the app's R under the same names, for use wherever a
 * drawable id is expected.
 */
package app.resource;

import com.caldatro.haylou.R;

/** Images of the sport-level bar, by name. */
public final class RegionUtils {
    public static final int sport_level_circle = R.drawable.sport_level_circle;
    public static final int sport_level_circle_empty_bg = R.drawable.sport_level_circle_empty_bg;
    public static final int sport_level_triangle = R.drawable.sport_level_triangle;
}
