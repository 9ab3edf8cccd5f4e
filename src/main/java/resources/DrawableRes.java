package resources;

/**
 * Drawable ids of the women's health card, by name (the generated R ids).
 */
public final class DrawableRes {
    public static final int icon_woman_state_1 = resources.R.drawable.icon_woman_state_1;
    public static final int icon_woman_state_2 = resources.R.drawable.icon_woman_state_2;
    public static final int icon_woman_state_3 = resources.R.drawable.icon_woman_state_3;
    public static final int icon_woman_state_4 = resources.R.drawable.icon_woman_state_4;
    public static final int icon_woman_state_5 = resources.R.drawable.icon_woman_state_5;
}
