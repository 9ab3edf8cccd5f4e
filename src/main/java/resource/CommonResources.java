/*
 * Gathers the unit label string ids from this package's R under their R names, so a caller picks a
 * label for the unit it is showing.
 */
package resource;

/** Unit strings, by name. */
public final class CommonResources {
    public static final int common_unit_cm = R.string.common_unit_cm;
    public static final int common_unit_inch = R.string.common_unit_inch;
    public static final int common_unit_kg = R.string.common_unit_kg;
    public static final int common_unit_km = R.string.common_unit_km;
    public static final int common_unit_mile = R.string.common_unit_mile;
    public static final int common_unit_pound = R.string.common_unit_pound;
    /**
     * Each temperature unit has a plain variant and an _ar variant; the caller decides which one
     * to show, and nothing here chooses between them.
     */
    public static final int common_unit_temp_centigrade = R.string.common_unit_temp_centigrade;
    public static final int common_unit_temp_centigrade_ar = R.string.common_unit_temp_centigrade_ar;
    public static final int common_unit_temp_fahrenheit = R.string.common_unit_temp_fahrenheit;
    public static final int common_unit_temp_fahrenheit_ar = R.string.common_unit_temp_fahrenheit_ar;
}
