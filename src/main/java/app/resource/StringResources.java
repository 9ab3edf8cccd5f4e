/*
 * Holds 353 named int constants, each a public static final field with a literal initializer,
 * grouped by name prefix and listed alphabetically so that the values strictly increase, from
 * 2131886081 at the top to 2131888401 at the bottom. There is no logic here: a caller names a
 * field and gets a fixed int, and nothing in the class maps an int back to its name. Because every
 * value is a compile-time constant, each referencing class holds its own copy of the number, so a
 * changed value only reaches classes that are rebuilt against the new one.
 */
package app.resource;

/**
 * Declared final and given only static fields, so the constants are read through the class name
 * and no instance state exists. The class does not check that values are distinct. Two equal
 * values would compile without complaint here, and would only fail where both are used as case
 * labels in the same switch. Keeping every number unique is therefore a rule maintained by hand.
 */
public final class StringResources {
    /**
     * The abc_ run fills 27 consecutive values, 2131886081 through 2131886107, one per field in
     * declaration order. Inside a run like this there is no free number between neighbours, for
     * example between 2131886081 and 2131886082. A field added mid-run therefore cannot keep the
     * ascending order without renumbering later fields, and any already-built caller would still
     * see the old numbers.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    /**
     * The shortcut label names run from 2131886089 to 2131886097 in alphabetical order of the key
     * word (alt, ctrl, delete, enter, function, meta, shift, space, sym), not in any keyboard or
     * modifier order.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * After 2131886107 the next value is 2131886120, leaving 12 numbers unassigned here. Gaps like
     * this mean the difference between two values does not count the fields between them.
     */
    public static final int androidx_startup = 2131886120;
    public static final int app_name = 2131886121;
    public static final int appbar_scrolling_view_behavior = 2131886135;
    public static final int banner_adapter_null_error = 2131886143;
    public static final int bottom_sheet_behavior = 2131886153;
    public static final int bottomsheet_action_expand_halfway = 2131886154;
    /**
     * button_ok (2131886163), common_confirm (2131886255) and xpopup_ok (2131888398) are separate
     * numbers. Code comparing against one of them will not match the others, even though the names
     * suggest similar text.
     */
    public static final int button_ok = 2131886163;
    public static final int character_counter_content_description = 2131886179;
    public static final int character_counter_overflowed_content_description = 2131886180;
    public static final int character_counter_pattern = 2131886181;
    public static final int chip_text = 2131886186;
    public static final int clear_text_end_icon_content_description = 2131886187;
    /**
     * The common_ run has 108 fields spanning 2131886223 to 2131886350, which is 128 numbers. The
     * 20 left out are 2131886270 to 2131886284, 2131886299, 2131886306 and 2131886317 to
     * 2131886319. So a field's position cannot be computed as its value minus 2131886223.
     */
    public static final int common_add_device = 2131886223;
    public static final int common_advertisement_to_web_detail = 2131886224;
    public static final int common_app_new_version = 2131886225;
    public static final int common_app_update_later = 2131886226;
    public static final int common_app_update_now = 2131886227;
    public static final int common_app_version_latest = 2131886228;
    public static final int common_background_fine_location_content = 2131886229;
    public static final int common_background_location_content = 2131886230;
    public static final int common_background_location_content_1 = 2131886231;
    public static final int common_background_location_title = 2131886232;
    public static final int common_bg_permission_setting_tip = 2131886233;
    public static final int common_ble_dfu_tips = 2131886234;
    public static final int common_ble_location_content = 2131886235;
    public static final int common_ble_location_title = 2131886236;
    public static final int common_ble_not_connect = 2131886237;
    public static final int common_ble_state_error = 2131886238;
    public static final int common_bluetooth_off_content = 2131886239;
    public static final int common_bluetooth_permission_content = 2131886240;
    public static final int common_bluetooth_permission_title = 2131886241;
    /**
     * Day names here are ordered alphabetically, not by weekday. Friday is 2131886242 and monday
     * 2131886243, while sunday at 2131886245 sits between saturday (2131886244) and thursday
     * (2131886246). Stepping through 2131886242 to 2131886248 therefore visits the days in
     * alphabetical order rather than calendar order.
     */
    public static final int common_calendar_friday = 2131886242;
    public static final int common_calendar_monday = 2131886243;
    public static final int common_calendar_saturday = 2131886244;
    public static final int common_calendar_sunday = 2131886245;
    public static final int common_calendar_thursday = 2131886246;
    public static final int common_calendar_tuesday = 2131886247;
    public static final int common_calendar_wednesday = 2131886248;
    public static final int common_camera = 2131886249;
    public static final int common_camera_permission_content = 2131886250;
    public static final int common_camera_permission_title = 2131886251;
    public static final int common_cancel = 2131886252;
    /**
     * common_celsius (2131886253) and common_fahrenheit (2131886265) are distinct from
     * common_unit_centigrade (2131886326), common_unit_fahrenheit (2131886328) and the
     * common_unit_temp_ fields (2131886339 to 2131886342). Swapping one name for a similar one
     * changes which entry is referenced.
     */
    public static final int common_celsius = 2131886253;
    public static final int common_completed_setting = 2131886254;
    public static final int common_confirm = 2131886255;
    public static final int common_date_minute = 2131886256;
    public static final int common_device_bluetooth_connecting = 2131886257;
    public static final int common_device_bluetooth_retry = 2131886258;
    public static final int common_device_bound_dialog_button = 2131886259;
    public static final int common_device_bound_dialog_content = 2131886260;
    public static final int common_device_cannot_connect = 2131886261;
    public static final int common_device_click_help = 2131886262;
    public static final int common_device_err_tips = 2131886263;
    public static final int common_distance = 2131886264;
    public static final int common_fahrenheit = 2131886265;
    public static final int common_feedback = 2131886266;
    public static final int common_feedback_history = 2131886267;
    public static final int common_file_larger = 2131886268;
    public static final int common_get_permission_title = 2131886269;
    /**
     * The value jumps from 2131886269 on the line above to 2131886285 here, which is the widest
     * gap inside the common_ run at 15 unassigned numbers.
     */
    public static final int common_goto_open = 2131886285;
    public static final int common_goto_setting = 2131886286;
    public static final int common_gps_permission_content = 2131886287;
    public static final int common_gps_permission_title = 2131886288;
    public static final int common_height_unit_foot = 2131886289;
    public static final int common_height_unit_inch = 2131886290;
    public static final int common_help = 2131886291;
    public static final int common_home = 2131886292;
    public static final int common_know = 2131886293;
    public static final int common_loading = 2131886294;
    public static final int common_mine = 2131886295;
    public static final int common_need_eighteen_age = 2131886296;
    public static final int common_network_error = 2131886297;
    public static final int common_nfc_stop_server_notice = 2131886298;
    /**
     * 2131886299 is skipped between common_nfc_stop_server_notice (2131886298) and this field
     * (2131886300).
     */
    public static final int common_percent_value = 2131886300;
    public static final int common_permission_activity_recognition = 2131886301;
    public static final int common_phone_permission_content = 2131886302;
    public static final int common_photo = 2131886303;
    public static final int common_picture_save_error = 2131886304;
    public static final int common_power_saveing_mode = 2131886305;
    /**
     * 2131886306 is skipped between common_power_saveing_mode (2131886305) and this field
     * (2131886307).
     */
    public static final int common_reopen_ble = 2131886307;
    public static final int common_retry = 2131886308;
    public static final int common_run_bg_setting_and_feedback_title = 2131886309;
    public static final int common_run_bg_setting_button_finish = 2131886310;
    public static final int common_run_bg_setting_button_unfinish = 2131886311;
    public static final int common_run_bg_setting_title = 2131886312;
    public static final int common_scan_and_scan = 2131886313;
    public static final int common_scan_location_content = 2131886314;
    public static final int common_sdcard_permission_content = 2131886315;
    public static final int common_sdcard_permission_title = 2131886316;
    /**
     * Three numbers, 2131886317 to 2131886319, are skipped after common_sdcard_permission_title
     * (2131886316).
     */
    public static final int common_sport = 2131886320;
    public static final int common_temperature_show = 2131886321;
    public static final int common_temperature_unit = 2131886322;
    public static final int common_time = 2131886323;
    public static final int common_to_setting = 2131886324;
    public static final int common_unable_locate = 2131886325;
    public static final int common_unit_centigrade = 2131886326;
    public static final int common_unit_cm = 2131886327;
    public static final int common_unit_fahrenheit = 2131886328;
    public static final int common_unit_hour = 2131886329;
    public static final int common_unit_inch = 2131886330;
    public static final int common_unit_kcal = 2131886331;
    public static final int common_unit_kg = 2131886332;
    public static final int common_unit_km = 2131886333;
    public static final int common_unit_mile = 2131886334;
    public static final int common_unit_minute = 2131886335;
    public static final int common_unit_num = 2131886336;
    public static final int common_unit_pound = 2131886337;
    public static final int common_unit_second = 2131886338;
    public static final int common_unit_temp_centigrade = 2131886339;
    /**
     * Each _ar field is its own number, one above its base name. For example,
     * common_unit_temp_centigrade is 2131886339 and common_unit_temp_centigrade_ar is 2131886340,
     * so choosing between them is a separate lookup rather than a variant of one value.
     */
    public static final int common_unit_temp_centigrade_ar = 2131886340;
    public static final int common_unit_temp_fahrenheit = 2131886341;
    public static final int common_unit_temp_fahrenheit_ar = 2131886342;
    public static final int common_update_success = 2131886343;
    public static final int common_upload_video_tips = 2131886344;
    public static final int common_weather_location_content = 2131886345;
    public static final int common_weight_bmi_fat = 2131886346;
    public static final int common_weight_bmi_normal_weight = 2131886347;
    public static final int common_weight_bmi_obesity = 2131886348;
    public static final int common_weight_bmi_over_weight = 2131886349;
    public static final int common_weight_bmi_under_weight = 2131886350;
    /**
     * cv_app_name (2131886386) and app_name (2131886121) are different constants, so code reading
     * one does not pick up the other.
     */
    public static final int cv_app_name = 2131886386;
    /**
     * The value jumps from 2131886386 to 2131886876, leaving 489 unassigned numbers. This is the
     * largest gap in the class.
     */
    public static final int error_icon_content_description = 2131886876;
    public static final int exposed_dropdown_menu_content_description = 2131886888;
    public static final int fab_transformation_scrim_behavior = 2131886889;
    public static final int fab_transformation_sheet_behavior = 2131886890;
    public static final int fragmentation_stack_help = 2131886904;
    public static final int fragmentation_stack_view = 2131886905;
    /**
     * fri (2131886906) is a different constant from common_calendar_friday (2131886242). The short
     * day names are not placed together and are spread through the alphabetical list.
     */
    public static final int fri = 2131886906;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886923;
    public static final int icon_content_description = 2131887221;
    public static final int indicator_color_error = 2131887223;
    public static final int item_view_role_description = 2131887237;
    public static final int lib_name = 2131887246;
    public static final int log_paste = 2131887322;
    /**
     * The material_ run holds 20 consecutive values, 2131887411 through 2131887430. Within it, the
     * timepicker names follow the motion and slider names only because of alphabetical order.
     */
    public static final int material_clock_display_divider = 2131887411;
    public static final int material_clock_toggle_content_description = 2131887412;
    public static final int material_hour_selection = 2131887413;
    public static final int material_hour_suffix = 2131887414;
    public static final int material_minute_selection = 2131887415;
    public static final int material_minute_suffix = 2131887416;
    public static final int material_motion_easing_accelerated = 2131887417;
    public static final int material_motion_easing_decelerated = 2131887418;
    public static final int material_motion_easing_emphasized = 2131887419;
    public static final int material_motion_easing_linear = 2131887420;
    public static final int material_motion_easing_standard = 2131887421;
    public static final int material_slider_range_end = 2131887422;
    public static final int material_slider_range_start = 2131887423;
    public static final int material_timepicker_am = 2131887424;
    public static final int material_timepicker_clock_mode_description = 2131887425;
    public static final int material_timepicker_hour = 2131887426;
    public static final int material_timepicker_minute = 2131887427;
    public static final int material_timepicker_pm = 2131887428;
    public static final int material_timepicker_select_time = 2131887429;
    public static final int material_timepicker_text_input_mode_description = 2131887430;
    /**
     * mon (2131887604) is followed by a gap of six numbers. The mtrl_ run then fills 35
     * consecutive values, 2131887611 through 2131887645.
     */
    public static final int mon = 2131887604;
    public static final int mtrl_badge_numberless_content_description = 2131887611;
    public static final int mtrl_chip_close_icon_content_description = 2131887612;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887613;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887614;
    public static final int mtrl_picker_a11y_next_month = 2131887615;
    public static final int mtrl_picker_a11y_prev_month = 2131887616;
    public static final int mtrl_picker_announce_current_selection = 2131887617;
    public static final int mtrl_picker_cancel = 2131887618;
    public static final int mtrl_picker_confirm = 2131887619;
    public static final int mtrl_picker_date_header_selected = 2131887620;
    public static final int mtrl_picker_date_header_title = 2131887621;
    public static final int mtrl_picker_date_header_unselected = 2131887622;
    public static final int mtrl_picker_day_of_week_column_header = 2131887623;
    public static final int mtrl_picker_invalid_format = 2131887624;
    public static final int mtrl_picker_invalid_format_example = 2131887625;
    public static final int mtrl_picker_invalid_format_use = 2131887626;
    public static final int mtrl_picker_invalid_range = 2131887627;
    public static final int mtrl_picker_navigate_to_year_description = 2131887628;
    public static final int mtrl_picker_out_of_range = 2131887629;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887630;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887631;
    public static final int mtrl_picker_range_header_selected = 2131887632;
    public static final int mtrl_picker_range_header_title = 2131887633;
    public static final int mtrl_picker_range_header_unselected = 2131887634;
    public static final int mtrl_picker_save = 2131887635;
    public static final int mtrl_picker_text_input_date_hint = 2131887636;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887637;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887638;
    public static final int mtrl_picker_text_input_day_abbr = 2131887639;
    public static final int mtrl_picker_text_input_month_abbr = 2131887640;
    public static final int mtrl_picker_text_input_year_abbr = 2131887641;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887642;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887643;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887644;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887645;
    /**
     * The two nav_ fields (2131887743 and 2131887744) are consecutive. They are followed by a gap
     * of seven numbers before the net_ run.
     */
    public static final int nav_app_bar_navigate_up_description = 2131887743;
    public static final int nav_app_bar_open_drawer_description = 2131887744;
    /**
     * The net_ run fills 20 consecutive values, 2131887752 through 2131887771. net_error
     * (2131887753) comes before every net_error_ field because the shorter name sorts first, and
     * net_un_available (2131887771) closes the run.
     */
    public static final int net_email_bind = 2131887752;
    public static final int net_error = 2131887753;
    public static final int net_error_base_header_param_missing = 2131887754;
    public static final int net_error_db_error = 2131887755;
    public static final int net_error_error = 2131887756;
    public static final int net_error_failed = 2131887757;
    public static final int net_error_illegal_request = 2131887758;
    public static final int net_error_mail_config_error = 2131887759;
    public static final int net_error_not_found = 2131887760;
    public static final int net_error_old_password_was_entered_incorrectly = 2131887761;
    public static final int net_error_param_error = 2131887762;
    public static final int net_error_param_missing = 2131887763;
    public static final int net_error_permission_error = 2131887764;
    public static final int net_error_server_error = 2131887765;
    public static final int net_error_server_exist = 2131887766;
    public static final int net_error_sms_config_error = 2131887767;
    public static final int net_error_timeout = 2131887768;
    public static final int net_error_verification_code_error = 2131887769;
    public static final int net_error_verification_code_invalid = 2131887770;
    public static final int net_un_available = 2131887771;
    /**
     * password_toggle_content_description and the four path_password_ fields take the five
     * consecutive values 2131887822 through 2131887826.
     */
    public static final int password_toggle_content_description = 2131887822;
    public static final int path_password_eye = 2131887823;
    public static final int path_password_eye_mask_strike_through = 2131887824;
    public static final int path_password_eye_mask_visible = 2131887825;
    public static final int path_password_strike_through = 2131887826;
    /**
     * The pickerview_ run fills eight consecutive values, 2131887839 through 2131887846. Its
     * time-unit names are in alphabetical order (day, hours, minutes, month, seconds, year), not
     * in size order.
     */
    public static final int pickerview_cancel = 2131887839;
    public static final int pickerview_day = 2131887840;
    public static final int pickerview_hours = 2131887841;
    public static final int pickerview_minutes = 2131887842;
    public static final int pickerview_month = 2131887843;
    public static final int pickerview_seconds = 2131887844;
    public static final int pickerview_submit = 2131887845;
    public static final int pickerview_year = 2131887846;
    /**
     * The ps_ run fills 76 consecutive values, 2131887856 through 2131887931, the longest unbroken
     * run in the class. Because it is alphabetical, related names are not adjacent: ps_audio
     * (2131887857) follows ps_all_audio (2131887856), while ps_pause_audio, ps_play_audio and
     * ps_stop_audio lie far apart.
     */
    public static final int ps_all_audio = 2131887856;
    public static final int ps_audio = 2131887857;
    public static final int ps_audio_empty = 2131887858;
    public static final int ps_audio_error = 2131887859;
    public static final int ps_camera = 2131887860;
    public static final int ps_camera_roll = 2131887861;
    public static final int ps_camera_roll_num = 2131887862;
    public static final int ps_cancel = 2131887863;
    public static final int ps_choose_limit_seconds = 2131887864;
    public static final int ps_choose_max_seconds = 2131887865;
    public static final int ps_choose_min_seconds = 2131887866;
    public static final int ps_completed = 2131887867;
    public static final int ps_confirm = 2131887868;
    public static final int ps_current_month = 2131887869;
    public static final int ps_current_week = 2131887870;
    public static final int ps_data_exception = 2131887871;
    public static final int ps_data_null = 2131887872;
    public static final int ps_default_original_image = 2131887873;
    public static final int ps_done = 2131887874;
    public static final int ps_done_front_num = 2131887875;
    public static final int ps_editor = 2131887876;
    public static final int ps_empty = 2131887877;
    public static final int ps_empty_audio_title = 2131887878;
    public static final int ps_empty_title = 2131887879;
    public static final int ps_error = 2131887880;
    public static final int ps_gif_tag = 2131887881;
    public static final int ps_go_setting = 2131887882;
    public static final int ps_jurisdiction = 2131887883;
    public static final int ps_know = 2131887884;
    public static final int ps_long_chart = 2131887885;
    /**
     * The three max-count names, audio (2131887886), generic (2131887887) and video (2131887888),
     * are adjacent only because they share the ps_message_ prefix. The matching min-count names
     * sit separately at 2131887889 to 2131887891.
     */
    public static final int ps_message_audio_max_num = 2131887886;
    public static final int ps_message_max_num = 2131887887;
    public static final int ps_message_video_max_num = 2131887888;
    public static final int ps_min_audio_num = 2131887889;
    public static final int ps_min_img_num = 2131887890;
    public static final int ps_min_video_num = 2131887891;
    public static final int ps_not_crop_data = 2131887892;
    public static final int ps_original_image = 2131887893;
    public static final int ps_pause_audio = 2131887894;
    public static final int ps_photograph = 2131887895;
    public static final int ps_play_audio = 2131887896;
    public static final int ps_please = 2131887897;
    public static final int ps_please_select = 2131887898;
    public static final int ps_preview = 2131887899;
    public static final int ps_preview_image_num = 2131887900;
    public static final int ps_preview_num = 2131887901;
    public static final int ps_prompt = 2131887902;
    public static final int ps_prompt_audio_content = 2131887903;
    public static final int ps_prompt_image_content = 2131887904;
    public static final int ps_prompt_video_content = 2131887905;
    public static final int ps_quit_audio = 2131887906;
    public static final int ps_record_video = 2131887907;
    public static final int ps_rule = 2131887908;
    public static final int ps_save_audio_error = 2131887909;
    public static final int ps_save_image_error = 2131887910;
    public static final int ps_save_success = 2131887911;
    public static final int ps_save_video_error = 2131887912;
    /**
     * The select limit names come in separate pairs, audio max/min (2131887914, 2131887915), size
     * max/min (2131887916, 2131887917) and video max/min (2131887919, 2131887920).
     * ps_select_no_support (2131887918) sits between the size and video pairs.
     */
    public static final int ps_select = 2131887913;
    public static final int ps_select_audio_max_second = 2131887914;
    public static final int ps_select_audio_min_second = 2131887915;
    public static final int ps_select_max_size = 2131887916;
    public static final int ps_select_min_size = 2131887917;
    public static final int ps_select_no_support = 2131887918;
    public static final int ps_select_video_max_second = 2131887919;
    public static final int ps_select_video_min_second = 2131887920;
    public static final int ps_send = 2131887921;
    public static final int ps_send_num = 2131887922;
    public static final int ps_stop_audio = 2131887923;
    public static final int ps_take_picture = 2131887924;
    public static final int ps_tape = 2131887925;
    public static final int ps_use_camera = 2131887926;
    public static final int ps_use_sound = 2131887927;
    public static final int ps_video_error = 2131887928;
    public static final int ps_video_toast = 2131887929;
    public static final int ps_warning = 2131887930;
    public static final int ps_webp_tag = 2131887931;
    /**
     * Ordered by value, the short day names read fri (2131886906), mon (2131887604), sat
     * (2131887964), sun (2131888319), thu (2131888322), tue (2131888341), wed (2131888390). This
     * is alphabetical order again, so sorting these constants numerically does not give weekday
     * order.
     */
    public static final int sat = 2131887964;
    public static final int search_menu_title = 2131887978;
    /**
     * After search_menu_title (2131887978) the value jumps to 2131888299. The srl_ pair then takes
     * 2131888299 and 2131888300.
     */
    public static final int srl_component_falsify = 2131888299;
    public static final int srl_content_empty = 2131888300;
    public static final int status_bar_notification_info_overflow = 2131888307;
    public static final int sun = 2131888319;
    public static final int thu = 2131888322;
    public static final int tue = 2131888341;
    /**
     * The ucrop_ run fills ten consecutive values, 2131888347 through 2131888356. wed follows
     * after a gap of 33 numbers.
     */
    public static final int ucrop_crop = 2131888347;
    public static final int ucrop_error_input_data_is_absent = 2131888348;
    public static final int ucrop_gif_tag = 2131888349;
    public static final int ucrop_label_edit_photo = 2131888350;
    public static final int ucrop_label_original = 2131888351;
    public static final int ucrop_menu_crop = 2131888352;
    public static final int ucrop_mutate_exception_hint = 2131888353;
    public static final int ucrop_not_crop = 2131888354;
    public static final int ucrop_rotate = 2131888355;
    public static final int ucrop_scale = 2131888356;
    public static final int wed = 2131888390;
    /**
     * The xpopup_ run fills six consecutive values, 2131888396 through 2131888401. Its last field
     * holds the largest value in the class, so a new field that sorts after it alphabetically can
     * take a higher number without disturbing existing ones.
     */
    public static final int xpopup_cancel = 2131888396;
    public static final int xpopup_image_not_exist = 2131888397;
    public static final int xpopup_ok = 2131888398;
    public static final int xpopup_save = 2131888399;
    public static final int xpopup_saved_fail = 2131888400;
    public static final int xpopup_saved_to_gallery = 2131888401;
}
