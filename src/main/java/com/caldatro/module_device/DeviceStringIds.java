/*
 * Holds a flat table of named int constants that callers use in place of literal numbers, one
 * field per text key. Each field is public, static, final and set from a constant expression. The
 * compiler therefore copies each value into every class that reads it, and a changed value reaches
 * only the classes that are recompiled. The fields do not depend on one another, hold no shared
 * state and need no order of use. Along the listed order, names follow character-code order and
 * the values grow, from 2131886080 up to 2131888403.
 */
package com.caldatro.module_device;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the default one
 * exists, but an instance would carry no fields of its own. Every member is a static compile-time
 * constant, so each can be read through the class name. Each can also appear as a switch case
 * label or an annotation argument. Two fields with the same value could not both label cases in
 * one switch.
 */
public final class DeviceStringIds {
  /**
   * This is the lowest value in the table. The name sorts first because uppercase P (code 80)
   * comes before every lowercase letter (97 and up). If it were renamed to lowercase, its place in
   * the listed order would change, but the value it holds would not.
   */
  public static final int Playback_failed = 2131886080;

  /**
   * The 27 fields with this prefix hold 2131886081 through 2131886107, each one above the field
   * before it. An index inside the group is the value minus 2131886081; for example,
   * abc_capital_off at 2131886087 gives 6.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  /**
   * The off and on entries are adjacent, 2131886087 and 2131886088, because "f" sorts before "n".
   * This adjacency comes from the alphabet, not from any pairing in the code.
   */
  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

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
   * The eleven fields from access_card to ali_pay_name hold 2131886108 through 2131886118 without
   * a skip. The field after them jumps to 2131886120.
   */
  public static final int access_card = 2131886108;

  public static final int add_access_card = 2131886109;

  public static final int add_access_card_tip = 2131886110;

  public static final int add_card = 2131886111;

  public static final int add_door_card = 2131886112;

  public static final int add_recharge = 2131886113;

  public static final int add_transit_card = 2131886114;

  public static final int agree = 2131886115;

  public static final int album_name_all = 2131886116;

  public static final int ali_pay = 2131886117;

  public static final int ali_pay_name = 2131886118;

  /**
   * No field here holds 2131886119, so consecutive names do not promise consecutive values. Code
   * that steps from one field to the next by adding one would land on a number that no name in
   * this class stands for.
   */
  public static final int androidx_startup = 2131886120;

  public static final int app_name = 2131886121;

  /**
   * This value skips 2131886122: app_name holds 2131886121 and app_running holds 2131886123.
   */
  public static final int app_running = 2131886123;

  public static final int app_running_tip = 2131886124;

  /**
   * Ten values, 2131886125 through 2131886134, lie between app_running_tip (2131886124) and this
   * field, and none of them belongs to a field here.
   */
  public static final int appbar_scrolling_view_behavior = 2131886135;

  public static final int auth_failed = 2131886136;

  public static final int avatar_set = 2131886137;

  public static final int background_process_content1 = 2131886138;

  public static final int background_process_remark = 2131886139;

  public static final int background_process_title1 = 2131886140;

  public static final int background_setting_title = 2131886141;

  public static final int balance = 2131886142;

  public static final int banner_adapter_null_error = 2131886143;

  public static final int bg_run_question = 2131886144;

  public static final int bg_run_reason = 2131886145;

  public static final int bg_set_permission = 2131886146;

  public static final int birth = 2131886147;

  public static final int ble_conn_failed = 2131886148;

  public static final int ble_disconntect = 2131886149;

  public static final int ble_no_service = 2131886150;

  public static final int ble_not_conn = 2131886151;

  public static final int ble_unbound_device = 2131886152;

  public static final int bottom_sheet_behavior = 2131886153;

  public static final int bottomsheet_action_expand_halfway = 2131886154;

  /**
   * The four fields that share this prefix hold 2131886155 through 2131886158. loading sorts after
   * load_failed because "_" (code 95) is below "i" (code 105) at the fifth character.
   */
  public static final int brvah_load_complete = 2131886155;

  public static final int brvah_load_end = 2131886156;

  public static final int brvah_load_failed = 2131886157;

  public static final int brvah_loading = 2131886158;

  /**
   * The group opens at 2131886160, one above the skipped 2131886159. button_apply sorts before
   * button_apply_default because a name that is a prefix of another sorts first.
   */
  public static final int button_apply = 2131886160;

  public static final int button_apply_default = 2131886161;

  public static final int button_back = 2131886162;

  public static final int button_ok = 2131886163;

  public static final int button_original = 2131886164;

  public static final int button_preview = 2131886165;

  public static final int button_sure = 2131886166;

  public static final int button_sure_default = 2131886167;

  /**
   * The ten fields beginning card_ hold 2131886168 through 2131886177 in an unbroken run.
   */
  public static final int card_balance = 2131886168;

  public static final int card_code = 2131886169;

  public static final int card_code_validity_period = 2131886170;

  public static final int card_complete = 2131886171;

  public static final int card_function_dis_enable = 2131886172;

  public static final int card_no = 2131886173;

  public static final int card_number = 2131886174;

  public static final int card_order = 2131886175;

  public static final int card_transaction_record = 2131886176;

  public static final int card_validity_period = 2131886177;

  public static final int change_ble_name = 2131886178;

  /**
   * The three character_counter_ fields hold 2131886179, 2131886180 and 2131886181.
   */
  public static final int character_counter_content_description = 2131886179;

  public static final int character_counter_overflowed_content_description = 2131886180;

  public static final int character_counter_pattern = 2131886181;

  public static final int check_fail = 2131886182;

  public static final int check_fail_tip = 2131886183;

  public static final int check_out_failed = 2131886184;

  public static final int check_success = 2131886185;

  public static final int chip_text = 2131886186;

  public static final int clear_text_end_icon_content_description = 2131886187;

  /**
   * The eleven clock_reminder_ fields hold 2131886188 through 2131886198 in name order, so week
   * order is not numeric order. Reading Monday to Sunday gives 2131886191, 2131886196, 2131886197,
   * 2131886195, 2131886190, 2131886193 and 2131886194. Code that maps a weekday to one of these
   * must name each field rather than add an offset to the Monday value.
   */
  public static final int clock_reminder_custom = 2131886188;

  public static final int clock_reminder_every_day = 2131886189;

  public static final int clock_reminder_friday = 2131886190;

  public static final int clock_reminder_monday = 2131886191;

  public static final int clock_reminder_once = 2131886192;

  public static final int clock_reminder_saturday = 2131886193;

  public static final int clock_reminder_sunday = 2131886194;

  public static final int clock_reminder_thursday = 2131886195;

  public static final int clock_reminder_tuesday = 2131886196;

  public static final int clock_reminder_wednesday = 2131886197;

  public static final int clock_reminder_work_day = 2131886198;

  /**
   * The 23 fields from here to 2131886221 share one long prefix and hold consecutive values,
   * starting at 2131886199.
   */
  public static final int com_facebook_device_auth_instructions = 2131886199;

  public static final int com_facebook_image_download_unknown_error = 2131886200;

  public static final int com_facebook_internet_permission_error_message = 2131886201;

  public static final int com_facebook_internet_permission_error_title = 2131886202;

  public static final int com_facebook_like_button_liked = 2131886203;

  public static final int com_facebook_like_button_not_liked = 2131886204;

  public static final int com_facebook_loading = 2131886205;

  public static final int com_facebook_loginview_cancel_action = 2131886206;

  public static final int com_facebook_loginview_log_in_button = 2131886207;

  public static final int com_facebook_loginview_log_in_button_continue = 2131886208;

  public static final int com_facebook_loginview_log_in_button_long = 2131886209;

  public static final int com_facebook_loginview_log_out_action = 2131886210;

  public static final int com_facebook_loginview_log_out_button = 2131886211;

  public static final int com_facebook_loginview_logged_in_as = 2131886212;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886213;

  public static final int com_facebook_send_button_text = 2131886214;

  public static final int com_facebook_share_button_text = 2131886215;

  public static final int com_facebook_smart_device_instructions = 2131886216;

  public static final int com_facebook_smart_device_instructions_or = 2131886217;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131886218;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886219;

  public static final int com_facebook_smart_login_confirmation_title = 2131886220;

  public static final int com_facebook_tooltip_default = 2131886221;

  public static final int come_and_exercise_with_me = 2131886222;

  /**
   * The fields beginning common_ span 2131886223 to 2131886350. That is 128 numbers, but only 127
   * fields use them, because 2131886317 is skipped further down.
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
   * The seven common_calendar_ fields hold 2131886242 through 2131886248 in name order. Monday to
   * Sunday therefore reads 2131886243, 2131886247, 2131886248, 2131886246, 2131886242, 2131886244,
   * 2131886245, and stepping by one from the Monday value does not reach Tuesday.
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
   * common_celsius (2131886253) and common_fahrenheit (2131886265) are twelve apart, so they do
   * not form an adjacent pair. Code that picks one of them from a unit flag has to name both
   * fields.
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
   * The fifteen fields from here to 2131886284 share one prefix and hold consecutive values, from
   * 2131886270 up to 2131886284.
   */
  public static final int common_google_play_services_enable_button = 2131886270;

  public static final int common_google_play_services_enable_text = 2131886271;

  public static final int common_google_play_services_enable_title = 2131886272;

