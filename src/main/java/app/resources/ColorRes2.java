/*
 * Re-exports colour resource ids from the home module's R under the same names. Each field is an
 * id to resolve through ContextCompat.getColor or a setter that takes a resource, such as
 * setBackgroundResource; the int itself is not a colour.
 */
package app.resources;

/**
 * Colour ids of the home part, by name (the generated R ids).
 */
public final class ColorRes2 {
    /**
     * black, color_000000 and text_000000 are three separate ids; their names alone do not make
     * them the same colour or the same int.
     */
    public static final int black = com.caldatro.module_home.R.color.black;
    public static final int blue = com.caldatro.module_home.R.color.blue;
    public static final int color_000000 = com.caldatro.module_home.R.color.color_000000;
    public static final int color_2784E0 = com.caldatro.module_home.R.color.color_2784E0;
    /**
     * color_56ABFF, color_C0C0C0, transparent and white also appear in ColorRes, which reads them
     * from the app's R instead, so code should not assume the ids match across the two classes.
     */
    public static final int color_56ABFF = com.caldatro.module_home.R.color.color_56ABFF;
    public static final int color_878787 = com.caldatro.module_home.R.color.color_878787;
    public static final int color_8E5EF2 = com.caldatro.module_home.R.color.color_8E5EF2;
    public static final int color_B693FF = com.caldatro.module_home.R.color.color_B693FF;
    /**
     * color_C0C0C0 and color_c0c0c0 differ only in letter case, yet they are two fields with two
     * ids, and text_C0C0C0 is a third.
     */
    public static final int color_C0C0C0 = com.caldatro.module_home.R.color.color_C0C0C0;
    public static final int color_CCB5FF = com.caldatro.module_home.R.color.color_CCB5FF;
    public static final int color_D4C2FB = com.caldatro.module_home.R.color.color_D4C2FB;
    public static final int color_E9DFFF = com.caldatro.module_home.R.color.color_E9DFFF;
    public static final int color_F1F1F1 = com.caldatro.module_home.R.color.color_F1F1F1;
    public static final int color_F2F3F5 = com.caldatro.module_home.R.color.color_F2F3F5;
    /**
     * color_F94A61_70 exists only here, while ColorRes holds color_F94A61 and color_F94A61_32.
     */
    public static final int color_F94A61_70 = com.caldatro.module_home.R.color.color_F94A61_70;
    public static final int color_FA797C = com.caldatro.module_home.R.color.color_FA797C;
    public static final int color_FB5385 = com.caldatro.module_home.R.color.color_FB5385;
    public static final int color_FDB7C0 = com.caldatro.module_home.R.color.color_FDB7C0;
    public static final int color_FF5A70 = com.caldatro.module_home.R.color.color_FF5A70;
    public static final int color_FFBDC6 = com.caldatro.module_home.R.color.color_FFBDC6;
    public static final int color_FFBFC1 = com.caldatro.module_home.R.color.color_FFBFC1;
    public static final int color_FFCA4D = com.caldatro.module_home.R.color.color_FFCA4D;
    public static final int color_FFEFCA = com.caldatro.module_home.R.color.color_FFEFCA;
    public static final int color_c0c0c0 = com.caldatro.module_home.R.color.color_c0c0c0;
    public static final int gray = com.caldatro.module_home.R.color.gray;
    public static final int red = com.caldatro.module_home.R.color.red;
    public static final int text_000000 = com.caldatro.module_home.R.color.text_000000;
    public static final int text_1FCE6B = com.caldatro.module_home.R.color.text_1FCE6B;
    public static final int text_5ABF5F = com.caldatro.module_home.R.color.text_5ABF5F;
    public static final int text_7E7E7E = com.caldatro.module_home.R.color.text_7E7E7E;
    public static final int text_C0C0C0 = com.caldatro.module_home.R.color.text_C0C0C0;
    public static final int text_FF8F39 = com.caldatro.module_home.R.color.text_FF8F39;
    /**
     * text_FFFFFF and white are distinct ids, so replacing one with the other changes which
     * resource is read.
     */
    public static final int text_FFFFFF = com.caldatro.module_home.R.color.text_FFFFFF;
    public static final int transparent = com.caldatro.module_home.R.color.transparent;
    public static final int white = com.caldatro.module_home.R.color.white;
}
