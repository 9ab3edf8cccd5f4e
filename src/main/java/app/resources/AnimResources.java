package app.resources;

/**
 * Animation ids of the home part, by name (the generated R ids).
 */
public final class AnimResources {
    public static final int animate_dialog_bottom_in = com.caldatro.module_home.R.anim.animate_dialog_bottom_in;
}
