package resources;

/**
 * Colour ids of the background-run guide, by name (the generated R ids).
 */
public final class ColorIds {
    public static final int white = resources.R.color.white;

    private ColorIds() {
    }
}
