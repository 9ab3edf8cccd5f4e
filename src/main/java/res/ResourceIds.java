package res;

/** Drawables of the base layer, by name. */
public final class ResourceIds {
    public static final int base_ic_refresh = R.drawable.base_ic_refresh;
    public static final int shape_black_corners15 = R.drawable.shape_black_corners15;
}
