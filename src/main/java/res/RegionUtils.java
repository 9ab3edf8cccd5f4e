package res;

/** View ids of the toast layouts, by name. */
public final class RegionUtils {
    public static final int tv_content = R.id.tv_content;
    public static final int iv_icon = R.id.iv_icon;
}
