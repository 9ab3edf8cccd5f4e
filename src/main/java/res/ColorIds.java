package res;

/** Colour ids, by name. */
public final class ColorIds {
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
