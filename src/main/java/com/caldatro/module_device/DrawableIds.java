/*
 * Declares named int constants, one per drawable entry, all held as static final fields of one
 * uninstantiated-by-design holder class. Most fields get their value in the declaration itself;
 * the rest are blank finals that the static initializer at the end fills in. Across the whole list
 * the values rise as the names go down in character order, usually by one per field, with
 * occasional jumps. Nothing here reads or combines the values: callers simply take a field by
 * name, so a field's name and its number are the only contract.
 */
package com.caldatro.module_device;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one and an
 * instance would carry no state. All members are static. The declarations are sorted by plain
 * character comparison of their names, and the values follow that order, so a new field keeps the
 * pattern only if it is placed where its name sorts and its number falls between its neighbours.
 */
public final class DrawableIds {
    /**
     * The leading underscore sorts before every lowercase letter in character order, which is why
     * this name comes first and holds the smallest value, 2131230835. Fields initialised here with
     * a literal are compile-time constants, so javac copies the number into any class that reads
     * them; changing one of these values has no effect on already compiled callers until they are
     * rebuilt.
     */
    public static final int _xpopup_shadow = 2131230835;
    /**
     * From here to base_ic_refresh the values climb by exactly one per line: 2131230836 here,
     * 2131230837 next, and 2131230918 at the last field of the run, eighty-three steps later.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230836;
    public static final int abc_action_bar_item_background_material = 2131230837;
    public static final int abc_btn_borderless_material = 2131230838;
    public static final int abc_btn_check_material = 2131230839;
    public static final int abc_btn_check_material_anim = 2131230840;
    /**
     * Numeric suffixes such as 000 and 015 are compared as text, not as numbers. They sort
     * correctly here only because they are zero-padded to the same width.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230841;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230842;
    public static final int abc_btn_colored_material = 2131230843;
    public static final int abc_btn_default_mtrl_shape = 2131230844;
    public static final int abc_btn_radio_material = 2131230845;
    public static final int abc_btn_radio_material_anim = 2131230846;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230847;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230848;
    /**
     * This pair is ordered by the same text comparison, and 00001 before 00012 holds because both
     * suffixes have five digits. Mixing padded and unpadded suffixes would break the rise between
     * name order and value order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230849;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230850;
    public static final int abc_cab_background_internal_bg = 2131230851;
    public static final int abc_cab_background_top_material = 2131230852;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230853;
    public static final int abc_control_background_material = 2131230854;
    public static final int abc_dialog_material_background = 2131230855;
    public static final int abc_edit_text_material = 2131230856;
    public static final int abc_ic_ab_back_material = 2131230857;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230858;
    public static final int abc_ic_clear_material = 2131230859;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230860;
    public static final int abc_ic_go_search_api_material = 2131230861;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230862;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230863;
    public static final int abc_ic_menu_overflow_material = 2131230864;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230865;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230866;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230867;
    public static final int abc_ic_search_api_material = 2131230868;
    public static final int abc_ic_voice_search_api_material = 2131230869;
    public static final int abc_item_background_holo_dark = 2131230870;
    public static final int abc_item_background_holo_light = 2131230871;
    public static final int abc_list_divider_material = 2131230872;
    public static final int abc_list_divider_mtrl_alpha = 2131230873;
    public static final int abc_list_focused_holo = 2131230874;
    public static final int abc_list_longpressed_holo = 2131230875;
    public static final int abc_list_pressed_holo_dark = 2131230876;
    public static final int abc_list_pressed_holo_light = 2131230877;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230878;
    public static final int abc_list_selector_background_transition_holo_light = 2131230879;
    public static final int abc_list_selector_disabled_holo_dark = 2131230880;
    public static final int abc_list_selector_disabled_holo_light = 2131230881;
    public static final int abc_list_selector_holo_dark = 2131230882;
    public static final int abc_list_selector_holo_light = 2131230883;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230884;
    public static final int abc_popup_background_mtrl_mult = 2131230885;
    public static final int abc_ratingbar_indicator_material = 2131230886;
    public static final int abc_ratingbar_material = 2131230887;
    public static final int abc_ratingbar_small_material = 2131230888;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230889;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230890;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230891;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230892;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230893;
    public static final int abc_seekbar_thumb_material = 2131230894;
    public static final int abc_seekbar_tick_mark_material = 2131230895;
    public static final int abc_seekbar_track_material = 2131230896;
    public static final int abc_spinner_mtrl_am_alpha = 2131230897;
    public static final int abc_spinner_textfield_background_material = 2131230898;
    public static final int abc_star_black_48dp = 2131230899;
    public static final int abc_star_half_black_48dp = 2131230900;
    public static final int abc_switch_thumb_material = 2131230901;
    public static final int abc_switch_track_mtrl_alpha = 2131230902;
    public static final int abc_tab_indicator_material = 2131230903;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230904;
    public static final int abc_text_cursor_material = 2131230905;
    public static final int abc_text_select_handle_left_mtrl = 2131230906;
    public static final int abc_text_select_handle_middle_mtrl = 2131230907;
    public static final int abc_text_select_handle_right_mtrl = 2131230908;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230909;
    public static final int abc_textfield_default_mtrl_alpha = 2131230910;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230911;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230912;
    public static final int abc_textfield_search_material = 2131230913;
    public static final int abc_vector_test = 2131230914;
    public static final int anim_loading_view = 2131230915;
    public static final int avd_hide_password = 2131230916;
    public static final int avd_show_password = 2131230917;
    public static final int base_ic_refresh = 2131230918;
    /**
     * The numbering jumps from 2131230918 on the field above to 2131230921 here, so 2131230919 and
     * 2131230920 belong to no field in this class. Adding one to a neighbour's value is therefore
     * not a way to reach the next field; each number has to be read from its own field.
     */
    public static final int bg_toast = 2131230921;
    public static final int brvah_sample_footer_loading = 2131230922;
    public static final int brvah_sample_footer_loading_progress = 2131230923;
    public static final int btn_bg_click = 2131230924;
    public static final int btn_bg_not_click = 2131230925;
    public static final int btn_blue_bg = 2131230926;
    public static final int btn_blue_bg_select = 2131230927;
    public static final int btn_blue_corner_selector = 2131230928;
    public static final int btn_checkbox_checked_mtrl = 2131230929;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
    public static final int btn_checkbox_unchecked_mtrl = 2131230931;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
    public static final int btn_gray_bg = 2131230933;
    public static final int btn_radio_off_mtrl = 2131230934;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230935;
    public static final int btn_radio_on_mtrl = 2131230936;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230937;
    public static final int btn_selector3 = 2131230938;
    public static final int btn_selector7 = 2131230939;
    public static final int btn_selector8 = 2131230940;
    public static final int btn_selector9 = 2131230941;
    public static final int btn_selector_f2f6ff = 2131230942;
    public static final int btn_selector_setting = 2131230943;
    public static final int btn_selector_setting_opacity = 2131230944;
    public static final int btn_white_bg = 2131230945;
    public static final int btn_white_bg_select = 2131230946;
    public static final int btn_white_selector = 2131230947;
    public static final int btn_white_selector_n = 2131230948;
    public static final int btn_white_selector_p = 2131230949;
    public static final int btn_yellow_15_bg = 2131230950;
    public static final int checkbox_selector = 2131230951;
    public static final int checkbox_weight_user = 2131230952;
    public static final int com_facebook_auth_dialog_background = 2131230953;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230954;
    public static final int com_facebook_auth_dialog_header_background = 2131230955;
    public static final int com_facebook_button_background = 2131230956;
    public static final int com_facebook_button_icon = 2131230957;
    public static final int com_facebook_button_like_background = 2131230958;
    public static final int com_facebook_button_like_icon_selected = 2131230959;
    public static final int com_facebook_button_send_background = 2131230960;
    public static final int com_facebook_button_send_icon_blue = 2131230961;
    public static final int com_facebook_button_send_icon_white = 2131230962;
    public static final int com_facebook_close = 2131230963;
    public static final int com_facebook_favicon_blue = 2131230964;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230965;
    public static final int com_facebook_profile_picture_blank_square = 2131230966;
    public static final int com_facebook_send_button_icon = 2131230967;
    public static final int com_facebook_tooltip_black_background = 2131230968;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230969;
    public static final int com_facebook_tooltip_black_topnub = 2131230970;
    public static final int com_facebook_tooltip_black_xout = 2131230971;
    public static final int com_facebook_tooltip_blue_background = 2131230972;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230973;
    public static final int com_facebook_tooltip_blue_topnub = 2131230974;
    public static final int com_facebook_tooltip_blue_xout = 2131230975;
    public static final int common_btn_select_text_color = 2131230976;
    public static final int common_button_selector = 2131230977;
    public static final int common_checkbox_protocol = 2131230978;
    public static final int common_checkbox_selector = 2131230979;
    public static final int common_circle_red_point_shape = 2131230980;
    public static final int common_content_dialog_bg = 2131230981;
    public static final int common_content_dialog_btn_bg = 2131230982;
    public static final int common_divider_line = 2131230983;
    public static final int common_edittext_cursor_color = 2131230984;
    public static final int common_edt_cursor = 2131230985;
    public static final int common_full_open_on_phone = 2131230986;
    public static final int common_google_signin_btn_icon_dark = 2131230987;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230988;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230989;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230990;
    public static final int common_google_signin_btn_icon_disabled = 2131230991;
    public static final int common_google_signin_btn_icon_light = 2131230992;
    public static final int common_google_signin_btn_icon_light_focused = 2131230993;
    public static final int common_google_signin_btn_icon_light_normal = 2131230994;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230995;
    public static final int common_google_signin_btn_text_dark = 2131230996;
    public static final int common_google_signin_btn_text_dark_focused = 2131230997;
    public static final int common_google_signin_btn_text_dark_normal = 2131230998;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230999;
    public static final int common_google_signin_btn_text_disabled = 2131231000;
    public static final int common_google_signin_btn_text_light = 2131231001;
    public static final int common_google_signin_btn_text_light_focused = 2131231002;
    public static final int common_google_signin_btn_text_light_normal = 2131231003;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231004;
    /**
     * First of the blank finals: declared without a value and assigned once in the static block
     * below. Java requires each one to be definitely assigned exactly once there, so deleting that
     * assignment or adding a second one is a compile error. Its value, 2131231005, sits between
     * 2131231004 above and 2131231006 below, which keeps the ascending run unbroken.
     */
    public static final int common_ic_add;
    /**
     * Back to an initialised declaration, 2131231006. Mixing both styles within one run is legal,
     * because a static final field is either initialised where it is declared or assigned in a
     * static initializer, never both.
     */
    public static final int common_ic_close_black = 2131231006;
    public static final int common_ic_close_blue = 2131231007;
    public static final int common_ic_refresh = 2131231008;
    public static final int common_ic_vector_back_black = 2131231009;
    public static final int common_ic_vector_cancel_black = 2131231010;
    public static final int common_ic_vector_confirm_black = 2131231011;
    public static final int common_ic_vector_gray_arrow_right = 2131231012;
    public static final int common_ic_vector_save = 2131231013;
    public static final int common_ic_vector_share_black = 2131231014;
    public static final int common_ic_vector_share_dark = 2131231015;
    public static final int common_ic_vector_share_light = 2131231016;
    public static final int common_list_dialog_bg = 2131231017;
    /**
     * Blank final assigned 2131231018 in the static block, one above common_list_dialog_bg at
     * 2131231017. Unlike the fields with literal initialisers, a blank final is not a constant
     * expression, so it cannot appear as a switch case label or an annotation value, and readers
     * fetch it at run time instead of having it inlined.
     */
    public static final int common_selector_btn_bg;
    public static final int common_selector_btn_corner30_blue = 2131231019;
    public static final int common_selector_delete_btn_bg = 2131231020;
    public static final int common_shape_btn_enabled_bg = 2131231021;
    public static final int common_shape_btn_unenabled_bg = 2131231022;
    public static final int common_shape_corners30_f2f3f5 = 2131231023;
    public static final int common_shape_corners30_ff4141 = 2131231024;
    public static final int common_shape_item_list_dialog_bg = 2131231025;
    public static final int common_shape_layout_bg_corner15 = 2131231026;
    public static final int common_shape_layout_bg_corner16 = 2131231027;
    public static final int common_shape_layout_bg_corner20 = 2131231028;
    public static final int common_shape_layout_bg_ededed_corner10 = 2131231029;
    public static final int common_shape_layout_bg_gray_corner10 = 2131231030;
    public static final int common_shape_layout_bg_gray_corner100 = 2131231031;
    public static final int common_shape_layout_bg_top_corner16 = 2131231032;
    public static final int common_shape_layout_gray_bg_top_corner12 = 2131231033;
    public static final int common_shape_solid_corner10_blue = 2131231034;
    public static final int common_shape_solid_corner10_red = 2131231035;
    public static final int common_shape_solid_white_12 = 2131231036;
    public static final int common_solid_color_3e9dfb = 2131231037;
    public static final int common_svg_about = 2131231038;
    public static final int common_svg_band_base = 2131231039;
    public static final int common_svg_confirm = 2131231040;
    /**
     * Both default watch fields in this prefix are blank finals, taking 2131231041 and 2131231042
     * in the static block. Fields with similar names under the device_ prefix, at 2131231142 and
     * 2131231143, are separate constants with different numbers, so swapping one for the other
     * changes which entry a caller gets.
     */
    public static final int common_svg_default_round_watch;
    public static final int common_svg_default_square_watch;
    /**
     * The values continue from the two blank finals above: 2131231041, 2131231042, then 2131231043
     * here and 2131231044 on the next field.
     */
    public static final int common_svg_finish = 2131231043;
    public static final int common_svg_more = 2131231044;
    /**
     * The numbering jumps from 2131231044 to 2131231047, leaving 2131231045 and 2131231046 without
     * a field. After that, one-step increments hold all the way to devicesearcht17_btn_earphone at
     * 2131231214.
     */
    public static final int crop_image_menu_flip = 2131231047;
    public static final int crop_image_menu_rotate_left = 2131231048;
    public static final int crop_image_menu_rotate_right = 2131231049;
    public static final int customview_shadow = 2131231050;
    public static final int cv_bg_material = 2131231051;
    public static final int design_fab_background = 2131231052;
    public static final int design_ic_visibility = 2131231053;
    public static final int design_ic_visibility_off = 2131231054;
    public static final int design_password_eye = 2131231055;
    public static final int design_snackbar_background = 2131231056;
    public static final int device_3e9dfb_btn_bg = 2131231057;
    /**
     * A run of blank finals begins here with 2131231058 and 2131231059. Together with
     * device_btn_setting at 2131231060 they fill the sequence that continues from
     * device_3e9dfb_btn_bg at 2131231057.
     */
    public static final int device_btn_corner30_blue_bg;
    public static final int device_btn_corner30_gray_bg;
    public static final int device_btn_setting = 2131231060;
    public static final int device_do_like_dial;
    public static final int device_do_not_like_dial;
    /**
     * The blank finals from here through device_dx_whitepoint_second take 2131231063 to 2131231068
     * in the static block, in the same order as these declarations. device_find_device then
     * continues at 2131231069.
     */
    public static final int device_dot_loadding;
    public static final int device_dx_blackpoint_preview;
    public static final int device_dx_whitepoint_hour;
    public static final int device_dx_whitepoint_minute;
    public static final int device_dx_whitepoint_preview;
    public static final int device_dx_whitepoint_second;
    /**
     * The initialised value 2131231069 follows the 2131231068 assigned to
     * device_dx_whitepoint_second. Checking a neighbour's number therefore sometimes means looking
     * in the static block, not on the line above.
     */
    public static final int device_find_device = 2131231069;
    public static final int device_ic_bar = 2131231070;
    /**
     * Both blank finals here get their values in the static block (2131231071 and 2131231072),
     * placed between device_ic_bar at 2131231070 and device_ic_more at 2131231073.
     */
    public static final int device_ic_edit;
    public static final int device_ic_find_device;
    public static final int device_ic_more = 2131231073;
    public static final int device_ic_more_help = 2131231074;
    public static final int device_ic_search = 2131231075;
    public static final int device_ic_search_cancel = 2131231076;
    public static final int device_ic_svg_todo = 2131231077;
    public static final int device_ic_svg_todo_title_cancel = 2131231078;
    /**
     * Blank final assigned 2131231079, filling the gap between 2131231078 above and
     * device_ic_todolist_default at 2131231080 below.
     */
    public static final int device_ic_todolist;
    public static final int device_ic_todolist_default = 2131231080;
    public static final int device_ico_failure = 2131231081;
    public static final int device_ico_loading = 2131231082;
    public static final int device_ico_success = 2131231083;
    public static final int device_indicator = 2131231084;
    public static final int device_ll_bg = 2131231085;
    public static final int device_phone_set_circle_bg = 2131231086;
    public static final int device_selector_health_monitor_text_color = 2131231087;
    public static final int device_selector_repeat_time = 2131231088;
    public static final int device_shape_add_alarm_select_time_bg = 2131231089;
    public static final int device_shape_btn = 2131231090;
    public static final int device_shape_card_bg = 2131231091;
    public static final int device_shape_card_input_bg = 2131231092;
    /**
     * This select and unselect pair gets 2131231093 and 2131231094 from the static block. The
     * square pair further down follows the same pattern with 2131231108 and 2131231109.
     */
    public static final int device_shape_circle_select;
    public static final int device_shape_circle_un_select;
    public static final int device_shape_corner_30 = 2131231095;
    public static final int device_shape_device_bg = 2131231096;
    public static final int device_shape_f6784b = 2131231097;
    /**
     * The guide-dot pair is blank, with 2131231098 and 2131231099 assigned later, between
     * device_shape_f6784b at 2131231097 and device_shape_medicine_edit_cursor at 2131231100.
     */
    public static final int device_shape_guide_normal_dot;
    public static final int device_shape_guide_select_dot;
    public static final int device_shape_medicine_edit_cursor = 2131231100;
    /**
     * Blank final set to 2131231101, just below device_shape_red_point at 2131231102. Name order
     * puts red_btn before red_point because b sorts before p.
     */
    public static final int device_shape_red_btn_bg;
    public static final int device_shape_red_point = 2131231102;
    public static final int device_shape_solid_00d2ae_circle = 2131231103;
    public static final int device_shape_solid_3e9dfb_circle = 2131231104;
    /**
     * Assigned 2131231105. The hex-suffixed siblings around it sort as text, so the 3e9dfb variant
     * at 2131231104 comes before solid_circle and the fb5385 variant at 2131231106 comes after it,
     * because digits sort before letters.
     */
    public static final int device_shape_solid_circle;
    public static final int device_shape_solid_fb5385_circle = 2131231106;
    public static final int device_shape_solid_ff8f39_circle = 2131231107;
    public static final int device_shape_square_select;
    public static final int device_shape_square_un_select;
    public static final int device_shape_white_radius10_bg = 2131231110;
    /**
     * The blank finals in the device_svg_ block take values from 2131231111 to 2131231205 in the
     * static block. They are interleaved with initialised fields, so one field's number comes from
     * its declaration and the next one's from the static block.
     */
    public static final int device_svg_alarm_add;
    public static final int device_svg_alarm_reminder;
    public static final int device_svg_arrow_right_gray = 2131231113;
    public static final int device_svg_band_base;
    public static final int device_svg_bg_run_permission = 2131231115;
    /**
     * The plain, _en and _round variants are consecutive: 2131231116 and 2131231117 from the
     * static block, then 2131231118 given here. A shorter name sorts before any longer name that
     * starts with it, which is why the variant with no suffix comes first.
     */
    public static final int device_svg_bind_ble_fail;
    public static final int device_svg_bind_ble_fail_en;
    public static final int device_svg_bind_ble_fail_round = 2131231118;
    public static final int device_svg_bind_confirm;
    public static final int device_svg_bind_confirm_en;
    public static final int device_svg_bind_confirm_round = 2131231121;
    /**
     * device_svg_bind_ing, at 2131231122, is a blank final. Its _round partner on the next line is
     * initialised directly with 2131231123, so the two members of a pair may use different
     * initialisation styles.
     */
    public static final int device_svg_bind_ing;
    public static final int device_svg_bind_ing_round = 2131231123;
    public static final int device_svg_bind_network_error = 2131231124;
    public static final int device_svg_bind_network_error_round = 2131231125;
    public static final int device_svg_bind_other_fail = 2131231126;
    public static final int device_svg_bind_other_fail_round = 2131231127;
    /**
     * Blank final with 2131231128; the _round variant after it holds 2131231129. The bind_success
     * pair that follows continues at 2131231130 and 2131231131.
     */
    public static final int device_svg_bind_start;
    public static final int device_svg_bind_start_round = 2131231129;
    public static final int device_svg_bind_success = 2131231130;
    public static final int device_svg_bind_success_round = 2131231131;
    public static final int device_svg_ble = 2131231132;
    public static final int device_svg_brightness = 2131231133;
    public static final int device_svg_cancel_off;
    public static final int device_svg_card_bag = 2131231135;
    /**
     * Four consecutive blank finals start here, 2131231136 to 2131231139, before
     * device_svg_custom_dial_bg at 2131231140.
     */
    public static final int device_svg_circle_dial_icon;
    public static final int device_svg_confirm;
    public static final int device_svg_confirm_black;
    public static final int device_svg_confirm_gray;
    public static final int device_svg_custom_dial_bg = 2131231140;
    public static final int device_svg_default_body_fat;
    public static final int device_svg_default_round_watch = 2131231142;
    public static final int device_svg_default_square_watch = 2131231143;
    public static final int device_svg_delete = 2131231144;
    /**
     * "do_not" sorts before "dot" because the underscore (95) is below the letter t (116). That
     * puts this field at 2131231145, ahead of the dot_loading run at 2131231146 to 2131231149.
     */
    public static final int device_svg_do_not_disturb_mode = 2131231145;
    public static final int device_svg_dot_loading = 2131231146;
    /**
     * The numbered loading fields run 1 to 3 after the unnumbered one. They stay in step with
     * their values (2131231147 to 2131231149) only because each number is a single digit.
     */
    public static final int device_svg_dot_loading1 = 2131231147;
    public static final int device_svg_dot_loading2 = 2131231148;
    public static final int device_svg_dot_loading3 = 2131231149;
    public static final int device_svg_drink_water_reminder;
    public static final int device_svg_guideline = 2131231151;
    public static final int device_svg_health_monitor = 2131231152;
    public static final int device_svg_icon_alarm = 2131231153;
    /**
     * device_svg_icon_drink and device_svg_icon_medicine are blank finals (2131231154,
     * 2131231155), and so is device_svg_incoming_call (2131231156). They sit between
     * device_svg_icon_alarm at 2131231153 and device_svg_left_arrow at 2131231157.
     */
    public static final int device_svg_icon_drink;
    public static final int device_svg_icon_medicine;
    public static final int device_svg_incoming_call;
    public static final int device_svg_left_arrow = 2131231157;
    public static final int device_svg_light_right_arrow = 2131231158;
    /**
     * Three blank finals in a row, 2131231159 to 2131231161, placed between
     * device_svg_light_right_arrow at 2131231158 and device_svg_modify_todo at 2131231162.
     */
    public static final int device_svg_location;
    public static final int device_svg_long_sit_reminder;
    public static final int device_svg_medication_reminder;
    public static final int device_svg_modify_todo = 2131231162;
    public static final int device_svg_msg_notify = 2131231163;
    public static final int device_svg_nav_return = 2131231164;
    public static final int device_svg_network_error = 2131231165;
    /**
     * From here to device_svg_pair_confirm, the values 2131231166 to 2131231168 come from the
     * static block. device_svg_phone_icon then resumes with an initialised 2131231169.
     */
    public static final int device_svg_no_data;
    public static final int device_svg_notify;
    public static final int device_svg_pair_confirm;
    public static final int device_svg_phone_icon = 2131231169;
    public static final int device_svg_raise_wrist_screen = 2131231170;
    public static final int device_svg_refresh;
    public static final int device_svg_right_arrow = 2131231172;
    public static final int device_svg_right_arrow_gray = 2131231173;
    /**
     * "gray" sorts before "l", so the _gray field, 2131231173, precedes this _l field, 2131231174,
     * even though the _l name is shorter.
     */
    public static final int device_svg_right_arrow_l = 2131231174;
    public static final int device_svg_select = 2131231175;
    /**
     * The longest blank-final run in the list starts here. Twelve fields, from btcall to msg_zh,
     * take 2131231176 through 2131231187 in the static block, and device_svg_setting_notify_guide
     * continues with a literal at 2131231188.
     */
    public static final int device_svg_setting_btcall;
    public static final int device_svg_setting_call;
    public static final int device_svg_setting_call_round;
    public static final int device_svg_setting_guide_1;
    public static final int device_svg_setting_guide_2;
    public static final int device_svg_setting_guide_3;
    public static final int device_svg_setting_guide_4;
    public static final int device_svg_setting_guide_5;
    /**
     * The msg variants are ordered plain, _round, _round_zh, _zh (2131231184 to 2131231187). Under
     * text comparison "round" comes before "zh", so a base-plus-_zh pair is split by the _round
     * entries.
     */
    public static final int device_svg_setting_msg;
    public static final int device_svg_setting_msg_round;
    public static final int device_svg_setting_msg_round_zh;
    public static final int device_svg_setting_msg_zh;
    public static final int device_svg_setting_notify_guide = 2131231188;
    /**
     * The weather variants follow the same order as msg, plain, _round, _round_zh, _zh, and are
     * assigned 2131231189 to 2131231192.
     */
    public static final int device_svg_setting_weather;
    public static final int device_svg_setting_weather_round;
    public static final int device_svg_setting_weather_round_zh;
    public static final int device_svg_setting_weather_zh;
    /**
     * In the sort trio, add (2131231193) and delete (2131231195) are blank finals, while sort_bar
     * sits between them with an initialised 2131231194.
     */
    public static final int device_svg_sort_add;
    public static final int device_svg_sort_bar = 2131231194;
    public static final int device_svg_sort_delete;
    public static final int device_svg_square_dial_icon = 2131231196;
    /**
     * Four blank finals, 2131231197 to 2131231200, from device_svg_syn_error to
     * device_svg_telephone. "syn_" sorts before "sync" because the underscore is below the letter
     * c.
     */
    public static final int device_svg_syn_error;
    public static final int device_svg_syn_success;
    public static final int device_svg_sync_weather;
    public static final int device_svg_telephone;
    public static final int device_svg_time_system = 2131231201;
    public static final int device_svg_todolist = 2131231202;
    public static final int device_svg_unselect = 2131231203;
    public static final int device_svg_watch_icon = 2131231204;
    /**
     * The last device_ blank finals, 2131231205 to 2131231207, run from device_svg_world_clock to
     * device_todo_blue_on_selector. device_todo_checked then continues with a literal at
     * 2131231208.
     */
    public static final int device_svg_world_clock;
    public static final int device_todo_blue_off_selector;
    public static final int device_todo_blue_on_selector;
    public static final int device_todo_checked = 2131231208;
    public static final int device_todo_next_month_logo = 2131231209;
    public static final int device_todo_unchecked = 2131231210;
    /**
     * "device_" sorts before "devices" because the underscore is below s, so this different prefix
     * follows the whole device_ block at 2131231211. The four devicesearch fields end at
     * 2131231214.
     */
    public static final int devicesearch_btn_earphone = 2131231211;
    public static final int devicesearch_gt1xr_btn_earphone = 2131231212;
    public static final int devicesearcht16_btn_earphone = 2131231213;
    public static final int devicesearcht17_btn_earphone = 2131231214;
    /**
     * The numbering jumps from 2131231214 to 2131231218, and jumps again on the next line, from
     * 2131231218 to 2131231473, a step of 255. The sort order between names still holds across
     * both jumps.
     */
    public static final int et_color = 2131231218;
    public static final int fragmentation_help = 2131231473;
    public static final int fragmentation_ic_expandable = 2131231474;
    public static final int fragmentation_ic_right = 2131231475;
    public static final int fragmentation_ic_stack = 2131231476;
    public static final int googleg_disabled_color_18 = 2131231477;
    public static final int googleg_standard_color_18 = 2131231478;
    /**
     * A jump from 2131231478 to 2131231494; the next several runs are short, with gaps of one to
     * thirteen numbers between them (for example 2131231497 to 2131231499 and 2131231502 to
     * 2131231515).
     */
    public static final int ic_arrow = 2131231494;
    public static final int ic_arrow_drop_down_white_24dp = 2131231495;
    public static final int ic_arrow_right_gray = 2131231496;
    public static final int ic_check_white_18dp = 2131231497;
    public static final int ic_clock_black_24dp = 2131231499;
    public static final int ic_empty_dracula = 2131231500;
    public static final int ic_empty_zhihu = 2131231501;
    public static final int ic_gif = 2131231502;
    public static final int ic_keyboard_black_24dp = 2131231515;
    public static final int ic_launcher_background = 2131231516;
    public static final int ic_launcher_foreground = 2131231517;
    /**
     * The m3 chip run, 2131231520 to 2131231522, comes after a jump from 2131231517, and the mtrl
     * entries below start at 2131231529.
     */
    public static final int ic_m3_chip_check = 2131231520;
    public static final int ic_m3_chip_checked_circle = 2131231521;
    public static final int ic_m3_chip_close = 2131231522;
    public static final int ic_mtrl_checked_circle = 2131231529;
    public static final int ic_mtrl_chip_checked_black = 2131231530;
    public static final int ic_mtrl_chip_checked_circle = 2131231531;
    public static final int ic_mtrl_chip_close_circle = 2131231532;
    public static final int ic_nav_historyicon_history = 2131231533;
    public static final int ic_notice_info_24 = 2131231534;
    public static final int ic_photo_camera_white_24dp = 2131231535;
    public static final int ic_play_circle_outline_white_48dp = 2131231536;
    /**
     * The radio_off and radio_on pair is consecutive, 2131231538 and 2131231539, with a jump of
     * one before it (2131231536) and after it (2131231541).
     */
    public static final int ic_preview_radio_off = 2131231538;
    public static final int ic_preview_radio_on = 2131231539;
    public static final int ic_switch_selected = 2131231541;
    /**
     * This odd name stands as written; it sorts between "selected" and "unselected" because
     * "selectt" is compared with "selecte" at the final character and t is greater than e, giving
     * 2131231542.
     */
    public static final int ic_switch_selecttt = 2131231542;
    public static final int ic_switch_unselected = 2131231543;
    public static final int ic_vector_arrow_right_color323232 = 2131231544;
    public static final int ic_vector_arrow_right_gray = 2131231545;
    public static final int ic_video = 2131231546;
    public static final int ico_avatar_unknown = 2131231547;
    public static final int ico_warning = 2131231548;
    public static final int icon_agree = 2131231549;
    /**
     * The numbering skips 2131231550 between icon_agree and this field. The following icon_ and
     * item_ runs also step over single numbers (2131231556 and 2131231558).
     */
    public static final int icon_cactus_small = 2131231551;
    public static final int icon_cactus_trans = 2131231552;
    public static final int icon_device_battery_setting = 2131231553;
    public static final int icon_device_call_setting = 2131231554;
    public static final int icon_device_weather_setting = 2131231555;
    public static final int icon_point_slice = 2131231557;
    public static final int item_card_btn_bg = 2131231559;
    public static final int item_enable_btn_bg = 2131231560;
    public static final int item_order_cancel_btn_bg = 2131231561;
    public static final int item_order_open_btn_bg = 2131231562;
    public static final int item_order_pay_btn_bg = 2131231563;
    public static final int item_order_pay_btn_bg2 = 2131231564;
    public static final int ksw_md_thumb = 2131231565;
    public static final int layer_list_progress = 2131231566;
    public static final int ll_conner13_white = 2131231567;
    public static final int ll_conner16_white = 2131231568;
    public static final int lm_progressbar = 2131231569;
    /**
     * A jump of eleven, from 2131231569 to 2131231580. The m3_ through messenger_ fields then run
     * without a gap up to 2131231608.
     */
    public static final int m3_appbar_background = 2131231580;
    public static final int m3_popupmenu_background_overlay = 2131231581;
    public static final int m3_radiobutton_ripple = 2131231582;
    public static final int m3_selection_control_ripple = 2131231583;
    public static final int m3_tabs_background = 2131231584;
    public static final int m3_tabs_line_indicator = 2131231585;
    public static final int m3_tabs_rounded_line_indicator = 2131231586;
    public static final int m3_tabs_transparent_background = 2131231587;
    public static final int map_end_dot = 2131231588;
    public static final int map_start_dot = 2131231589;
    public static final int material_cursor_drawable = 2131231590;
    public static final int material_ic_calendar_black_24dp = 2131231591;
    public static final int material_ic_clear_black_24dp = 2131231592;
    public static final int material_ic_edit_black_24dp = 2131231593;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231594;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231595;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231596;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231597;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231598;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231599;
    public static final int messenger_bubble_large_blue = 2131231600;
    public static final int messenger_bubble_large_white = 2131231601;
    public static final int messenger_bubble_small_blue = 2131231602;
    public static final int messenger_bubble_small_white = 2131231603;
    public static final int messenger_button_blue_bg_round = 2131231604;
    public static final int messenger_button_blue_bg_selector = 2131231605;
    public static final int messenger_button_send_round_shadow = 2131231606;
    public static final int messenger_button_white_bg_round = 2131231607;
    public static final int messenger_button_white_bg_selector = 2131231608;
    /**
     * The next value after 2131231608 is 2131231638, a jump of thirty. The run continues evenly to
     * notify_panel_notification_icon_bg at 2131231660.
     */
    public static final int mtrl_dialog_background = 2131231638;
    public static final int mtrl_dropdown_arrow = 2131231639;
    public static final int mtrl_ic_arrow_drop_down = 2131231640;
    public static final int mtrl_ic_arrow_drop_up = 2131231641;
    public static final int mtrl_ic_cancel = 2131231642;
    public static final int mtrl_ic_error = 2131231643;
    public static final int mtrl_navigation_bar_item_background = 2131231644;
    public static final int mtrl_popupmenu_background = 2131231645;
    public static final int mtrl_popupmenu_background_overlay = 2131231646;
    public static final int mtrl_tabs_default_indicator = 2131231647;
    public static final int navigation_empty_icon = 2131231648;
    public static final int notification_action_background = 2131231649;
    public static final int notification_bg = 2131231650;
    public static final int notification_bg_low = 2131231651;
    public static final int notification_bg_low_normal = 2131231652;
    public static final int notification_bg_low_pressed = 2131231653;
    public static final int notification_bg_normal = 2131231654;
    public static final int notification_bg_normal_pressed = 2131231655;
    public static final int notification_icon_background = 2131231656;
    public static final int notification_template_icon_bg = 2131231657;
    public static final int notification_template_icon_low_bg = 2131231658;
    public static final int notification_tile_bg = 2131231659;
    public static final int notify_panel_notification_icon_bg = 2131231660;
    /**
     * The ps_ run starts at 2131231663 and climbs by one for each of its 62 fields, to
     * ps_view_press at 2131231724, followed directly by the recycler and scan fields.
     */
    public static final int ps_album_bg = 2131231663;
    public static final int ps_anim_progress = 2131231664;
    public static final int ps_audio_placeholder = 2131231665;
    public static final int ps_btn_left_bottom_selector = 2131231666;
    public static final int ps_btn_left_normal = 2131231667;
    public static final int ps_btn_left_select = 2131231668;
    public static final int ps_btn_right_bottom_selector = 2131231669;
    public static final int ps_btn_right_normal = 2131231670;
    public static final int ps_btn_right_select = 2131231671;
    public static final int ps_btn_selector = 2131231672;
    public static final int ps_cancel_default_bg = 2131231673;
    public static final int ps_checkbox_selector = 2131231674;
    public static final int ps_default_num_oval_normal = 2131231675;
    public static final int ps_default_num_oval_selected = 2131231676;
    public static final int ps_default_num_selector = 2131231677;
    public static final int ps_dialog_loading_bg = 2131231678;
    public static final int ps_dialog_shadow = 2131231679;
    public static final int ps_gif_tag = 2131231680;
    public static final int ps_ic_audio = 2131231681;
    public static final int ps_ic_audio_placeholder = 2131231682;
    public static final int ps_ic_audio_play = 2131231683;
    public static final int ps_ic_audio_play_cover = 2131231684;
    public static final int ps_ic_audio_stop = 2131231685;
    public static final int ps_ic_back = 2131231686;
    public static final int ps_ic_black_back = 2131231687;
    public static final int ps_ic_camera = 2131231688;
    public static final int ps_ic_default_arrow = 2131231689;
    public static final int ps_ic_delete = 2131231690;
    public static final int ps_ic_editor = 2131231691;
    public static final int ps_ic_fast_play = 2131231692;
    public static final int ps_ic_grey_arrow = 2131231693;
    public static final int ps_ic_no_data = 2131231694;
    public static final int ps_ic_normal = 2131231695;
    public static final int ps_ic_normal_back = 2131231696;
    public static final int ps_ic_placeholder = 2131231697;
    public static final int ps_ic_preview_selected = 2131231698;
    public static final int ps_ic_progress = 2131231699;
    public static final int ps_ic_seek_bar_thumb = 2131231700;
    public static final int ps_ic_selected = 2131231701;
    public static final int ps_ic_shadow_bg = 2131231702;
    public static final int ps_ic_slow_audio = 2131231703;
    public static final int ps_ic_trans_1px = 2131231704;
    public static final int ps_ic_video = 2131231705;
    public static final int ps_ic_video_play = 2131231706;
    public static final int ps_image_placeholder = 2131231707;
    public static final int ps_item_select_bg = 2131231708;
    public static final int ps_layer_progress = 2131231709;
    public static final int ps_num_oval = 2131231710;
    public static final int ps_orange_oval = 2131231711;
    public static final int ps_original_checkbox = 2131231712;
    public static final int ps_original_wechat_normal = 2131231713;
    public static final int ps_original_wechat_selected = 2131231714;
    public static final int ps_preview_checkbox_selector = 2131231715;
    public static final int ps_preview_gallery_bg = 2131231716;
    public static final int ps_preview_gallery_frame = 2131231717;
    public static final int ps_seek_bar_thumb_normal = 2131231718;
    public static final int ps_seek_bar_thumb_pressed = 2131231719;
    public static final int ps_select_complete_bg = 2131231720;
    public static final int ps_select_complete_normal_bg = 2131231721;
    public static final int ps_transparent_space = 2131231722;
    public static final int ps_view_normal = 2131231723;
    public static final int ps_view_press = 2131231724;
    public static final int recycler_view_default_divider = 2131231725;
    public static final int recycler_view_empty_divider = 2131231726;
    public static final int scan_light = 2131231727;
    public static final int scan_light_1 = 2131231728;
    public static final int scankit_appbar_pressed_selected = 2131231729;
    public static final int scankit_appbar_pressed_shape = 2131231730;
    public static final int scankit_back = 2131231731;
    public static final int scankit_dialog_bg = 2131231732;
    public static final int scankit_flash_selected_selector2 = 2131231733;
    public static final int scankit_flash_selector = 2131231734;
    public static final int scankit_flashlight_layer_off = 2131231735;
    public static final int scankit_flashlight_layer_on = 2131231736;
    public static final int scankit_flashlight_off = 2131231737;
    public static final int scankit_flashlight_on = 2131231738;
    public static final int scankit_hivision_light = 2131231739;
    public static final int scankit_ic_back = 2131231740;
    public static final int scankit_ic_light_off = 2131231741;
    public static final int scankit_ic_light_on = 2131231742;
    public static final int scankit_ic_photo = 2131231743;
    public static final int scankit_photo = 2131231744;
    public static final int scankit_scan_light = 2131231745;
    public static final int scankit_scan_tail = 2131231746;
    /**
     * Around the selector and shape20 fields the values step over single numbers (2131231747,
     * 2131231750, 2131231752). The shape20 names still sort before shape_ because the digit 2 is
     * below the underscore.
     */
    public static final int selector_pickerview_btn = 2131231748;
    public static final int selector_text_blue = 2131231749;
    public static final int shape20_1bd9bd_to_3e9dfb = 2131231751;
    public static final int shape20_ffb846_to_f07a29 = 2131231753;
    public static final int shape_bg_dash_line = 2131231754;
    public static final int shape_birth_dialog = 2131231755;
    public static final int shape_black33_corners15 = 2131231756;
    public static final int shape_black_corners15 = 2131231757;
    /**
     * The only blank final outside the common_ and device_ prefixes besides the two corners32
     * fields below. It is assigned 2131231758, between 2131231757 and 2131231759.
     */
    public static final int shape_black_corners16;
    public static final int shape_bottom_round_white_bg = 2131231759;
    public static final int shape_btn_bg_white_gray = 2131231760;
    public static final int shape_card_bg_white = 2131231761;
    public static final int shape_cicle1 = 2131231762;
    public static final int shape_cicle2 = 2131231763;
    public static final int shape_cicle3 = 2131231764;
    public static final int shape_circle_33fb5385 = 2131231765;
    /**
     * The conner fields jump twice: 2131231765 to 2131231770 here, then 2131231772 on the next
     * line. The conner20 run is unbroken, and conner40 comes after a one-number step.
     */
    public static final int shape_conner16_ff5a70 = 2131231770;
    public static final int shape_conner16_white = 2131231772;
    public static final int shape_conner20_333e9dfb = 2131231773;
    public static final int shape_conner20_33ce66ec = 2131231774;
    public static final int shape_conner20_33fb5385 = 2131231775;
    public static final int shape_conner20_3e9dfb = 2131231776;
    public static final int shape_conner20_f7f7f7 = 2131231777;
    public static final int shape_conner20_ffffff = 2131231778;
    public static final int shape_conner20_white = 2131231779;
    public static final int shape_conner40_3e9dfb = 2131231781;
    /**
     * A jump of eight, from 2131231781 to 2131231789. "conner_" sorts after "conner40" because the
     * underscore (95) is above every digit.
     */
    public static final int shape_conner_2784e0 = 2131231789;
    public static final int shape_conner_3e9dfb = 2131231790;
    public static final int shape_corners16_all_ffffff = 2131231791;
    public static final int shape_corners16_top_ffffff = 2131231792;
    /**
     * The corners32 pair is blank final, with 2131231793 and 2131231794 assigned in the static
     * block, between corners16_top at 2131231792 and shape_corners_15_solid_f7 at 2131231795.
     */
    public static final int shape_corners32_e32e27;
    public static final int shape_corners32_f2f3f5;
    public static final int shape_corners_15_solid_f7 = 2131231795;
    public static final int shape_devider = 2131231796;
    public static final int shape_gray_bg = 2131231802;
    public static final int shape_home_top_round_bg = 2131231803;
    public static final int shape_open_card_point_black = 2131231804;
    public static final int shape_open_card_point_gray = 2131231805;
    public static final int shape_orange_bg = 2131231806;
    public static final int shape_progressbar_bg = 2131231808;
    public static final int shape_progressbar_progress = 2131231809;
    /**
     * Text ordering with numbers: bg12, bg15, bg16, bg17, bg18, bg2, bg21, bg5 take 2131231811 to
     * 2131231818 in that order. Both bg2 and bg21 sort after bg18 because "2" is greater than "1"
     * at the first differing character.
     */
    public static final int shape_round_bg12 = 2131231811;
    public static final int shape_round_bg15 = 2131231812;
    public static final int shape_round_bg16 = 2131231813;
    public static final int shape_round_bg17 = 2131231814;
    public static final int shape_round_bg18 = 2131231815;
    public static final int shape_round_bg2 = 2131231816;
    public static final int shape_round_bg21 = 2131231817;
    public static final int shape_round_bg5 = 2131231818;
    /**
     * After a jump from 2131231818 to 2131231822, the shape_solid fields continue; white_10,
     * white_12 and white_15 come before white_5 for the same reason as the bg numbers above.
     */
    public static final int shape_solid_ff885e_25 = 2131231822;
    public static final int shape_solid_white_10 = 2131231823;
    public static final int shape_solid_white_12 = 2131231824;
    public static final int shape_solid_white_15 = 2131231825;
    public static final int shape_solid_white_5 = 2131231826;
    public static final int shape_sport_share_shadow = 2131231827;
    public static final int shape_stroke_33fb5385 = 2131231828;
    public static final int shape_user_selected = 2131231829;
    public static final int shape_user_unselect = 2131231830;
    public static final int shape_weight_msg_bg = 2131231831;
    public static final int showlogo = 2131231832;
    /**
     * The value jumps from 2131231832 to 2131231874, and the next jump on svg_ble_state_warn goes
     * from 2131231876 to 2131231926.
     */
    public static final int sport_level_circle = 2131231874;
    public static final int sport_level_circle_empty_bg = 2131231875;
    public static final int sport_level_triangle = 2131231876;
    public static final int svg_ble_state_warn = 2131231926;
    public static final int svg_titlebar_back = 2131231928;
    public static final int tab_indicator = 2131231929;
    public static final int tab_indicator_bg = 2131231930;
    public static final int test_custom_background = 2131231931;
    public static final int test_level_drawable = 2131231932;
    public static final int title_right_selector = 2131231933;
    public static final int tooltip_frame_dark = 2131231934;
    public static final int tooltip_frame_light = 2131231935;
    /**
     * The final run starts after skipping 2131231936 and climbs by one to weight_master_bg,
     * 2131231964, the largest value here. That is still 16251683 below Integer.MAX_VALUE, so every
     * value is a positive int.
     */
    public static final int tw__ic_logo_default = 2131231937;
    public static final int tw__login_btn = 2131231938;
    public static final int tw__login_btn_default = 2131231939;
    public static final int tw__login_btn_disabled = 2131231940;
    public static final int tw__login_btn_pressed = 2131231941;
    public static final int ucrop_crop = 2131231942;
    public static final int ucrop_gallery_bg = 2131231943;
    public static final int ucrop_gallery_current = 2131231944;
    public static final int ucrop_ic_angle = 2131231945;
    public static final int ucrop_ic_crop = 2131231946;
    public static final int ucrop_ic_crop_unselected = 2131231947;
    public static final int ucrop_ic_cross = 2131231948;
    public static final int ucrop_ic_done = 2131231949;
    public static final int ucrop_ic_next = 2131231950;
    public static final int ucrop_ic_reset = 2131231951;
    public static final int ucrop_ic_rotate = 2131231952;
    public static final int ucrop_ic_rotate_unselected = 2131231953;
    public static final int ucrop_ic_scale = 2131231954;
    public static final int ucrop_ic_scale_unselected = 2131231955;
    public static final int ucrop_rotate = 2131231956;
    public static final int ucrop_scale = 2131231957;
    public static final int ucrop_shadow_upside = 2131231958;
    public static final int ucrop_vector_ic_crop = 2131231959;
    public static final int ucrop_vector_loader = 2131231960;
    public static final int ucrop_vector_loader_animated = 2131231961;
    public static final int ucrop_wrapper_controls_shape = 2131231962;
    public static final int utils_toast_bg = 2131231963;
    public static final int weight_master_bg = 2131231964;