  public static final int common_google_play_services_install_button = 2131886273;

  public static final int common_google_play_services_install_text = 2131886274;

  public static final int common_google_play_services_install_title = 2131886275;

  public static final int common_google_play_services_notification_channel_name = 2131886276;

  public static final int common_google_play_services_notification_ticker = 2131886277;

  public static final int common_google_play_services_unknown_issue = 2131886278;

  public static final int common_google_play_services_unsupported_text = 2131886279;

  public static final int common_google_play_services_update_button = 2131886280;

  public static final int common_google_play_services_update_text = 2131886281;

  public static final int common_google_play_services_update_title = 2131886282;

  public static final int common_google_play_services_updating_text = 2131886283;

  public static final int common_google_play_services_wear_update_text = 2131886284;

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

  public static final int common_open_on_phone = 2131886299;

  public static final int common_percent_value = 2131886300;

  public static final int common_permission_activity_recognition = 2131886301;

  public static final int common_phone_permission_content = 2131886302;

  public static final int common_photo = 2131886303;

  public static final int common_picture_save_error = 2131886304;

  public static final int common_power_saveing_mode = 2131886305;

  public static final int common_problem = 2131886306;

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
   * No field holds 2131886317. It lies between common_sdcard_permission_title at 2131886316 and
   * the value here.
   */
  public static final int common_signin_button_text = 2131886318;

  public static final int common_signin_button_text_long = 2131886319;

  public static final int common_sport = 2131886320;

  public static final int common_temperature_show = 2131886321;

  public static final int common_temperature_unit = 2131886322;

  public static final int common_time = 2131886323;

  public static final int common_to_setting = 2131886324;

  public static final int common_unable_locate = 2131886325;

  /**
   * The seventeen common_unit_ fields hold 2131886326 through 2131886342. Inside the group, an
   * index is the value minus 2131886326; for example, common_unit_kg at 2131886332 gives 6.
   */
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

  /**
   * Each _ar field sits one above its base name, because a name that is a prefix of another sorts
   * first: 2131886339 is followed by 2131886340, and 2131886341 by 2131886342.
   */
  public static final int common_unit_temp_centigrade = 2131886339;

  public static final int common_unit_temp_centigrade_ar = 2131886340;

  public static final int common_unit_temp_fahrenheit = 2131886341;

  public static final int common_unit_temp_fahrenheit_ar = 2131886342;

  public static final int common_update_success = 2131886343;

  public static final int common_upload_video_tips = 2131886344;

  public static final int common_weather_location_content = 2131886345;

  /**
   * The five common_weight_bmi_ fields hold 2131886346 through 2131886350 in name order: fat,
   * normal_weight, obesity, over_weight, under_weight. Their numeric order follows the alphabet,
   * not any scale of weight. Subtracting 2131886346 gives 0 to 4 in that alphabetical order.
   */
  public static final int common_weight_bmi_fat = 2131886346;

  public static final int common_weight_bmi_normal_weight = 2131886347;

  public static final int common_weight_bmi_obesity = 2131886348;

  public static final int common_weight_bmi_over_weight = 2131886349;

  public static final int common_weight_bmi_under_weight = 2131886350;

  public static final int community_card = 2131886351;

  public static final int company_card = 2131886352;

  public static final int complete_dialog_msg = 2131886353;

  public static final int complete_dialog_title = 2131886354;

  public static final int complete_left_button_text = 2131886355;

  public static final int complete_right_button_text = 2131886356;

  public static final int confirm = 2131886357;

  /**
   * The four fields conn_ing, conn_off, connected and connectting hold 2131886358 to 2131886361. A
   * text search for "connecting" finds common_device_bluetooth_connecting (2131886257) and
   * device_ota_update_connecting (2131886655), but not connectting.
   */
  public static final int conn_ing = 2131886358;

  public static final int conn_off = 2131886359;

  public static final int connected = 2131886360;

  public static final int connectting = 2131886361;

  public static final int contact_customer_service = 2131886362;

  public static final int coolpad_msg = 2131886363;

  public static final int copy_access_card = 2131886364;

  public static final int copy_access_card_tip = 2131886365;

  public static final int copy_card = 2131886366;

  public static final int copy_card_operate = 2131886367;

  public static final int copy_card_operate_tip = 2131886368;

  public static final int copy_card_user_notice = 2131886369;

  public static final int copy_card_user_notice_content = 2131886370;

  public static final int copy_success = 2131886371;

  public static final int copy_success_tip = 2131886372;

  /**
   * This value skips 2131886373, which lies between copy_success_tip (2131886372) and this field.
   */
  public static final int core_service_run = 2131886374;

  /**
   * The eight crop_image_ fields hold 2131886375 through 2131886382 without a skip.
   */
  public static final int crop_image_activity_no_permissions = 2131886375;

  public static final int crop_image_activity_title = 2131886376;

  public static final int crop_image_menu_crop = 2131886377;

  public static final int crop_image_menu_flip = 2131886378;

  public static final int crop_image_menu_flip_horizontally = 2131886379;

  public static final int crop_image_menu_flip_vertically = 2131886380;

  public static final int crop_image_menu_rotate_left = 2131886381;

  public static final int crop_image_menu_rotate_right = 2131886382;

  public static final int custom_card = 2131886383;

  public static final int custom_card2 = 2131886384;

  /**
   * No field holds 2131886385. custom_card2 ends at 2131886384 and this field starts at
   * 2131886386.
   */
  public static final int cv_app_name = 2131886386;

  public static final int data_sources = 2131886387;

  public static final int day = 2131886388;

  public static final int default_filedownloader_notification_content = 2131886389;

  public static final int default_filedownloader_notification_title = 2131886390;

  /**
   * No field holds 2131886391. The second of the two default_filedownloader_ fields ends at
   * 2131886390.
   */
  public static final int delete_card = 2131886392;

  public static final int delete_card_no = 2131886393;

  public static final int delete_card_record = 2131886394;

  public static final int delete_door_card = 2131886395;

  public static final int delete_door_card_content = 2131886396;

  public static final int delete_door_card_title = 2131886397;

  public static final int delete_fail = 2131886398;

  public static final int delete_loading = 2131886399;

  public static final int delete_success = 2131886400;

  /**
   * Digits (codes 48 to 57) sort before letters, so device_12hour (2131886401) and device_24hour
   * (2131886402) open the device_ range. device_DDMM follows at 2131886403 because uppercase sorts
   * before lowercase. That puts it ahead of device_about_device at 2131886404.
   */
  public static final int device_12hour = 2131886401;

  public static final int device_24hour = 2131886402;

  public static final int device_DDMM = 2131886403;

  public static final int device_about_device = 2131886404;

  /**
   * The fields beginning device_ continue from here up to device_yyyyMMDD at 2131886845. This is
   * the largest run sharing one prefix.
   */
  public static final int device_activated = 2131886405;

  public static final int device_add_alarm = 2131886406;

  public static final int device_add_clock_tip = 2131886407;

  public static final int device_add_device = 2131886408;

  public static final int device_add_failed = 2131886409;

  public static final int device_add_frequent_contacts = 2131886410;

  public static final int device_add_ing = 2131886411;

  public static final int device_add_medicine_tip = 2131886412;

  public static final int device_add_reminder = 2131886413;

  public static final int device_add_repeat = 2131886414;

  public static final int device_add_todo_tip = 2131886415;

  public static final int device_add_world_clock_tips = 2131886416;

  public static final int device_added_successfully = 2131886417;

  public static final int device_adding = 2131886418;

  public static final int device_alarm = 2131886419;

  public static final int device_alarm_add = 2131886420;

  public static final int device_alarm_empty = 2131886421;

  public static final int device_alarm_max_tips = 2131886422;

  public static final int device_alarm_recycle_time = 2131886423;

  public static final int device_alarm_reminder = 2131886424;

  public static final int device_alarm_tag = 2131886425;

  public static final int device_all_day_blood_oxygen_monitoring = 2131886426;

  public static final int device_all_day_blood_oxygen_monitoring_tip = 2131886427;

  public static final int device_all_day_blood_oxygen_monitoring_tip1 = 2131886428;

  public static final int device_all_day_pressure_monitoring = 2131886429;

  public static final int device_all_day_pressure_monitoring_tip1 = 2131886430;

  public static final int device_all_dial = 2131886431;

  public static final int device_apply = 2131886432;

  public static final int device_auto_monitor_tips1 = 2131886433;

  public static final int device_auto_start_setting = 2131886434;

  public static final int device_automatic_heart_rate_message = 2131886435;

  public static final int device_automatic_heart_rate_monitoring = 2131886436;

  public static final int device_automatic_heart_rate_monitoring_tips = 2131886437;

  public static final int device_bg_battery_setting = 2131886438;

  public static final int device_bg_run_permission = 2131886439;

  public static final int device_bg_run_setting_tip = 2131886440;

  public static final int device_bg_setting = 2131886441;

  public static final int device_bind_bind_again = 2131886442;

  public static final int device_bind_cancel = 2131886443;

  public static final int device_bind_continue = 2131886444;

  public static final int device_bind_device_click_help = 2131886445;

  public static final int device_bind_device_fail = 2131886446;

  public static final int device_bind_device_ing = 2131886447;

  public static final int device_bind_device_start = 2131886448;

  public static final int device_bind_device_success = 2131886449;

