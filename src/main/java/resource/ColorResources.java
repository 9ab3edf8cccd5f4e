package resource;

/** Colours, by name. */
public final class ColorResources {
    public static final int color_558BFF = R.color.color_558BFF;
}
