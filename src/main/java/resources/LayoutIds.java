package resources;

/**
 * Layout ids of the splash advertisement and the share dialogs, by name (the generated R ids).
 */
public final class LayoutIds {
    public static final int activity_advertisement_start_up = resources.R.layout.activity_advertisement_start_up;

    private LayoutIds() {
    }
}
