/*
 * Copies five colour ids from the generated R into constants of the same names.
 */
package res;

/** Colour ids, by name. */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int text_1FCE6B = R.color.text_1FCE6B;
    public static final int text_7E7E7E = R.color.text_7E7E7E;

    /**
     * The private constructor prevents instances.
     */
    private ColorIds() {
    }
    public static final int black = res.R.color.black;
    public static final int gray = res.R.color.gray;
}
