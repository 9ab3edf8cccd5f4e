/*
 * Re-exports four string ids from the login module's generated R under the same names, so code in
 * package res can reach them without importing that R.
 */
package res;

/**
 * String ids of the country picker, by name.
 */
public final class StringResources {

    public static final int log_country_device_locationing = com.caldatro.module_login.R.string.log_country_device_locationing;
    public static final int log_country_select_location_fail = com.caldatro.module_login.R.string.log_country_select_location_fail;
    public static final int log_country_select_location_recommend = com.caldatro.module_login.R.string.log_country_select_location_recommend;
    public static final int log_select_region = com.caldatro.module_login.R.string.log_select_region;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private StringResources() {
    }
}