  /**
   * The eight numbered tips hold 2131886450 through 2131886457, so tip n equals 2131886449 plus n.
   * For example, tip5 is 2131886454.
   */
  public static final int device_bind_device_tip1 = 2131886450;

  public static final int device_bind_device_tip2 = 2131886451;

  public static final int device_bind_device_tip3 = 2131886452;

  public static final int device_bind_device_tip4 = 2131886453;

  public static final int device_bind_device_tip5 = 2131886454;

  public static final int device_bind_device_tip6 = 2131886455;

  public static final int device_bind_device_tip7 = 2131886456;

  public static final int device_bind_device_tip8 = 2131886457;

  public static final int device_ble_address = 2131886458;

  public static final int device_ble_not_connect_unbind_device = 2131886459;

  public static final int device_ble_pair = 2131886460;

  public static final int device_ble_pair_again = 2131886461;

  public static final int device_ble_pair_fail = 2131886462;

  public static final int device_ble_pair_relieve = 2131886463;

  public static final int device_ble_pair_succeed = 2131886464;

  public static final int device_ble_pairing = 2131886465;

  public static final int device_ble_unpair_error_tips = 2131886466;

  public static final int device_ble_unpair_tips = 2131886467;

  public static final int device_bluetooth_disconnected_remind = 2131886468;

  public static final int device_body_fat_calculator = 2131886469;

  public static final int device_bound_dialog_content = 2131886470;

  public static final int device_bt_call_context = 2131886471;

  public static final int device_bt_call_title = 2131886472;

  public static final int device_call_bt_content = 2131886473;

  public static final int device_call_bt_title = 2131886474;

  public static final int device_cancel = 2131886475;

  public static final int device_card_bag = 2131886476;

  public static final int device_check_your_network = 2131886477;

  public static final int device_clear_protect_setting = 2131886478;

  public static final int device_close = 2131886479;

  public static final int device_closed = 2131886480;

  public static final int device_completed = 2131886481;

  public static final int device_confirm = 2131886482;

  public static final int device_confirm_close = 2131886483;

  public static final int device_confirm_delete_list = 2131886484;

  public static final int device_conn_succ = 2131886485;

  public static final int device_connected = 2131886486;

  public static final int device_contact_all_count = 2131886487;

  public static final int device_contact_des = 2131886488;

  public static final int device_contact_limit_count = 2131886489;

  public static final int device_continue_unbind_device = 2131886490;

  public static final int device_cur_dial = 2131886491;

  public static final int device_custom = 2131886492;

  public static final int device_custom_dial = 2131886493;

  public static final int device_custom_dial_tip = 2131886494;

  public static final int device_custom_dial_tip1 = 2131886495;

  public static final int device_data_empty = 2131886496;

  public static final int device_degree_centigrade = 2131886497;

  public static final int device_del_fail = 2131886498;

  public static final int device_del_success = 2131886499;

  public static final int device_delete = 2131886500;

  public static final int device_delete_alarm_warn = 2131886501;

  public static final int device_delete_confirm_content = 2131886502;

  public static final int device_delete_todo_list_warn = 2131886503;

  public static final int device_delete_todo_tip = 2131886504;

  public static final int device_demo_tip1 = 2131886505;

  public static final int device_demo_tip2 = 2131886506;

  public static final int device_device_not_found_device = 2131886507;

  public static final int device_device_search_again = 2131886508;

  public static final int device_device_searching = 2131886509;

  public static final int device_device_searching_fail = 2131886510;

  /**
   * The six numbered searching tips follow the rule 2131886510 plus n. For example, tip3 is
   * 2131886513.
   */
  public static final int device_device_searching_tip1 = 2131886511;

  public static final int device_device_searching_tip2 = 2131886512;

  public static final int device_device_searching_tip3 = 2131886513;

  public static final int device_device_searching_tip4 = 2131886514;

  public static final int device_device_searching_tip5 = 2131886515;

  public static final int device_device_searching_tip6 = 2131886516;

  public static final int device_dial_center = 2131886517;

  public static final int device_dial_center_tip = 2131886518;

  public static final int device_dial_exit = 2131886519;

  public static final int device_dialog_msg_reset = 2131886520;

  public static final int device_dialog_msg_reset_clear_data = 2131886521;

  public static final int device_do_not_disturb_mode = 2131886522;

  public static final int device_drink_delete_warn = 2131886523;

  public static final int device_drink_no_reminder = 2131886524;

  public static final int device_drink_reminder = 2131886525;

  public static final int device_drink_reminder_help = 2131886526;

  public static final int device_drink_reminder_tip = 2131886527;

  public static final int device_drink_reminder_warn = 2131886528;

  public static final int device_drink_water_reminder = 2131886529;

  public static final int device_edit = 2131886530;

  public static final int device_edit_clock = 2131886531;

  public static final int device_edit_dial_tip = 2131886532;

  public static final int device_edit_todo_tip = 2131886533;

  public static final int device_emptry_photo_dial = 2131886534;

  public static final int device_end_time = 2131886535;

  public static final int device_equipment_serial_number = 2131886536;

  public static final int device_error_notify_context = 2131886537;

  public static final int device_error_notify_title = 2131886538;

  /**
   * Each weekday has two fields one apart, the plain name and the _new name. Friday is 2131886539
   * and 2131886540, Monday 2131886541 and 2131886542, and so on to Wednesday at 2131886551 and
   * 2131886552. Weekdays appear in name order, so the plain Monday value is not the lowest of the
   * seven.
   */
  public static final int device_every_friday = 2131886539;

  public static final int device_every_friday_new = 2131886540;

  public static final int device_every_monday = 2131886541;

  public static final int device_every_monday_new = 2131886542;

  public static final int device_every_saturday = 2131886543;

  public static final int device_every_saturday_new = 2131886544;

  public static final int device_every_sunday = 2131886545;

  public static final int device_every_sunday_new = 2131886546;

  public static final int device_every_thursday = 2131886547;

  public static final int device_every_thursday_new = 2131886548;

  public static final int device_every_tuesday = 2131886549;

  public static final int device_every_tuesday_new = 2131886550;

  public static final int device_every_wednesday = 2131886551;

  public static final int device_every_wednesday_new = 2131886552;

  public static final int device_every_year = 2131886553;

  public static final int device_everyday = 2131886554;

  public static final int device_factory_data_reset = 2131886555;

  public static final int device_factory_reset = 2131886556;

  public static final int device_factory_reset_msg = 2131886557;

  public static final int device_fahrenheit = 2131886558;

  /**
   * The six numbered tips follow this field directly, so tips n equals 2131886559 plus n. For
   * example, tips4 is 2131886563.
   */
  public static final int device_failed_receive_message = 2131886559;

  public static final int device_failed_receive_message_tips1 = 2131886560;

  public static final int device_failed_receive_message_tips2 = 2131886561;

  public static final int device_failed_receive_message_tips3 = 2131886562;

  public static final int device_failed_receive_message_tips4 = 2131886563;

  public static final int device_failed_receive_message_tips5 = 2131886564;

  public static final int device_failed_receive_message_tips6 = 2131886565;

  public static final int device_find_device = 2131886566;

  public static final int device_find_device_start = 2131886567;

  public static final int device_find_device_stop = 2131886568;

  public static final int device_finding = 2131886569;

  public static final int device_firmware_upgrade = 2131886570;

  public static final int device_first_menu_sort = 2131886571;

  public static final int device_font_color = 2131886572;

  public static final int device_frequent_contacts = 2131886573;

  public static final int device_frequent_contacts_tips = 2131886574;

  public static final int device_get_contact_permission = 2131886575;

  public static final int device_get_contact_permission_tips = 2131886576;

  public static final int device_get_image_face_error = 2131886577;

  public static final int device_goto_add = 2131886578;

  public static final int device_goto_open = 2131886579;

  public static final int device_health_monitor = 2131886580;

  public static final int device_hr_high_warn = 2131886581;

  public static final int device_hr_high_warn_tips1 = 2131886582;

  public static final int device_hr_low_warn = 2131886583;

  public static final int device_hr_low_warn_tips = 2131886584;

  public static final int device_hr_sport_warning = 2131886585;

  public static final int device_hr_sport_warning_tip = 2131886586;

  public static final int device_hr_sport_warning_tip_tip = 2131886587;

  public static final int device_hr_warning = 2131886588;

  public static final int device_i_like = 2131886589;

  public static final int device_image_bg_count_out_range = 2131886590;

  public static final int device_incoming_bt_call = 2131886591;

  public static final int device_incoming_call = 2131886592;

  public static final int device_incoming_help = 2131886593;

  public static final int device_is_installing = 2131886594;

  public static final int device_lab = 2131886595;

  public static final int device_like_dial = 2131886596;

  public static final int device_local_dial = 2131886597;

  public static final int device_location_city = 2131886598;

  public static final int device_location_weather = 2131886599;

  public static final int device_locationing = 2131886600;

  public static final int device_long_press_sort = 2131886601;

  public static final int device_long_sit_cross_day = 2131886602;

  public static final int device_long_sit_over_hour = 2131886603;

  public static final int device_long_sit_reminder = 2131886604;

  public static final int device_long_sit_reminder_tip = 2131886605;

  public static final int device_low_blood_oxygen_reminder = 2131886606;

