package res;

/** Resource ids of the sport screens, by name. */
public final class DrawableRes2 {
    public static final int common_shape_solid_corner10_red = res.R.drawable.common_shape_solid_corner10_red;
    public static final int common_shape_solid_corner10_blue = res.R.drawable.common_shape_solid_corner10_blue;
}
