package res;

/** Icons of the base layer, by name. */
public final class IconIds {
    public static final int icon_base_loading = R.drawable.icon_base_loading;
}