  public static final int device_low_blood_oxygen_reminder_tip = 2131886607;

  public static final int device_medication_reminder = 2131886608;

  public static final int device_medicine_hint = 2131886609;

  public static final int device_medicine_name = 2131886610;

  public static final int device_medicine_reminder_warn = 2131886611;

  public static final int device_medium = 2131886612;

  public static final int device_medium_tip = 2131886613;

  public static final int device_mondays_to_fridays_remind = 2131886614;

  public static final int device_more_tools = 2131886615;

  public static final int device_most_add_six_city = 2131886616;

  public static final int device_most_contact_tips = 2131886617;

  public static final int device_msg_guideline = 2131886618;

  public static final int device_msg_notify = 2131886619;

  public static final int device_msg_notify_tip = 2131886620;

  public static final int device_msg_notify_tips = 2131886621;

  public static final int device_my_custom_dial = 2131886622;

  public static final int device_my_dial = 2131886623;

  public static final int device_my_photo_dial = 2131886624;

  public static final int device_name = 2131886625;

  public static final int device_night_blood_oxygen_monitoring = 2131886626;

  public static final int device_night_blood_oxygen_monitoring_tip1 = 2131886627;

  public static final int device_night_blood_oxygen_monitoring_tip2 = 2131886628;

  public static final int device_no_receive_message = 2131886629;

  public static final int device_noon_no_reminder = 2131886630;

  public static final int device_noon_no_reminder_tip = 2131886631;

  public static final int device_normal = 2131886632;

  public static final int device_normal_tip = 2131886633;

  public static final int device_not_connect = 2131886634;

  public static final int device_not_found = 2131886635;

  public static final int device_not_yet = 2131886636;

  public static final int device_not_yet_added_dial = 2131886637;

  public static final int device_notice = 2131886638;

  public static final int device_on_the_high_side = 2131886639;

  public static final int device_on_the_high_side_tip = 2131886640;

  public static final int device_online_state_update_error = 2131886641;

  public static final int device_only_one_time_remind = 2131886642;

  public static final int device_open_location_permission = 2131886643;

  public static final int device_open_location_permission_tip = 2131886644;

  public static final int device_open_notify_permission = 2131886645;

  public static final int device_open_notify_permission_tip = 2131886646;

  public static final int device_open_telephone_permission = 2131886647;

  public static final int device_open_telephone_permission_tip = 2131886648;

  public static final int device_opened = 2131886649;

  public static final int device_ota_error_tip = 2131886650;

  public static final int device_ota_fw_downloading = 2131886651;

  public static final int device_ota_update_battery_lower_tip = 2131886652;

  public static final int device_ota_update_battery_lower_tip_1 = 2131886653;

  public static final int device_ota_update_btn_update = 2131886654;

  public static final int device_ota_update_connecting = 2131886655;

  public static final int device_ota_update_dialog_content = 2131886656;

  public static final int device_ota_update_dialog_content1 = 2131886657;

  public static final int device_ota_update_exit_dialog_content = 2131886658;

  public static final int device_ota_update_fw_version = 2131886659;

  public static final int device_ota_update_latest_tip = 2131886660;

  public static final int device_ota_update_not_connect = 2131886661;

  public static final int device_ota_update_retry = 2131886662;

  /**
   * The six device_ota_update_state_ fields hold 2131886663 through 2131886668 in name order.
   * Their numeric order does not follow the order in which states occur.
   */
  public static final int device_ota_update_state_download_error = 2131886663;

  public static final int device_ota_update_state_error = 2131886664;

  public static final int device_ota_update_state_error_temper_high = 2131886665;

  public static final int device_ota_update_state_new_version = 2131886666;

  public static final int device_ota_update_state_no_update = 2131886667;

  public static final int device_ota_update_state_oning = 2131886668;

  public static final int device_ota_update_tip_content = 2131886669;

  public static final int device_ota_update_tip_title = 2131886670;

  public static final int device_ota_update_title = 2131886671;

  public static final int device_ota_upgrade_remind = 2131886672;

  public static final int device_other = 2131886673;

  public static final int device_photo_dial = 2131886674;

  public static final int device_photo_pair_tip = 2131886675;

  public static final int device_photo_set = 2131886676;

  public static final int device_photo_set_tip = 2131886677;

  public static final int device_photo_seted_tip = 2131886678;

  public static final int device_photo_tip = 2131886679;

  public static final int device_photo_un_set_tip = 2131886680;

  /**
   * The seven plate fields hold 2131886681 through 2131886687, so plate n equals 2131886680 plus
   * n. device_plate_count_out_range comes right after plate7 because "_" (code 95) sorts above "7"
   * (code 55).
   */
  public static final int device_plate1 = 2131886681;

  public static final int device_plate2 = 2131886682;

  public static final int device_plate3 = 2131886683;

  public static final int device_plate4 = 2131886684;

  public static final int device_plate5 = 2131886685;

  public static final int device_plate6 = 2131886686;

  public static final int device_plate7 = 2131886687;

  public static final int device_plate_count_out_range = 2131886688;

  public static final int device_please_confirm = 2131886689;

  public static final int device_please_input_alarm_tag = 2131886690;

  public static final int device_please_input_cityname = 2131886691;

  public static final int device_pointer_color = 2131886692;

  public static final int device_power_dialog_tips = 2131886693;

  public static final int device_pressure_rating = 2131886694;

  public static final int device_raise_wrist_screen = 2131886695;

  public static final int device_reading_data_later_tip = 2131886696;

  public static final int device_recent_dial_plate_tip = 2131886697;

  public static final int device_recent_use = 2131886698;

  public static final int device_refresh = 2131886699;

  public static final int device_relax = 2131886700;

  public static final int device_relax_tip = 2131886701;

  public static final int device_reminder = 2131886702;

  public static final int device_reminder_add = 2131886703;

  public static final int device_remove_binding = 2131886704;

  public static final int device_repeat_time = 2131886705;

  public static final int device_save = 2131886706;

  public static final int device_save_failed = 2131886707;

  public static final int device_save_ing = 2131886708;

  public static final int device_save_success = 2131886709;

  public static final int device_scan_qr_code = 2131886710;

  public static final int device_scan_qr_code_error_tip = 2131886711;

  public static final int device_scan_qr_code_tip = 2131886712;

  public static final int device_search_device = 2131886713;

  public static final int device_select_all = 2131886714;

  public static final int device_select_pic = 2131886715;

  public static final int device_set_cur_dial = 2131886716;

  /**
   * This field holds 2131886717. The similarly named device_setting_language holds 2131886734, 17
   * higher. The two names differ only in their spelling, so they are separate constants and
   * compare as unequal with ==.
   */
  public static final int device_seting_language_ = 2131886717;

  public static final int device_seting_language_tip = 2131886718;

  public static final int device_setting = 2131886719;

  public static final int device_setting_allow = 2131886720;

  public static final int device_setting_call = 2131886721;

  public static final int device_setting_call_tip = 2131886722;

  public static final int device_setting_data_completed = 2131886723;

  public static final int device_setting_data_continue = 2131886724;

  /**
   * The unnumbered tip holds 2131886725, and tip1 to tip5 follow it directly. Tip n is therefore
   * the unnumbered value plus n; for example, tip3 is 2131886728.
   */
  public static final int device_setting_data_tip = 2131886725;

  public static final int device_setting_data_tip1 = 2131886726;

  public static final int device_setting_data_tip2 = 2131886727;

  public static final int device_setting_data_tip3 = 2131886728;

  public static final int device_setting_data_tip4 = 2131886729;

  public static final int device_setting_data_tip5 = 2131886730;

  public static final int device_setting_feedback = 2131886731;

  public static final int device_setting_finish = 2131886732;

  public static final int device_setting_jump = 2131886733;

  public static final int device_setting_language = 2131886734;

  public static final int device_setting_msg = 2131886735;

  public static final int device_setting_notify_known = 2131886736;

  public static final int device_setting_notify_msg = 2131886737;

  public static final int device_setting_notify_msg_app = 2131886738;

  public static final int device_setting_notify_open_title = 2131886739;

  public static final int device_setting_notify_tip = 2131886740;

  public static final int device_setting_notify_tip1 = 2131886741;

  public static final int device_setting_on_going = 2131886742;

  public static final int device_setting_success = 2131886743;

  public static final int device_setting_weather = 2131886744;

  public static final int device_setting_weather_error = 2131886745;

  public static final int device_setting_weather_tip = 2131886746;

  public static final int device_size = 2131886747;

  public static final int device_smartwatch = 2131886748;

  public static final int device_software_version = 2131886749;

  public static final int device_sport_heart_rate_title = 2131886750;

  public static final int device_sport_heart_rate_title_tip = 2131886751;

  public static final int device_stable_battery_setting = 2131886752;

  public static final int device_stable_call_setting = 2131886753;

  public static final int device_stable_go_setting = 2131886754;

  public static final int device_stable_setting = 2131886755;

  public static final int device_stable_setting_new = 2131886756;

  public static final int device_stable_setting_tip = 2131886757;

  public static final int device_stable_weather_setting = 2131886758;

  public static final int device_start_time = 2131886759;

  public static final int device_style = 2131886760;

  public static final int device_sure_delete_list = 2131886761;

  public static final int device_switch_language = 2131886762;

  public static final int device_syn_dial_tip = 2131886763;

