/*
 * Exposes the styleable array and its index constants from the app's generated R, so a custom view
 * can read its XML attributes through obtainStyledAttributes.
 */
package res;

import com.caldatro.haylou.R;

/**
 * ArrowRectangleView's attributes (the generated R.styleable entries).
 */
public final class Styleable {
    /**
     * Pass this array to obtainStyledAttributes. Each int below is a position in the returned
     * TypedArray, not a resource id, and is meaningful only with this array.
     */
    public static final int[] ArrowRectangleView = R.styleable.ArrowRectangleView;
    public static final int ArrowRectangleView_arrow_height = R.styleable.ArrowRectangleView_arrow_height;
    public static final int ArrowRectangleView_arrow_offset = R.styleable.ArrowRectangleView_arrow_offset;
    public static final int ArrowRectangleView_arrow_radius = R.styleable.ArrowRectangleView_arrow_radius;
    public static final int ArrowRectangleView_arrow_width = R.styleable.ArrowRectangleView_arrow_width;
    public static final int ArrowRectangleView_background_color = R.styleable.ArrowRectangleView_background_color;
    public static final int ArrowRectangleView_shadow_color = R.styleable.ArrowRectangleView_shadow_color;
    public static final int ArrowRectangleView_shadow_thickness = R.styleable.ArrowRectangleView_shadow_thickness;

    private Styleable() {
    }
}
