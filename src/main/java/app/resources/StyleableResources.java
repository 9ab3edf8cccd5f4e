/*
 * Re-exports the home module's styleable entries for TetracyclicView: the int array of attribute
 * ids, and the position of each attribute within that array. A view reading its XML attributes
 * passes the array to obtainStyledAttributes, then reads each value from the returned TypedArray
 * at the matching position constant.
 */
package app.resources;

/**
 * The attributes of the home part's views (the generated R styleables).
 */
public final class StyleableResources {
    /**
     * The array of attribute resource ids; the position constants below index into it, so both
     * must come from the same R class.
     */
    public static final int[] TetracyclicView = com.caldatro.module_home.R.styleable.TetracyclicView;
    /**
     * Each constant from here on is a position in the TetracyclicView array, not a resource id,
     * and is only meaningful as an index into a TypedArray obtained with that array.
     */
    public static final int TetracyclicView_anim_duration = com.caldatro.module_home.R.styleable.TetracyclicView_anim_duration;
    public static final int TetracyclicView_inner_ring_bg = com.caldatro.module_home.R.styleable.TetracyclicView_inner_ring_bg;
    public static final int TetracyclicView_inner_ring_progress = com.caldatro.module_home.R.styleable.TetracyclicView_inner_ring_progress;
    public static final int TetracyclicView_inner_ring_progress_color = com.caldatro.module_home.R.styleable.TetracyclicView_inner_ring_progress_color;
    public static final int TetracyclicView_inner_ring_radius = com.caldatro.module_home.R.styleable.TetracyclicView_inner_ring_radius;
    public static final int TetracyclicView_inner_ring_start_icon = com.caldatro.module_home.R.styleable.TetracyclicView_inner_ring_start_icon;
    public static final int TetracyclicView_middle_ring_bg = com.caldatro.module_home.R.styleable.TetracyclicView_middle_ring_bg;
    public static final int TetracyclicView_middle_ring_progress = com.caldatro.module_home.R.styleable.TetracyclicView_middle_ring_progress;
    public static final int TetracyclicView_middle_ring_progress_color = com.caldatro.module_home.R.styleable.TetracyclicView_middle_ring_progress_color;
    public static final int TetracyclicView_middle_ring_start_icon = com.caldatro.module_home.R.styleable.TetracyclicView_middle_ring_start_icon;
    /**
     * The outer1 entries are a fourth set beside inner, middle and outer. Each set has bg,
     * progress, progress_color and start_icon, and only the inner set also has a radius.
     */
    public static final int TetracyclicView_outer1_ring_bg = com.caldatro.module_home.R.styleable.TetracyclicView_outer1_ring_bg;
    public static final int TetracyclicView_outer1_ring_progress = com.caldatro.module_home.R.styleable.TetracyclicView_outer1_ring_progress;
    public static final int TetracyclicView_outer1_ring_progress_color = com.caldatro.module_home.R.styleable.TetracyclicView_outer1_ring_progress_color;
    public static final int TetracyclicView_outer1_ring_start_icon = com.caldatro.module_home.R.styleable.TetracyclicView_outer1_ring_start_icon;
    public static final int TetracyclicView_outer_ring_bg = com.caldatro.module_home.R.styleable.TetracyclicView_outer_ring_bg;
    public static final int TetracyclicView_outer_ring_progress = com.caldatro.module_home.R.styleable.TetracyclicView_outer_ring_progress;
    public static final int TetracyclicView_outer_ring_progress_color = com.caldatro.module_home.R.styleable.TetracyclicView_outer_ring_progress_color;
    public static final int TetracyclicView_outer_ring_start_icon = com.caldatro.module_home.R.styleable.TetracyclicView_outer_ring_start_icon;
    /**
     * show_anim, width_margin_ratio and anim_duration carry no ring prefix.
     */
    public static final int TetracyclicView_show_anim = com.caldatro.module_home.R.styleable.TetracyclicView_show_anim;
    public static final int TetracyclicView_width_margin_ratio = com.caldatro.module_home.R.styleable.TetracyclicView_width_margin_ratio;
}