    static {
        // Runs once, when the class is first initialised, and gives each blank final its only
        // assignment. Reading one of the fields with a literal initialiser does not trigger this
        // block, because javac inlines those values into the caller; reading any field assigned
        // below does trigger it.
        common_ic_add = 2131231005;
        common_selector_btn_bg = 2131231018;
        common_svg_default_round_watch = 2131231041;
        common_svg_default_square_watch = 2131231042;
        // The assignments follow the order in which the fields are declared, so each value here
        // can be checked against its neighbours in the list above. For example, 2131231058 falls
        // between device_3e9dfb_btn_bg at 2131231057 and device_btn_setting at 2131231060.
        device_btn_corner30_blue_bg = 2131231058;
        device_btn_corner30_gray_bg = 2131231059;
        device_do_like_dial = 2131231061;
        device_do_not_like_dial = 2131231062;
        device_dot_loadding = 2131231063;
        device_dx_blackpoint_preview = 2131231064;
        device_dx_whitepoint_hour = 2131231065;
        device_dx_whitepoint_minute = 2131231066;
        device_dx_whitepoint_preview = 2131231067;
        device_dx_whitepoint_second = 2131231068;
        device_ic_edit = 2131231071;
        device_ic_find_device = 2131231072;
        device_ic_todolist = 2131231079;
        device_shape_circle_select = 2131231093;
        device_shape_circle_un_select = 2131231094;
        device_shape_guide_normal_dot = 2131231098;
        device_shape_guide_select_dot = 2131231099;
        device_shape_red_btn_bg = 2131231101;
        device_shape_solid_circle = 2131231105;
        device_shape_square_select = 2131231108;
        device_shape_square_un_select = 2131231109;
        // The device_svg_ assignments from here down interleave with the initialised fields above.
        // For example, device_svg_band_base at 2131231114 lies between device_svg_arrow_right_gray
        // at 2131231113 and device_svg_bg_run_permission at 2131231115.
        device_svg_alarm_add = 2131231111;
        device_svg_alarm_reminder = 2131231112;
        device_svg_band_base = 2131231114;
        device_svg_bind_ble_fail = 2131231116;
        device_svg_bind_ble_fail_en = 2131231117;
        device_svg_bind_confirm = 2131231119;
        device_svg_bind_confirm_en = 2131231120;
        device_svg_bind_ing = 2131231122;
        device_svg_bind_start = 2131231128;
        device_svg_cancel_off = 2131231134;
        device_svg_circle_dial_icon = 2131231136;
        device_svg_confirm = 2131231137;
        device_svg_confirm_black = 2131231138;
        device_svg_confirm_gray = 2131231139;
        device_svg_default_body_fat = 2131231141;
        device_svg_drink_water_reminder = 2131231150;
        device_svg_icon_drink = 2131231154;
        device_svg_icon_medicine = 2131231155;
        device_svg_incoming_call = 2131231156;
        device_svg_location = 2131231159;
        device_svg_long_sit_reminder = 2131231160;
        device_svg_medication_reminder = 2131231161;
        device_svg_no_data = 2131231166;
        device_svg_notify = 2131231167;
        device_svg_pair_confirm = 2131231168;
        device_svg_refresh = 2131231171;
        // The twelve setting fields get consecutive values, 2131231176 to 2131231187, with no
        // break in between. That is why this stretch of declarations above carries no literal
        // values.
        device_svg_setting_btcall = 2131231176;
        device_svg_setting_call = 2131231177;
        device_svg_setting_call_round = 2131231178;
        device_svg_setting_guide_1 = 2131231179;
        device_svg_setting_guide_2 = 2131231180;
        device_svg_setting_guide_3 = 2131231181;
        device_svg_setting_guide_4 = 2131231182;
        device_svg_setting_guide_5 = 2131231183;
        device_svg_setting_msg = 2131231184;
        device_svg_setting_msg_round = 2131231185;
        device_svg_setting_msg_round_zh = 2131231186;
        device_svg_setting_msg_zh = 2131231187;
        device_svg_setting_weather = 2131231189;
        device_svg_setting_weather_round = 2131231190;
        device_svg_setting_weather_round_zh = 2131231191;
        device_svg_setting_weather_zh = 2131231192;
        device_svg_sort_add = 2131231193;
        device_svg_sort_delete = 2131231195;
        device_svg_syn_error = 2131231197;
        device_svg_syn_success = 2131231198;
        device_svg_sync_weather = 2131231199;
        device_svg_telephone = 2131231200;
        // The last device_ assignments, 2131231205 to 2131231207, are followed by the three
        // remaining shape_ blank finals.
        device_svg_world_clock = 2131231205;
        device_todo_blue_off_selector = 2131231206;
        device_todo_blue_on_selector = 2131231207;
        // These last three assignments cover the only blank finals outside the common_ and device_
        // prefixes. 2131231758 fits between 2131231757 and 2131231759, and 2131231793 and
        // 2131231794 fit between 2131231792 and 2131231795.
        shape_black_corners16 = 2131231758;
        shape_corners32_e32e27 = 2131231793;
        shape_corners32_f2f3f5 = 2131231794;
    }
}
