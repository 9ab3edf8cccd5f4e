/*
 * Copies drawable ids from the generated res.R class into constants named exactly as their R
 * entries. A view given one of these gets the same drawable it would get through res.R; each field
 * is a single assignment and there is no logic.
 */
package res;

/** Resource ids of the sport screens, by name. */
public final class DrawableRes2 {
    public static final int common_shape_solid_corner10_red = res.R.drawable.common_shape_solid_corner10_red;
    public static final int common_shape_solid_corner10_blue = res.R.drawable.common_shape_solid_corner10_blue;
    public static final int sport_ic_cal = res.R.drawable.sport_ic_cal;
    public static final int sport_ic_distance = res.R.drawable.sport_ic_distance;
    public static final int sport_ic_heart = res.R.drawable.sport_ic_heart;
    public static final int sport_ic_speed = res.R.drawable.sport_ic_speed;
    /**
     * Three numbered GPS icons. The separate no-signal icon further down starts with sports_
     * rather than sport_, and callers must use that spelling.
     */
    public static final int sport_ic_sport_gps1 = res.R.drawable.sport_ic_sport_gps1;
    public static final int sport_ic_sport_gps2 = res.R.drawable.sport_ic_sport_gps2;
    public static final int sport_ic_sport_gps3 = res.R.drawable.sport_ic_sport_gps3;
    public static final int sport_ic_step = res.R.drawable.sport_ic_step;
    public static final int sports_ic_gps_nosignal = res.R.drawable.sports_ic_gps_nosignal;
}
