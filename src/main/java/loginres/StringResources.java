/*
 * Exposes six string ids from the login module's generated R as constants of one class, under the
 * same names, so code outside that module can reach them here.
 */
package loginres;

/**
 * String ids of the avatar screen (permission texts, errors, the nickname hint), by name.
 */
public final class StringResources {

    public static final int common_camera_permission_title = com.caldatro.module_login.R.string.common_camera_permission_title;

    public static final int common_camera_permission_content = com.caldatro.module_login.R.string.common_camera_permission_content;

    public static final int common_sdcard_permission_title = com.caldatro.module_login.R.string.common_sdcard_permission_title;

    public static final int common_sdcard_permission_content = com.caldatro.module_login.R.string.common_sdcard_permission_content;

    public static final int common_network_error = com.caldatro.module_login.R.string.common_network_error;

    public static final int log_edittext_your_nick = com.caldatro.module_login.R.string.log_edittext_your_nick;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private StringResources() {
    }
}
