/*
 * Holds a styleable attribute array and the index constants into it: each ExpandableLayout_* value
 * is the position of its attribute in the ExpandableLayout array.
 */
package app.attrs;

public final class ExpandableLayoutIds {

    public static final int[] ExpandableLayout = new int[] {
        android.R.attr.orientation,
        2130969140,
        2130969141,
        2130969142,
    };

    public static final int ExpandableLayout_android_orientation = 0;

    public static final int ExpandableLayout_el_duration = 1;
    public static final int ExpandableLayout_el_expanded = 2;
    public static final int ExpandableLayout_el_parallax = 3;
}
