/*
 * Re-exports colour resource ids from the app's R under the same names. Each field is an id, not a
 * colour: resolve it with ContextCompat.getColor or getResources().getColor before setting a
 * view's colour, because passing the id itself would paint with the id's int.
 */
package app.resource;

import com.caldatro.haylou.R;

/** Colours, by name. */
public final class ColorRes {
    /**
     * The hex in a field name is only part of the resource name; the colour actually shown comes
     * from the resource definition.
     */
    public static final int color_00B6BF = R.color.color_00B6BF;
    public static final int color_00D2AE = R.color.color_00D2AE;
    public static final int color_00D2AE_10 = R.color.color_00D2AE_10;
    public static final int color_00D2AE_40 = R.color.color_00D2AE_40;
    public static final int color_1A00D2AE = R.color.color_1A00D2AE;
    public static final int color_1A31E072 = R.color.color_1A31E072;
    public static final int color_1A56ABFF = R.color.color_1A56ABFF;
    public static final int color_1AFF8F39 = R.color.color_1AFF8F39;
    public static final int color_31E072 = R.color.color_31E072;
    public static final int color_3E9DFB = R.color.color_3E9DFB;
    public static final int color_41BA41 = R.color.color_41BA41;
    public static final int color_45A5FF = R.color.color_45A5FF;
    public static final int color_56ABFF = R.color.color_56ABFF;
    public static final int color_66E97E = R.color.color_66E97E;
    public static final int color_C0C0C0 = R.color.color_C0C0C0;
    public static final int color_E02D2F = R.color.color_E02D2F;
    public static final int color_F94A61 = R.color.color_F94A61;
    public static final int color_F94A61_32 = R.color.color_F94A61_32;
    public static final int color_FF4141 = R.color.color_FF4141;
    public static final int color_FF7500 = R.color.color_FF7500;
    public static final int color_FF8F39 = R.color.color_FF8F39;
    public static final int color_FF9800 = R.color.color_FF9800;
    public static final int color_FFA826 = R.color.color_FFA826;
    public static final int color_FFA826_20 = R.color.color_FFA826_20;
    public static final int color_FFBF00 = R.color.color_FFBF00;
    /**
     * color_stress_type1 to color_stress_type4 are four ids picked by name. They are not
     * guaranteed to be consecutive, so index arithmetic cannot reach them.
     */
    public static final int color_stress_type1 = R.color.color_stress_type1;
    public static final int color_stress_type2 = R.color.color_stress_type2;
    public static final int color_stress_type3 = R.color.color_stress_type3;
    public static final int color_stress_type4 = R.color.color_stress_type4;
    public static final int color_weight = R.color.color_weight;
    public static final int color_weight_20 = R.color.color_weight_20;
    public static final int common_gray_bg = R.color.common_gray_bg;
    /**
     * transparent and white also exist in ColorRes2, read from a different R class, so the two
     * sets of fields should not be treated as interchangeable.
     */
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
