/*
 * Copies colour ids from resources.R.color under their R names for the charts and cards. These
 * ints are resource ids, not ARGB values, so they must be resolved with a Context before drawing.
 */
package resources;

/**
 * Colour ids of the home part's charts and cards, by name (the generated R ids).
 */
public final class ColorRes {
    /**
     * Some names repeat a base colour with a suffix such as _10 or _40, or appear as an
     * eight-digit name. Each is a separate colour resource whose value is set in the resources,
     * not here.
     */
    public static final int color_00D2AE = resources.R.color.color_00D2AE;
    public static final int color_00D2AE_10 = resources.R.color.color_00D2AE_10;
    public static final int color_00D2AE_40 = resources.R.color.color_00D2AE_40;
    public static final int color_1A00D2AE = resources.R.color.color_1A00D2AE;
    public static final int color_1A31E072 = resources.R.color.color_1A31E072;
    public static final int color_1A56ABFF = resources.R.color.color_1A56ABFF;
    public static final int color_1AFF8F39 = resources.R.color.color_1AFF8F39;
    public static final int color_31E072 = resources.R.color.color_31E072;
    public static final int color_3E9DFB = resources.R.color.color_3E9DFB;
    public static final int color_56ABFF = resources.R.color.color_56ABFF;
    public static final int color_F94A61 = resources.R.color.color_F94A61;
    public static final int color_F94A61_32 = resources.R.color.color_F94A61_32;
    public static final int color_FF8F39 = resources.R.color.color_FF8F39;
    public static final int color_FFA826 = resources.R.color.color_FFA826;
    public static final int color_FFA826_20 = resources.R.color.color_FFA826_20;
    /**
     * Four stress colours numbered 1 to 4. There is no array, so code that works from a level
     * number must map it to one of these fields itself.
     */
    public static final int color_stress_type1 = resources.R.color.color_stress_type1;
    public static final int color_stress_type2 = resources.R.color.color_stress_type2;
    public static final int color_stress_type3 = resources.R.color.color_stress_type3;
    public static final int color_stress_type4 = resources.R.color.color_stress_type4;
    public static final int color_weight = resources.R.color.color_weight;
    public static final int color_weight_20 = resources.R.color.color_weight_20;
    public static final int transparent = resources.R.color.transparent;
    /**
     * This reads the same resources.R entry as ColorIds.white in this package.
     */
    public static final int white = resources.R.color.white;
}
