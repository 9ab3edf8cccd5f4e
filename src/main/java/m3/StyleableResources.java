/*
 * Re-exports the AdCountDownView attribute array and its six index constants from the app's
 * generated R, under their R names.
 */
package m3;

import com.caldatro.haylou.R;

/**
 * The splash advertisement countdown's attributes (the generated R.styleable entries).
 */
public final class StyleableResources {
    /**
     * Shares R's array object rather than a copy. Each index below is a position in the TypedArray
     * obtained for this array.
     */
    public static final int[] AdCountDownView = R.styleable.AdCountDownView;
    public static final int AdCountDownView_background_color = R.styleable.AdCountDownView_background_color;
    public static final int AdCountDownView_count_down_time = R.styleable.AdCountDownView_count_down_time;
    public static final int AdCountDownView_progress_text_color = R.styleable.AdCountDownView_progress_text_color;
    public static final int AdCountDownView_progress_text_size = R.styleable.AdCountDownView_progress_text_size;
    public static final int AdCountDownView_ring_color = R.styleable.AdCountDownView_ring_color;
    public static final int AdCountDownView_ring_width = R.styleable.AdCountDownView_ring_width;

    private StyleableResources() {
    }
}