  public static final int device_syn_error = 2131886764;

  public static final int device_syn_success = 2131886765;

  public static final int device_sync_contact_tips = 2131886766;

  public static final int device_sync_fail = 2131886767;

  public static final int device_sync_ing = 2131886768;

  public static final int device_sync_weather = 2131886769;

  public static final int device_temperature_unit = 2131886770;

  public static final int device_time_style = 2131886771;

  public static final int device_time_system = 2131886772;

  public static final int device_todo = 2131886773;

  public static final int device_todo_choose_all = 2131886774;

  public static final int device_todo_date = 2131886775;

  public static final int device_todo_empty = 2131886776;

  public static final int device_todo_every_month = 2131886777;

  public static final int device_todo_every_week = 2131886778;

  public static final int device_todo_finished = 2131886779;

  public static final int device_todo_future = 2131886780;

  public static final int device_todo_max_tips = 2131886781;

  public static final int device_todo_no_time = 2131886782;

  public static final int device_todo_noremark = 2131886783;

  public static final int device_todo_notitle = 2131886784;

  public static final int device_todo_out_of_date = 2131886785;

  public static final int device_todo_remark = 2131886786;

  public static final int device_todo_remind_time = 2131886787;

  public static final int device_todo_time = 2131886788;

  public static final int device_todo_title = 2131886789;

  public static final int device_todo_today = 2131886790;

  public static final int device_un_connect_finish = 2131886791;

  public static final int device_unbind = 2131886792;

  public static final int device_understood = 2131886793;

  public static final int device_unfinished = 2131886794;

  /**
   * The five device_updating_language_ fields hold 2131886795 to 2131886799. The eight unprefixed
   * updating_language_ fields hold 2131888363 to 2131888370, and include fail, going and tip,
   * which this set does not have. Matching suffixes in the two sets carry different numbers.
   */
  public static final int device_updating_language_ble_tip = 2131886795;

  public static final int device_updating_language_dialog_msg = 2131886796;

  public static final int device_updating_language_net_error = 2131886797;

  public static final int device_updating_language_no_update = 2131886798;

  public static final int device_updating_language_update = 2131886799;

  public static final int device_verify_cancel = 2131886800;

  public static final int device_warm_prompt = 2131886801;

  public static final int device_warm_prompt1 = 2131886802;

  public static final int device_watch_first_aid_kit = 2131886803;

  public static final int device_watch_language = 2131886804;

  public static final int device_watch_language_tip = 2131886805;

  public static final int device_watch_use_error = 2131886806;

  /**
   * The weather fields hold 2131886807 through 2131886841 in name order. device_weather_sync, at
   * 2131886838, sits between sunny and thundershower. So the 35 values in this run are not all of
   * the same kind: a range check from 2131886807 to 2131886841 would also catch the sync entry.
   */
  public static final int device_weather_cloudy = 2131886807;

  public static final int device_weather_dust = 2131886808;

  public static final int device_weather_dust_storm = 2131886809;

  public static final int device_weather_foggy = 2131886810;

  public static final int device_weather_haze = 2131886811;

  public static final int device_weather_heavy_rain = 2131886812;

  public static final int device_weather_heavy_rain_to_storm = 2131886813;

  public static final int device_weather_heavy_snow = 2131886814;

  public static final int device_weather_heavy_snow_to_snowstorm = 2131886815;

  public static final int device_weather_heavy_storm = 2131886816;

  public static final int device_weather_heavy_to_severe_storm = 2131886817;

  public static final int device_weather_ice_rain = 2131886818;

  public static final int device_weather_light_rain = 2131886819;

  public static final int device_weather_light_snow = 2131886820;

  public static final int device_weather_light_to_moderate_rain = 2131886821;

  public static final int device_weather_light_to_moderate_snow = 2131886822;

  public static final int device_weather_moderate_rain = 2131886823;

  public static final int device_weather_moderate_snow = 2131886824;

  public static final int device_weather_moderate_to_heavy_rain = 2131886825;

  public static final int device_weather_moderate_to_heavy_snow = 2131886826;

  public static final int device_weather_overcast = 2131886827;

  public static final int device_weather_sand = 2131886828;

  public static final int device_weather_sandstorm = 2131886829;

  public static final int device_weather_severe_storm = 2131886830;

  public static final int device_weather_shower = 2131886831;

  public static final int device_weather_sleet = 2131886832;

  public static final int device_weather_snow_flurry = 2131886833;

  public static final int device_weather_snow_storm = 2131886834;

  public static final int device_weather_storm = 2131886835;

  public static final int device_weather_storm_to_heavy_storm = 2131886836;

  public static final int device_weather_sunny = 2131886837;

  public static final int device_weather_sync = 2131886838;

  public static final int device_weather_thundershower = 2131886839;

  public static final int device_weather_thundershower_with_hail = 2131886840;

  public static final int device_weather_unknown = 2131886841;

  public static final int device_world_clock = 2131886842;

  public static final int device_wrist_screen_time = 2131886843;

  /**
   * device_yyyyMM (2131886844) comes before device_yyyyMMDD (2131886845) because the shorter name
   * is a prefix of the longer one.
   */
  public static final int device_yyyyMM = 2131886844;

  public static final int device_yyyyMMDD = 2131886845;

  /**
   * The six dialog_ fields hold 2131886846 through 2131886851.
   */
  public static final int dialog_cancel = 2131886846;

  public static final int dialog_msg = 2131886847;

  public static final int dialog_order_payment = 2131886848;

  public static final int dialog_payment = 2131886849;

  public static final int dialog_submit = 2131886850;

  public static final int dialog_title = 2131886851;

  public static final int diy_plate_tip = 2131886852;

  /**
   * The door_card_ fields hold 2131886853 to 2131886856. The unnumbered tip at 2131886854 comes
   * before tip2 and tip3, and no tip1 field exists.
   */
  public static final int door_card_range = 2131886853;

  public static final int door_card_tip = 2131886854;

  public static final int door_card_tip2 = 2131886855;

  public static final int door_card_tip3 = 2131886856;

  public static final int doze_msg = 2131886857;

  public static final int edit_nickname = 2131886858;

  public static final int empty_text = 2131886859;

  public static final int empty_tip1 = 2131886860;

  public static final int enable_card = 2131886861;

  public static final int enable_card_fail = 2131886862;

  public static final int enable_card_use = 2131886863;

  public static final int enable_the_card = 2131886864;

  public static final int enabled = 2131886865;

  public static final int enabled_successfully = 2131886866;

  public static final int enabled_successfully_tip = 2131886867;

  public static final int enabling = 2131886868;

  public static final int encryption_card_tip = 2131886869;

  /**
   * The failed field holds 2131886870, and tips1 to tips4 follow it. Tips n is therefore
   * 2131886870 plus n; for example, tips2 is 2131886872.
   */
  public static final int ercode_scan_failed = 2131886870;

  public static final int ercode_scan_tips1 = 2131886871;

  public static final int ercode_scan_tips2 = 2131886872;

  public static final int ercode_scan_tips3 = 2131886873;

  public static final int ercode_scan_tips4 = 2131886874;

  /**
   * The ten error_ fields hold 2131886875 through 2131886884 without a skip.
   */
  public static final int error_file_type = 2131886875;

  public static final int error_icon_content_description = 2131886876;

  public static final int error_no_video_activity = 2131886877;

  public static final int error_over_count = 2131886878;

  public static final int error_over_count_default = 2131886879;

  public static final int error_over_original_count = 2131886880;

  public static final int error_over_original_size = 2131886881;

  public static final int error_over_quality = 2131886882;

  public static final int error_type_conflict = 2131886883;

  public static final int error_under_quality = 2131886884;

  public static final int exit_app = 2131886885;

  public static final int exit_home = 2131886886;

  public static final int expenses_record = 2131886887;

  public static final int exposed_dropdown_menu_content_description = 2131886888;

  public static final int fab_transformation_scrim_behavior = 2131886889;

  public static final int fab_transformation_sheet_behavior = 2131886890;

  public static final int facebook = 2131886891;

  /**
   * This field holds 2131886895, four above the field before it at 2131886891. The values
   * 2131886892 to 2131886894 belong to no field here.
   */
  public static final int facebook_not_install = 2131886895;

  public static final int fail = 2131886896;

  public static final int fail_pay = 2131886897;

  /**
   * No field holds 2131886898 through 2131886901, the gap after fail_pay at 2131886897. The male
   * field at 2131887410 lies 508 above this one, so the two are not a pair one apart.
   */
  public static final int female = 2131886902;

  public static final int find_new_version = 2131886903;

  public static final int fragmentation_stack_help = 2131886904;

  public static final int fragmentation_stack_view = 2131886905;

  public static final int fri = 2131886906;

  public static final int gallery_all_folder = 2131886907;

  /**
   * No field holds 2131886908, which lies between gallery_all_folder and this field.
   */
  public static final int get_code = 2131886909;

  public static final int gionee_msg = 2131886910;

  public static final int gionee_title = 2131886911;

  public static final int go_now = 2131886912;

  public static final int goal_empty_data = 2131886913;

  /**
   * This value skips 2131886914 through 2131886917, four numbers that follow goal_empty_data.
   */
  public static final int haylou_key = 2131886918;

  /**
   * This value skips 2131886919 through 2131886921, three numbers.
   */
  public static final int height = 2131886922;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886923;

