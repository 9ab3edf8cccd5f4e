package commonres;

/**
 * String ids of the common dialog buttons, by name.
 */
public final class CommonStringResources {

    public static final int common_cancel = com.caldatro.module_login.R.string.common_cancel;

    public static final int common_goto_setting = com.caldatro.module_login.R.string.common_goto_setting;

    private CommonStringResources() {
    }
}
