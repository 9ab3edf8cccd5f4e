package app.res;

/**
 * Drawable ids of the login screens, by name.
 */
public final class DrawableIds {

    public static final int icon_agree = com.caldatro.module_login.R.drawable.icon_agree;
    public static final int icon_disagree = com.caldatro.module_login.R.drawable.icon_disagree;

    private DrawableIds() {
    }
}