  /**
   * Thirteen values, 2131886924 through 2131886936, lie between
   * hide_bottom_view_on_scroll_behavior and this field, and no field holds them.
   */
  public static final int home_card = 2131886937;

  /**
   * This value is 2131887217, which is 280 above home_card at 2131886937. The 279 numbers in
   * between have no field in this class.
   */
  public static final int huawei_god_msg = 2131887217;

  public static final int huawei_god_title = 2131887218;

  public static final int huawei_msg = 2131887219;

  public static final int i_know = 2131887220;

  public static final int icon_content_description = 2131887221;

  public static final int ignore = 2131887222;

  public static final int indicator_color_error = 2131887223;

  public static final int input_conten = 2131887224;

  public static final int input_remark_name = 2131887225;

  public static final int input_tips = 2131887226;

  public static final int invoice_content = 2131887227;

  public static final int invoice_description = 2131887228;

  public static final int invoice_email = 2131887229;

  public static final int invoice_notes = 2131887230;

  public static final int invoice_notes_tip = 2131887231;

  public static final int invoice_service_fee_invoice = 2131887232;

  public static final int invoice_submit = 2131887233;

  public static final int invoice_submit_success = 2131887234;

  public static final int invoice_submit_success_tip = 2131887235;

  public static final int invoice_title = 2131887236;

  public static final int item_view_role_description = 2131887237;

  public static final int kilometre = 2131887238;

  /**
   * No field holds 2131887239. It lies between kilometre at 2131887238 and this field at
   * 2131887240.
   */
  public static final int laterality = 2131887240;

  public static final int lenovo_god_msg = 2131887241;

  public static final int lenovo_god_title = 2131887242;

  public static final int lenovo_msg = 2131887243;

  public static final int letv_msg = 2131887244;

  public static final int letv_title = 2131887245;

  public static final int lib_name = 2131887246;

  /**
   * No field holds 2131887247. It lies between lib_name and this field.
   */
  public static final int limited_time_offer = 2131887248;

  public static final int little_tips = 2131887249;

  public static final int loading = 2131887250;

  /**
   * This field holds 2131887322, which is 72 above loading at 2131887250. That leaves 71 numbers
   * without a field.
   */
  public static final int log_paste = 2131887322;

  /**
   * This value is 2131887385, which is 63 above log_paste and leaves 62 unused numbers. The m3_
   * fields then run to 2131887409, 25 in all: five typeface entries, five easing entries and
   * fifteen typescale entries.
   */
  public static final int m3_ref_typeface_brand_display_regular = 2131887385;

  public static final int m3_ref_typeface_brand_medium = 2131887386;

  public static final int m3_ref_typeface_brand_regular = 2131887387;

  public static final int m3_ref_typeface_plain_medium = 2131887388;

  public static final int m3_ref_typeface_plain_regular = 2131887389;

  public static final int m3_sys_motion_easing_accelerated = 2131887390;

  public static final int m3_sys_motion_easing_decelerated = 2131887391;

  public static final int m3_sys_motion_easing_emphasized = 2131887392;

  public static final int m3_sys_motion_easing_linear = 2131887393;

  public static final int m3_sys_motion_easing_standard = 2131887394;

  public static final int m3_sys_typescale_body_large_font = 2131887395;

  public static final int m3_sys_typescale_body_medium_font = 2131887396;

  public static final int m3_sys_typescale_body_small_font = 2131887397;

  public static final int m3_sys_typescale_display_large_font = 2131887398;

  public static final int m3_sys_typescale_display_medium_font = 2131887399;

  public static final int m3_sys_typescale_display_small_font = 2131887400;

  public static final int m3_sys_typescale_headline_large_font = 2131887401;

  public static final int m3_sys_typescale_headline_medium_font = 2131887402;

  public static final int m3_sys_typescale_headline_small_font = 2131887403;

  public static final int m3_sys_typescale_label_large_font = 2131887404;

  public static final int m3_sys_typescale_label_medium_font = 2131887405;

  public static final int m3_sys_typescale_label_small_font = 2131887406;

  public static final int m3_sys_typescale_title_large_font = 2131887407;

  public static final int m3_sys_typescale_title_medium_font = 2131887408;

  public static final int m3_sys_typescale_title_small_font = 2131887409;

  public static final int male = 2131887410;

  /**
   * The twenty material_ fields hold 2131887411 through 2131887430 without a skip.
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

  public static final int meizu_god_msg = 2131887431;

  public static final int meizu_god_title = 2131887432;

  public static final int meizu_msg = 2131887433;

  public static final int messenger_send_button_text = 2131887434;

  public static final int mi = 2131887435;

  /**
   * This field holds 2131887604, which is 169 above mi at 2131887435. The short weekday fields are
   * spread across the table by name order: Monday to Sunday reads 2131887604, 2131888341,
   * 2131888390, 2131888322, 2131886906, 2131887964, 2131888319. So no arithmetic step leads from
   * one day to the next.
   */
  public static final int mon = 2131887604;

  public static final int money_unit = 2131887605;

  public static final int month = 2131887606;

  public static final int move_in_now = 2131887607;

  public static final int moving_in = 2131887608;

  public static final int moving_in_tip1 = 2131887609;

  public static final int moving_in_tip2 = 2131887610;

  /**
   * The 36 mtrl_ fields hold 2131887611 through 2131887646 in one unbroken run.
   */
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

  public static final int mtrl_timepicker_confirm = 2131887646;

  public static final int my_body_score = 2131887647;

  public static final int my_card = 2131887648;

  public static final int my_door_card = 2131887649;

  public static final int my_fat_main_user = 2131887650;

  public static final int my_fat_rate = 2131887651;

  public static final int my_fat_weight = 2131887652;

  /**
   * The fields beginning my_fat_weight_ hold 2131887653 through 2131887733. The earlier
   * my_fat_main_user, my_fat_rate and my_fat_weight fields, at 2131887650 to 2131887652, do not
   * share that full prefix.
   */
  public static final int my_fat_weight_add_success = 2131887653;

  public static final int my_fat_weight_add_user_title = 2131887654;

  public static final int my_fat_weight_connect_tip = 2131887655;

  public static final int my_fat_weight_content_select = 2131887656;

  public static final int my_fat_weight_delete_success = 2131887657;

  public static final int my_fat_weight_dialog_msg = 2131887658;

  public static final int my_fat_weight_edit_user_title = 2131887659;

  public static final int my_fat_weight_height_unit = 2131887660;

  public static final int my_fat_weight_history_bmi = 2131887661;

  public static final int my_fat_weight_history_delete = 2131887662;

  public static final int my_fat_weight_history_fat = 2131887663;

  public static final int my_fat_weight_history_tips = 2131887664;

  public static final int my_fat_weight_history_title = 2131887665;

  public static final int my_fat_weight_history_weight = 2131887666;

  public static final int my_fat_weight_no_bind_tip = 2131887667;

  public static final int my_fat_weight_not_save = 2131887668;

  public static final int my_fat_weight_record_clear = 2131887669;

  public static final int my_fat_weight_record_empty = 2131887670;

  public static final int my_fat_weight_record_save = 2131887671;

  public static final int my_fat_weight_record_save_success = 2131887672;

  public static final int my_fat_weight_report_bmi = 2131887673;

  public static final int my_fat_weight_report_body_age = 2131887674;

  public static final int my_fat_weight_report_body_age_desc = 2131887675;

  public static final int my_fat_weight_report_body_fat = 2131887676;

  public static final int my_fat_weight_report_bones = 2131887677;

  public static final int my_fat_weight_report_bones_desc = 2131887678;

  public static final int my_fat_weight_report_fat_free_weight = 2131887679;

  public static final int my_fat_weight_report_fat_free_weight_desc = 2131887680;

  public static final int my_fat_weight_report_metabolism = 2131887681;

  public static final int my_fat_weight_report_metabolism_desc = 2131887682;

  public static final int my_fat_weight_report_muscle = 2131887683;

  public static final int my_fat_weight_report_muscle_desc = 2131887684;

  public static final int my_fat_weight_report_protein = 2131887685;

  public static final int my_fat_weight_report_score = 2131887686;

  public static final int my_fat_weight_report_shape = 2131887687;

  public static final int my_fat_weight_report_skeletal_muscle = 2131887688;

  public static final int my_fat_weight_report_standard_fat = 2131887689;

  public static final int my_fat_weight_report_standard_fine = 2131887690;

  public static final int my_fat_weight_report_standard_high = 2131887691;

  public static final int my_fat_weight_report_standard_higher = 2131887692;

  public static final int my_fat_weight_report_standard_lower = 2131887693;

  public static final int my_fat_weight_report_standard_normal = 2131887694;

  public static final int my_fat_weight_report_standard_over_weight = 2131887695;

  public static final int my_fat_weight_report_standard_regular = 2131887696;

  /**
   * The nine numbered shapes follow the rule 2131887696 plus n, so shape9 is 2131887705.
   * standard_thin follows at 2131887706 because "t" sorts after "s".
   */
  public static final int my_fat_weight_report_standard_shape1 = 2131887697;

  public static final int my_fat_weight_report_standard_shape2 = 2131887698;

  public static final int my_fat_weight_report_standard_shape3 = 2131887699;

  public static final int my_fat_weight_report_standard_shape4 = 2131887700;

