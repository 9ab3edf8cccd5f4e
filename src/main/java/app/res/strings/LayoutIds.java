/*
 * Re-exports layout ids from the device module's LayoutIds class under the same names, so each
 * field equals that class's field once initialised. Three classes are named LayoutIds (this one,
 * app.res.LayoutIds and the source), so a file that uses more than one must qualify them.
 */
package app.res.strings;

/**
 * The layout ids the core's screens, dialogs and bindings name, under the numbers of
 * {@link com.caldatro.module_device.LayoutIds}.
 */
public final class LayoutIds {
    /**
     * Each value is a layout id for setContentView or a LayoutInflater, not a view id.
     */
    public static final int ac_bg_setting_list = com.caldatro.module_device.LayoutIds.ac_bg_setting_list;
    public static final int ac_bg_setting_web = com.caldatro.module_device.LayoutIds.ac_bg_setting_web;
    public static final int activity_bg_setting = com.caldatro.module_device.LayoutIds.activity_bg_setting;
    public static final int activity_test_cmd = com.caldatro.module_device.LayoutIds.activity_test_cmd;
    public static final int atcitivy_test_event = com.caldatro.module_device.LayoutIds.atcitivy_test_event;
    public static final int common_dialog_run_bg_setting = com.caldatro.module_device.LayoutIds.common_dialog_run_bg_setting;
    public static final int data_tab_view_layout = com.caldatro.module_device.LayoutIds.data_tab_view_layout;
    public static final int dialog_clock_custom_reminder = com.caldatro.module_device.LayoutIds.dialog_clock_custom_reminder;
    public static final int item_bg_run_permission_setting = com.caldatro.module_device.LayoutIds.item_bg_run_permission_setting;
    public static final int layout_test_io = com.caldatro.module_device.LayoutIds.layout_test_io;
    public static final int share_item_view = com.caldatro.module_device.LayoutIds.share_item_view;
    public static final int layout_toast_view = com.caldatro.module_device.LayoutIds.layout_toast_view;

    /**
     * The private constructor allows no instances and leaves only the static ids.
     */
    private LayoutIds() {
    }
}
