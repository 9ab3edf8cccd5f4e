package res;

/** The toast layouts, by name. */
public final class ArrayJoiner {
    public static final int toast_rectangle = R.layout.toast_rectangle;
    public static final int toast_square = R.layout.toast_square;
}