  public static final int my_fat_weight_report_standard_shape5 = 2131887701;

  public static final int my_fat_weight_report_standard_shape6 = 2131887702;

  public static final int my_fat_weight_report_standard_shape7 = 2131887703;

  public static final int my_fat_weight_report_standard_shape8 = 2131887704;

  public static final int my_fat_weight_report_standard_shape9 = 2131887705;

  public static final int my_fat_weight_report_standard_thin = 2131887706;

  public static final int my_fat_weight_report_subcutaneous_fat = 2131887707;

  public static final int my_fat_weight_report_tips = 2131887708;

  public static final int my_fat_weight_report_title = 2131887709;

  public static final int my_fat_weight_report_visceral_fat = 2131887710;

  public static final int my_fat_weight_report_water = 2131887711;

  public static final int my_fat_weight_report_water_desc = 2131887712;

  public static final int my_fat_weight_report_weight = 2131887713;

  public static final int my_fat_weight_role_change = 2131887714;

  public static final int my_fat_weight_role_manager_tips = 2131887715;

  public static final int my_fat_weight_role_manager_tips1 = 2131887716;

  public static final int my_fat_weight_role_manager_title = 2131887717;

  public static final int my_fat_weight_role_master = 2131887718;

  public static final int my_fat_weight_role_master_tag = 2131887719;

  public static final int my_fat_weight_save_success = 2131887720;

  public static final int my_fat_weight_test_completed = 2131887721;

  public static final int my_fat_weight_test_tip = 2131887722;

  public static final int my_fat_weight_testing = 2131887723;

  public static final int my_fat_weight_to_save = 2131887724;

  public static final int my_fat_weight_unbind = 2131887725;

  public static final int my_fat_weight_unit = 2131887726;

  public static final int my_fat_weight_unit_change_tips = 2131887727;

  public static final int my_fat_weight_unit_change_title = 2131887728;

  public static final int my_fat_weight_unknow_tip = 2131887729;

  public static final int my_fat_weight_unkonw_dailog_title = 2131887730;

  public static final int my_fat_weight_unkonw_title = 2131887731;

  public static final int my_fat_weight_user_birth = 2131887732;

  public static final int my_fat_weight_user_save_empty_tip = 2131887733;

  public static final int my_nickname = 2131887734;

  public static final int my_weight_more_device_info = 2131887735;

  public static final int my_weight_more_device_setting = 2131887736;

  public static final int my_weight_more_unit_manager = 2131887737;

  public static final int my_weight_more_user_manager = 2131887738;

  public static final int my_weight_more_weight_save = 2131887739;

  public static final int my_weight_target = 2131887740;

  public static final int my_weight_target_upload_success = 2131887741;

  public static final int my_weight_upload_success = 2131887742;

  public static final int nav_app_bar_navigate_up_description = 2131887743;

  public static final int nav_app_bar_open_drawer_description = 2131887744;

  public static final int need_allow_auto_open = 2131887745;

  public static final int need_allow_keep_run_in_background = 2131887746;

  public static final int need_allow_run_in_background = 2131887747;

  public static final int need_allow_self_open = 2131887748;

  public static final int need_ignore_battery_advance = 2131887749;

  public static final int need_to_know = 2131887750;

  public static final int need_to_know_tip = 2131887751;

  public static final int net_email_bind = 2131887752;

  /**
   * net_error holds 2131887753, and the seventeen net_error_ fields follow it through 2131887770.
   * net_un_available (2131887771) and network_error (2131887772) have close names but are separate
   * constants.
   */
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

  public static final int network_error = 2131887772;

  public static final int next_step = 2131887773;

  public static final int nfc_read_data_error = 2131887774;

  public static final int nickname_not_null = 2131887775;

  public static final int no_characteristic = 2131887776;

  public static final int no_cplc_tip = 2131887777;

  public static final int not_enabled = 2131887778;

  public static final int note_card_name = 2131887779;

  public static final int notify_permission_tips = 2131887780;

  public static final int online_plate_tip = 2131887781;

  public static final int open = 2131887782;

  public static final int open_card_city = 2131887783;

  public static final int open_card_fail = 2131887784;

  public static final int open_location = 2131887785;

  public static final int open_now = 2131887786;

  public static final int open_time = 2131887787;

  public static final int opened = 2131887788;

  /**
   * The unnumbered opening field holds 2131887789, and tip1 to tip3 follow it. Tip n therefore
   * equals that value plus n.
   */
  public static final int opening = 2131887789;

  public static final int opening_tip1 = 2131887790;

  public static final int opening_tip2 = 2131887791;

  public static final int opening_tip3 = 2131887792;

  public static final int operation_failed = 2131887793;

  public static final int oppo_old_msg = 2131887794;

  public static final int order_cancel = 2131887795;

  public static final int order_details = 2131887796;

  public static final int order_manage = 2131887797;

  public static final int order_no = 2131887798;

  public static final int order_number = 2131887799;

  /**
   * The ten status fields follow the rule 2131887800 plus n, so order_status7 is 2131887807. The
   * digit in the name matches the offset only because all ten numbers are single digits; a
   * status10 would sort between status1 and status2.
   */
  public static final int order_status0 = 2131887800;

  public static final int order_status1 = 2131887801;

  public static final int order_status2 = 2131887802;

  public static final int order_status3 = 2131887803;

  public static final int order_status4 = 2131887804;

  public static final int order_status5 = 2131887805;

  public static final int order_status6 = 2131887806;

  public static final int order_status7 = 2131887807;

  public static final int order_status8 = 2131887808;

  public static final int order_status9 = 2131887809;

  public static final int order_time = 2131887810;

  /**
   * order_time (2131887810) sits between the status and type groups. The four type fields follow
   * the rule 2131887811 plus n; for example, order_type2 is 2131887813.
   */
  public static final int order_type0 = 2131887811;

  public static final int order_type1 = 2131887812;

  public static final int order_type2 = 2131887813;

  public static final int order_type3 = 2131887814;

  public static final int ordinary_door_card = 2131887815;

  public static final int ota_update_dialog_content0 = 2131887816;

  public static final int ota_update_dialog_content1 = 2131887817;

  public static final int ota_update_dialog_title = 2131887818;

  public static final int other = 2131887819;

  public static final int overweight = 2131887820;

  public static final int partial_light = 2131887821;

  public static final int password_toggle_content_description = 2131887822;

  /**
   * The four path_password_ fields hold 2131887823 through 2131887826.
   */
  public static final int path_password_eye = 2131887823;

  public static final int path_password_eye_mask_strike_through = 2131887824;

  public static final int path_password_eye_mask_visible = 2131887825;

  public static final int path_password_strike_through = 2131887826;

  public static final int pay_channel = 2131887827;

  public static final int pay_time = 2131887828;

  public static final int pay_type = 2131887829;

  public static final int payment_amount = 2131887830;

  public static final int personal = 2131887831;

  public static final int personal_name = 2131887832;

  public static final int personalised_recommendations_tip = 2131887833;

  public static final int phone = 2131887834;

  public static final int phone_model = 2131887835;

  public static final int phone_verification_tip = 2131887836;

  public static final int photo_grid_capture = 2131887837;

  public static final int pick_image_intent_chooser_title = 2131887838;

  /**
   * The eight pickerview_ fields hold 2131887839 through 2131887846 in name order: cancel, day,
   * hours, minutes, month, seconds, submit, year. That is not the order of the time units.
   */
  public static final int pickerview_cancel = 2131887839;

  public static final int pickerview_day = 2131887840;

  public static final int pickerview_hours = 2131887841;

  public static final int pickerview_minutes = 2131887842;

  public static final int pickerview_month = 2131887843;

  public static final int pickerview_seconds = 2131887844;

  public static final int pickerview_submit = 2131887845;

  public static final int pickerview_year = 2131887846;

  public static final int please_input_nickname = 2131887847;

  public static final int pls_input_correct_img_code = 2131887848;

  public static final int pls_input_correct_phone = 2131887849;

  public static final int pls_input_correct_sms_code = 2131887850;

  public static final int privacy_content_tip = 2131887851;

  public static final int privacy_policy = 2131887852;

  public static final int privacy_settings_tip = 2131887853;

  public static final int processing = 2131887854;

  /**
   * No field holds 2131887855, which lies between processing and this field. The 76 ps_ fields
   * then run from 2131887856 to 2131887931.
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
   * The three pwd_tip fields hold 2131887932, 2131887933 and 2131887934.
   */
  public static final int pwd_tip1 = 2131887932;

  public static final int pwd_tip2 = 2131887933;

  public static final int pwd_tip3 = 2131887934;

  public static final int read_data_complete = 2131887935;

  public static final int reading_data = 2131887936;

  public static final int real_payment = 2131887937;

  /**
   * The nine recharge_ fields hold 2131887938 through 2131887946. recharging follows at 2131887947
   * because "_" sorts before "i".
   */
  public static final int recharge_amount = 2131887938;

  public static final int recharge_fail = 2131887939;

  public static final int recharge_now = 2131887940;

  public static final int recharge_record = 2131887941;

  public static final int recharge_reminder = 2131887942;

  public static final int recharge_reminder1 = 2131887943;

  public static final int recharge_success = 2131887944;

  public static final int recharge_type1 = 2131887945;

  public static final int recharge_type2 = 2131887946;

  public static final int recharging = 2131887947;

