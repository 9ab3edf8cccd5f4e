package resources;

/**
 * Colour ids of the background-run guide, by name (the generated R ids).
 */
public final class ColorIds {
    public static final int white = resources.R.color.white;

    private ColorIds() {
    }
    public static final int color_f7f7f7 = res.R.color.color_f7f7f7;
    public static final int transparent = res.R.color.transparent;
}
