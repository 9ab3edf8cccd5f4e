/*
 * Copies the login module's layout ids into static fields under the same names, so LayoutIds.x
 * gives the int of that module's R.layout.x. Each value is fixed when the class is first
 * initialised. The class shares its simple name with app.res.strings.LayoutIds, so a file that
 * uses both must qualify one of them.
 */
package app.res;

/**
 * Layout ids of the login screens, by name.
 */
public final class LayoutIds {

    /**
     * An id goes to setContentView, LayoutInflater.inflate or DataBindingUtil. Only the int
     * matters, so renaming a field here still picks the same layout.
     */
    public static final int activity_pick = com.caldatro.module_login.R.layout.activity_pick;
    public static final int customview_dialog_paste = com.caldatro.module_login.R.layout.customview_dialog_paste;
    public static final int dialog_paste = com.caldatro.module_login.R.layout.dialog_paste;
    public static final int item_letter = com.caldatro.module_login.R.layout.item_letter;
    public static final int log_activity_bind_phone_mail = com.caldatro.module_login.R.layout.log_activity_bind_phone_mail;
    public static final int log_activity_forgot_psd = com.caldatro.module_login.R.layout.log_activity_forgot_psd;
    public static final int log_activity_guide_login = com.caldatro.module_login.R.layout.log_activity_guide_login;
    public static final int log_activity_personal_info_photo = com.caldatro.module_login.R.layout.log_activity_personal_info_photo;
    public static final int log_activity_register = com.caldatro.module_login.R.layout.log_activity_register;
    public static final int log_activity_reset_psd = com.caldatro.module_login.R.layout.log_activity_reset_psd;
    public static final int log_activity_verification_code = com.caldatro.module_login.R.layout.log_activity_verification_code;
    public static final int log_activity_verification_code_help = com.caldatro.module_login.R.layout.log_activity_verification_code_help;
    public static final int log_activity_welcome_update = com.caldatro.module_login.R.layout.log_activity_welcome_update;
    public static final int log_fragment_third_party_logo = com.caldatro.module_login.R.layout.log_fragment_third_party_logo;
    public static final int log_item_country_large_padding = com.caldatro.module_login.R.layout.log_item_country_large_padding;
    public static final int log_activity_login = com.caldatro.module_login.R.layout.log_activity_login;

    public static final int log_activity_protocol = com.caldatro.module_login.R.layout.log_activity_protocol;

    public static final int log_activity_personal_info_setting = com.caldatro.module_login.R.layout.log_activity_personal_info_setting;

    /**
     * common_dialog_select_photo is read from the login module's R as well, despite its common_
     * prefix.
     */
    public static final int common_dialog_select_photo = com.caldatro.module_login.R.layout.common_dialog_select_photo;

    public static final int log_protocol_view = com.caldatro.module_login.R.layout.log_protocol_view;

    /**
     * The private constructor leaves the class as a holder of static ids only.
     */
    private LayoutIds() {
    }
}