  public static final int record_weight = 2131887948;

  public static final int refresh_token_fail = 2131887949;

  public static final int refund = 2131887950;

  public static final int refund_balance = 2131887951;

  public static final int refund_balance_tip = 2131887952;

  public static final int remove_card = 2131887953;

  public static final int remove_card_tip = 2131887954;

  public static final int remove_card_tip2 = 2131887955;

  public static final int removing_card = 2131887956;

  /**
   * removing_card holds 2131887956, and tip1 and tip2 follow it at 2131887957 and 2131887958.
   */
  public static final int removing_card_tip1 = 2131887957;

  public static final int removing_card_tip2 = 2131887958;

  public static final int repeate_time = 2131887959;

  /**
   * This field is 2131887962, three above repeate_time, so 2131887960 and 2131887961 have no
   * field. Uppercase L (code 76) sorts before lowercase m (code 109), which decides the order of
   * this field and the next.
   */
  public static final int samsung_L_msg = 2131887962;

  public static final int samsung_m = 2131887963;

  public static final int sat = 2131887964;

  public static final int save = 2131887965;

  public static final int save_succ = 2131887966;

  public static final int scan_qrcode = 2131887967;

  public static final int scan_qrcode_tip = 2131887968;

  /**
   * The eight scankit_ fields hold 2131887969 through 2131887976 without a skip.
   */
  public static final int scankit_confirm = 2131887969;

  public static final int scankit_light = 2131887970;

  public static final int scankit_light_off = 2131887971;

  public static final int scankit_no_code_tip = 2131887972;

  public static final int scankit_scan_tip = 2131887973;

  public static final int scankit_talkback_back = 2131887974;

  public static final int scankit_talkback_photo = 2131887975;

  public static final int scankit_title = 2131887976;

  /**
   * No field holds 2131887977, the number right after the last scankit_ value.
   */
  public static final int search_menu_title = 2131887978;

  public static final int selct_from_album = 2131887979;

  public static final int select_age = 2131887980;

  public static final int select_gender = 2131887981;

  public static final int service_charge = 2131887982;

  public static final int setting = 2131887983;

  /**
   * No field holds 2131887984 or 2131887985, the two numbers after setting at 2131887983.
   */
  public static final int shaped_door_card = 2131887986;

  /**
   * The nine share_ fields hold 2131887987 through 2131887995 in name order.
   */
  public static final int share_download = 2131887987;

  public static final int share_facebook = 2131887988;

  public static final int share_instagram = 2131887989;

  public static final int share_microblog = 2131887990;

  public static final int share_moments = 2131887991;

  public static final int share_qq = 2131887992;

  public static final int share_qq_zone = 2131887993;

  public static final int share_twitter = 2131887994;

  public static final int share_wechat = 2131887995;

  /**
   * The four sleep_ fields hold 2131887996 through 2131887999 in name order: dead, dur, lightly,
   * wake.
   */
  public static final int sleep_dead = 2131887996;

  public static final int sleep_dur = 2131887997;

  public static final int sleep_lightly = 2131887998;

  public static final int sleep_wake = 2131887999;

  public static final int sms_code = 2131888000;

  /**
   * This field holds 2131888080, which is 80 above sms_code at 2131888000. The 79 numbers in
   * between have no field.
   */
  public static final int sport_not_support_google = 2131888080;

  /**
   * This value is 35 above the field before it, which leaves 34 unused numbers. The three
   * sport_state_ fields hold 2131888115 to 2131888117.
   */
  public static final int sport_state_ble_disconnect = 2131888115;

  public static final int sport_state_sync_data = 2131888116;

  public static final int sport_state_wait_bind = 2131888117;

  /**
   * This field holds 2131888299, which is 182 above sport_state_wait_bind at 2131888117. The 181
   * numbers in between have no field here.
   */
  public static final int srl_component_falsify = 2131888299;

  public static final int srl_content_empty = 2131888300;

  public static final int standard = 2131888301;

  public static final int start_check = 2131888302;

  public static final int start_checking = 2131888303;

  public static final int start_checking_tip = 2131888304;

  public static final int start_copy = 2131888305;

  /**
   * No field holds 2131888306, which lies between start_copy and this field.
   */
  public static final int status_bar_notification_info_overflow = 2131888307;

  public static final int step = 2131888308;

  public static final int still_having_an_unstable_connection = 2131888309;

  public static final int string_count = 2131888310;

  public static final int success = 2131888311;

  public static final int success_pay = 2131888312;

  public static final int success_use = 2131888313;

  public static final int successfully_move_in = 2131888314;

  public static final int successfully_move_in_tip = 2131888315;

  public static final int successfully_removed = 2131888316;

  public static final int successfully_removed_tip = 2131888317;

  public static final int suggestion_feedback = 2131888318;

  public static final int sun = 2131888319;

  public static final int take_photo = 2131888320;

  public static final int target_weight2 = 2131888321;

  public static final int thu = 2131888322;

  public static final int timeout_exception = 2131888323;

  public static final int times = 2131888324;

  /**
   * The five numbered tip_content fields follow the rule 2131888324 plus n; for example,
   * tip_content4 is 2131888328.
   */
  public static final int tip_content1 = 2131888325;

  public static final int tip_content2 = 2131888326;

  public static final int tip_content3 = 2131888327;

  public static final int tip_content4 = 2131888328;

  public static final int tip_content5 = 2131888329;

  public static final int tips = 2131888330;

  public static final int title_share = 2131888331;

  public static final int to_authorize = 2131888332;

  public static final int to_authorize_tip = 2131888333;

  public static final int to_open = 2131888334;

  public static final int to_pay = 2131888335;

  public static final int to_setting = 2131888336;

  public static final int traffic_card = 2131888337;

  public static final int traffic_card_tip = 2131888338;

  public static final int traffic_card_tip2 = 2131888339;

  /**
   * No field holds 2131888340. It lies between traffic_card_tip2 at 2131888339 and this field.
   */
  public static final int tue = 2131888341;

  public static final int tw__login_btn_txt = 2131888342;

  public static final int twitter = 2131888343;

  public static final int twitter_not_install = 2131888344;

  public static final int type_door_card = 2131888345;

  public static final int type_door_card_tip = 2131888346;

  /**
   * The ten ucrop_ fields hold 2131888347 through 2131888356.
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

  /**
   * This field comes before unit_card (2131888358) because uppercase K (code 75) sorts below
   * lowercase i (code 105) at the third character.
   */
  public static final int unKnow_device = 2131888357;

  public static final int unit_card = 2131888358;

  public static final int unit_set = 2131888359;

  public static final int unkonw_host_exception = 2131888360;

  public static final int unnamed = 2131888361;

  public static final int update = 2131888362;

  public static final int updating_language_ble_tip = 2131888363;

  public static final int updating_language_dialog_msg = 2131888364;

  public static final int updating_language_fail = 2131888365;

  public static final int updating_language_going = 2131888366;

  public static final int updating_language_net_error = 2131888367;

  public static final int updating_language_no_update = 2131888368;

  public static final int updating_language_tip = 2131888369;

  public static final int updating_language_update = 2131888370;

  public static final int vista_share_title = 2131888371;

  public static final int vivo_god_msg = 2131888372;

  public static final int wait_tip2 = 2131888373;

  public static final int wait_tip3 = 2131888374;

  public static final int watch_add_device = 2131888375;

  public static final int watch_complete = 2131888376;

  public static final int watch_door_card_function = 2131888377;

  public static final int watch_door_card_function_tip = 2131888378;

  public static final int watch_item14 = 2131888379;

  /**
   * The nine watch_menu_ fields hold 2131888380 through 2131888388. watch_item14 sits just before
   * them at 2131888379, and there are no other numbered watch_item fields.
   */
  public static final int watch_menu_aliPay = 2131888380;

  public static final int watch_menu_breath = 2131888381;

  public static final int watch_menu_daily_status = 2131888382;

  public static final int watch_menu_heart = 2131888383;

  public static final int watch_menu_nfc = 2131888384;

  public static final int watch_menu_pressure = 2131888385;

  public static final int watch_menu_sleep = 2131888386;

  public static final int watch_menu_spo2 = 2131888387;

  public static final int watch_menu_weather = 2131888388;

  public static final int watch_msg_notify03 = 2131888389;

  public static final int wed = 2131888390;

  public static final int week = 2131888391;

  public static final int weight = 2131888392;

  public static final int wx_pay = 2131888393;

  public static final int xiaomi_god_msg = 2131888394;

  public static final int xiaomi_god_title = 2131888395;

  /**
   * The six xpopup_ fields hold 2131888396 through 2131888401.
   */
  public static final int xpopup_cancel = 2131888396;

  public static final int xpopup_image_not_exist = 2131888397;

  public static final int xpopup_ok = 2131888398;

  public static final int xpopup_save = 2131888399;

  public static final int xpopup_saved_fail = 2131888400;

  public static final int xpopup_saved_to_gallery = 2131888401;

  public static final int year = 2131888402;

  /**
   * This is the highest value, 2131888403. The table spans 2323 above the lowest value,
   * 2131886080, while holding 1395 fields, so 929 numbers in that range belong to no field. The
   * int limit of 2147483647 is still 15595244 above this value, so a new entry placed after it
   * cannot overflow.
   */
  public static final int years_old = 2131888403;
}
