/*
 * Maps each listed string-entry name to one fixed int and does nothing more: there are no methods,
 * no mutable state and no order of calls to keep. Every member is a public static final int set
 * from a literal, so each is a compile-time constant that javac copies into any class that reads
 * it, and a changed value reaches those classes only when they are rebuilt. The values rise down
 * the list as the names run in character-code order, capitals before lower case, and several spans
 * skip numbers. The class holds no wording, only these int handles.
 */
package app.res;

/**
 * With only constant fields, the class needs no instance and, being final, cannot be subclassed.
 * Reading one of these fields does not start class initialization, because the Java rules treat a
 * static final primitive set from a literal as a constant and fold it in when the reading class is
 * compiled. A field added here behaves the same way only if it too is static final and set from a
 * constant expression. Each value can also serve as a case label in a switch over an int, where
 * two labels with equal values would fail to compile.
 */
public final class StringResources {
    /**
     * This entry has the smallest value, 2131886080, and heads the list because ordering goes by
     * character code: 'P' is 80 and 'a' is 97, so a name starting with a capital sorts ahead of
     * every lower-case name. The class has no separate base constant, so any code that needs the
     * lowest value can only take it from this literal.
     */
    public static final int Playback_failed = 2131886080;
    /**
     * The 27 entries sharing the abc_ prefix form an unbroken run from 2131886081 to 2131886107,
     * one step per entry, so inside this run the entry n places after this one is 2131886081 + n.
     * For example, abc_search_hint, eighteen places on, is 2131886099. The next name, access_card,
     * is 2131886108 and just continues the count, so the values themselves mark no boundary
     * between prefix groups.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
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
     * The card names from here (access_card, the add_ entries, agree) keep the single step,
     * 2131886108 to 2131886115, so nothing in the numbers separates one feature area from the
     * next. Grouping comes only from name prefixes, and a caller that needs every add_ entry has
     * to list them by name rather than by a numeric range.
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
     * The step here is two: ali_pay_name is 2131886118 and this entry is 2131886120, so no
     * constant in the class has 2131886119. An id built by adding one to a neighbour can therefore
     * land on a value that no name here carries.
     */
    public static final int androidx_startup = 2131886120;
    public static final int app_name = 2131886121;
    /**
     * Another single skip: app_name is 2131886121 and app_running is 2131886123, leaving
     * 2131886122 without a name. The pair app_running and app_running_tip still sit side by side
     * at 2131886123 and 2131886124, because the second name extends the first and sorts directly
     * after it.
     */
    public static final int app_running = 2131886123;
    public static final int app_running_tip = 2131886124;
    /**
     * This is the widest early jump. app_running_tip is 2131886124 and this entry is 2131886135, a
     * step of 11, so no constant takes 2131886125 through 2131886134. A range test from
     * app_running to this entry would span thirteen numbers but match only three named entries.
     */
    public static final int appbar_scrolling_view_behavior = 2131886135;
    public static final int auth_failed = 2131886136;
    public static final int avatar_set = 2131886137;
    /**
     * The background_ names order by the characters after the prefix, so process_content1
     * (2131886138) precedes process_remark (2131886139) and process_title1 (2131886140). The
     * numbers give no reading order for title, content and remark; code that lays them out must
     * name each constant.
     */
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
    /**
     * The five ble_ entries run from 2131886148 to 2131886152 in the spelling order of their tails
     * (conn_failed, disconntect, no_service, not_conn, unbound_device). The numeric order
     * therefore says nothing about connection state or severity, and a caller that turns a state
     * into one of these messages has to choose the constant by name.
     */
    public static final int ble_conn_failed = 2131886148;
    public static final int ble_disconntect = 2131886149;
    public static final int ble_no_service = 2131886150;
    public static final int ble_not_conn = 2131886151;
    public static final int ble_unbound_device = 2131886152;
    public static final int bottom_sheet_behavior = 2131886153;
    public static final int bottomsheet_action_expand_halfway = 2131886154;
    /**
     * The four brvah_ entries take 2131886155 through 2131886158 as complete, end, failed and
     * loading. That is spelling order, not the order in which loading states follow each other, so
     * comparing these ints with < or > carries no meaning beyond their spelling.
     */
    public static final int brvah_load_complete = 2131886155;
    public static final int brvah_load_end = 2131886156;
    public static final int brvah_load_failed = 2131886157;
    public static final int brvah_loading = 2131886158;
    /**
     * Another single skip: brvah_loading is 2131886158 and button_apply is 2131886160, so
     * 2131886159 has no name. The button_ entries then run unbroken to 2131886167, and each
     * _default entry sits directly after its base name: apply at 2131886160 with apply_default at
     * 2131886161, and sure at 2131886166 with sure_default at 2131886167.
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
     * The card_ entries run from 2131886168 to 2131886177. card_no (2131886173) and card_number
     * (2131886174) are adjacent but distinct constants, so an equality test against one never
     * matches the other, even though both names point at the same idea.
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
     * The clock_reminder_ weekdays follow spelling, not the calendar: friday is 2131886190, monday
     * 2131886191, saturday 2131886193, sunday 2131886194, thursday 2131886195, tuesday 2131886196
     * and wednesday 2131886197. Adding one to monday gives clock_reminder_once at 2131886192, not
     * Tuesday, so a loop over days must index an explicit list of these constants. every_day
     * (2131886189) and work_day (2131886198) sit at the two ends only because of how they are
     * spelled.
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
     * The 23 entries sharing this prefix run unbroken from 2131886199 to 2131886221.
     * come_and_exercise_with_me follows at 2131886222 because '_' (95) sorts before 'e' (101) at
     * the fourth character, and common_ names follow it because 'e' sorts before 'm' (109).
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
     * The common_ block is the largest prefix run here: 127 entries from 2131886223 to 2131886350,
     * broken by one skipped value. Its names span several feature areas at once, so a numeric
     * range over "common" entries would sweep in permission, unit, calendar and weight messages
     * together.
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
     * The seven common_calendar_ weekdays also go in spelling order, friday at 2131886242 through
     * wednesday at 2131886248. A week that starts on Monday takes offsets 1, 5, 6, 4, 0, 2, 3 from
     * friday. These are also separate from the clock_reminder_ days: common_calendar_monday is
     * 2131886243, while clock_reminder_monday is 2131886191.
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
     * There are three separately numbered Celsius names: common_celsius at 2131886253,
     * common_unit_centigrade at 2131886326 and common_unit_temp_centigrade at 2131886339. Their
     * Fahrenheit counterparts sit at 2131886265, 2131886328 and 2131886341. All six values differ,
     * so a test such as id == common_celsius does not recognize the other two Celsius handles.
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
     * Fifteen entries share this prefix and run without a break from 2131886270 to 2131886284,
     * ordered by their tails. The button, text and title entries for one action therefore sit in
     * adjacent values, for example enable_button at 2131886270, enable_text at 2131886271 and
     * enable_title at 2131886272. The single notification_ and unknown_issue entries fall between
     * such triples purely by spelling.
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
     * This is the one skip inside the common_ block. common_sdcard_permission_title is 2131886316
     * and this entry is 2131886318, so 2131886317 has no name. Counting the block by subtracting
     * its first value from its last and adding one gives 128, one more than the 127 names it
     * holds.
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
     * The unit labels run from 2131886326 to 2131886342 in spelling order, so metric and imperial
     * labels interleave. For example, km at 2131886333 sits next to mile at 2131886334, and kg at
     * 2131886332 is five below pound at 2131886337. No fixed offset links a metric label to its
     * imperial one, so a unit switch has to pair these constants by name.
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
    public static final int common_unit_temp_centigrade = 2131886339;
    /**
     * Each _ar entry sits directly after its base name: 2131886340 after 2131886339, and
     * 2131886342 after 2131886341, because the suffix only extends the same spelling. Each pair is
     * still two separate constants, and a caller picks one name or the other.
     */
    public static final int common_unit_temp_centigrade_ar = 2131886340;
    public static final int common_unit_temp_fahrenheit = 2131886341;
    public static final int common_unit_temp_fahrenheit_ar = 2131886342;
    public static final int common_update_success = 2131886343;
    public static final int common_upload_video_tips = 2131886344;
    public static final int common_weather_location_content = 2131886345;
    /**
     * The common_weight_bmi_ entries run fat, normal_weight, obesity, over_weight and under_weight
     * at 2131886346 to 2131886350. The values do not rise with the weight band each name
     * describes, so sorting or comparing them numerically does not rank weight classes.
     */
    public static final int common_weight_bmi_fat = 2131886346;
    public static final int common_weight_bmi_normal_weight = 2131886347;
    public static final int common_weight_bmi_obesity = 2131886348;
    public static final int common_weight_bmi_over_weight = 2131886349;
    public static final int common_weight_bmi_under_weight = 2131886350;
    public static final int community_card = 2131886351;
    public static final int company_card = 2131886352;
    /**
     * The four complete_ entries at 2131886353 to 2131886356 put msg before title and left before
     * right only because of spelling. The numbers give no layout order.
     */
    public static final int complete_dialog_msg = 2131886353;
    public static final int complete_dialog_title = 2131886354;
    public static final int complete_left_button_text = 2131886355;
    public static final int complete_right_button_text = 2131886356;
    /**
     * confirm (2131886357) is one of several confirm-style entries, each with its own value:
     * common_confirm is 2131886255, mtrl_picker_confirm 2131887619 and ps_confirm 2131887868. A
     * handler keyed on one of these ints matches only that exact value.
     */
    public static final int confirm = 2131886357;
    public static final int conn_ing = 2131886358;
    public static final int conn_off = 2131886359;
    public static final int connected = 2131886360;
    public static final int connectting = 2131886361;
    public static final int contact_customer_service = 2131886362;
    public static final int coolpad_msg = 2131886363;
    /**
     * copy_card_user_notice (2131886369) and copy_card_user_notice_content (2131886370) are
     * adjacent because one name extends the other. The same holds for copy_success and
     * copy_success_tip at 2131886371 and 2131886372.
     */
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
     * The step is two here: copy_success_tip is 2131886372 and this entry is 2131886374, so
     * 2131886373 has no name in this class.
     */
    public static final int core_service_run = 2131886374;
    public static final int crop_image_activity_no_permissions = 2131886375;
    public static final int crop_image_activity_title = 2131886376;
    public static final int crop_image_menu_crop = 2131886377;
    public static final int crop_image_menu_flip = 2131886378;
    /**
     * The three flip entries, 2131886378 to 2131886380, stay together because flip_horizontally
     * and flip_vertically extend crop_image_menu_flip. The two rotate entries that follow are left
     * at 2131886381 and right at 2131886382.
     */
    public static final int crop_image_menu_flip_horizontally = 2131886379;
    public static final int crop_image_menu_flip_vertically = 2131886380;
    public static final int crop_image_menu_rotate_left = 2131886381;
    public static final int crop_image_menu_rotate_right = 2131886382;
    /**
     * custom_card (2131886383) comes right before custom_card2 (2131886384) because a name that is
     * a prefix of another sorts first. The digit suffix therefore follows the bare name, here and
     * in the door_card_tip and pwd_tip series.
     */
    public static final int custom_card = 2131886383;
    public static final int custom_card2 = 2131886384;
    /**
     * cv_app_name is 2131886386, two above custom_card2 at 2131886384, so 2131886385 has no name
     * here. It is a separate handle from app_name at 2131886121.
     */
    public static final int cv_app_name = 2131886386;
    public static final int data_sources = 2131886387;
    public static final int day = 2131886388;
    public static final int default_filedownloader_notification_content = 2131886389;
    public static final int default_filedownloader_notification_title = 2131886390;
    /**
     * delete_card is 2131886392 and default_filedownloader_notification_title is 2131886390, so
     * this is another single-value skip. The delete_ entries then run unbroken to delete_success
     * at 2131886400.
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
     * device_delete_confirm_content is 2131886502, 102 above delete_success at 2131886400, so no
     * constant here takes 2131886401 through 2131886501. This entry cannot be reached from any
     * nearby delete_ value by a small offset.
     */
    public static final int device_delete_confirm_content = 2131886502;
    /**
     * From here on the device_ entries are sparse. 2131886502, 2131886590, 2131886634, 2131886688
     * and 2131886731 are separated by steps of 88, 44, 54 and 43, so no two of these five are
     * adjacent, and each must be named directly.
     */
    public static final int device_image_bg_count_out_range = 2131886590;
    public static final int device_not_connect = 2131886634;
    public static final int device_plate_count_out_range = 2131886688;
    public static final int device_setting_feedback = 2131886731;
    /**
     * The device_stable_ entries are 2131886752, 2131886753, 2131886755, 2131886756, 2131886757
     * and 2131886758. Between call_setting and setting the step skips 2131886754, while setting
     * and setting_new stay adjacent because the second name extends the first.
     */
    public static final int device_stable_battery_setting = 2131886752;
    public static final int device_stable_call_setting = 2131886753;
    public static final int device_stable_setting = 2131886755;
    public static final int device_stable_setting_new = 2131886756;
    public static final int device_stable_setting_tip = 2131886757;
    public static final int device_stable_weather_setting = 2131886758;
    /**
     * device_updating_language_dialog_msg (2131886796) and device_updating_language_update
     * (2131886799) are three apart. The similarly named updating_language_dialog_msg (2131888364)
     * and updating_language_update (2131888370) near the end are separate constants, so the
     * device_-prefixed names and the plain names never share a value.
     */
    public static final int device_updating_language_dialog_msg = 2131886796;
    public static final int device_updating_language_update = 2131886799;
    /**
     * The six dialog_ entries run from 2131886846 to 2131886851, after a step of 47 from
     * device_updating_language_update at 2131886799. dialog_cancel here is a different handle from
     * common_cancel at 2131886252.
     */
    public static final int dialog_cancel = 2131886846;
    public static final int dialog_msg = 2131886847;
    public static final int dialog_order_payment = 2131886848;
    public static final int dialog_payment = 2131886849;
    public static final int dialog_submit = 2131886850;
    public static final int dialog_title = 2131886851;
    /**
     * diy_plate_tip (2131886852) and online_plate_tip (2131887781) are unrelated in value even
     * though their names pair up, so any code that switches between the two tips has to name both.
     */
    public static final int diy_plate_tip = 2131886852;
    /**
     * door_card_tip, door_card_tip2 and door_card_tip3 take 2131886854, 2131886855 and 2131886856,
     * so here tipN equals 2131886852 + N for N from 2 to 3. The bare tip sits one below tip2, and
     * door_card_range at 2131886853 comes first only by spelling.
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
     * ercode_scan_failed is 2131886870, and tips1 to tips4 follow at 2131886871 to 2131886874, so
     * tipsN equals 2131886870 + N for N from 1 to 4. The run ends there: the next value,
     * 2131886875, belongs to error_file_type.
     */
    public static final int ercode_scan_failed = 2131886870;
    public static final int ercode_scan_tips1 = 2131886871;
    public static final int ercode_scan_tips2 = 2131886872;
    public static final int ercode_scan_tips3 = 2131886873;
    public static final int ercode_scan_tips4 = 2131886874;
    /**
     * The error_ entries run from 2131886875 to 2131886884. error_over_count (2131886878) and
     * error_over_count_default (2131886879) are adjacent but distinct, so a default and its
     * specific form are two handles, not one.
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
    public static final int facebook_app_id = 2131886892;
    public static final int facebook_application_id = 2131886893;
    public static final int facebook_client_token = 2131886894;
    public static final int facebook_not_install = 2131886895;
    /**
     * fail (2131886896) and fail_pay (2131886897) are followed by female at 2131886902, a step of
     * five, so no constant here takes 2131886898 through 2131886901.
     */
    public static final int fail = 2131886896;
    public static final int fail_pay = 2131886897;
    public static final int female = 2131886902;
    public static final int find_new_version = 2131886903;
    public static final int fragmentation_stack_help = 2131886904;
    public static final int fragmentation_stack_view = 2131886905;
    /**
     * The short weekday names are scattered across the whole range: fri is 2131886906, mon
     * 2131887604, sat 2131887964, sun 2131888319, thu 2131888322, tue 2131888341 and wed
     * 2131888390. Going from sun to mon is a drop of 715, so these seven can only be used through
     * an explicit list.
     */
    public static final int fri = 2131886906;
    public static final int gallery_all_folder = 2131886907;
    /**
     * get_code is 2131886909 and gallery_all_folder is 2131886907, so 2131886908 has no name in
     * this class.
     */
    public static final int get_code = 2131886909;
    public static final int gionee_msg = 2131886910;
    public static final int gionee_title = 2131886911;
    public static final int go_now = 2131886912;
    public static final int goal_empty_data = 2131886913;
    /**
     * The gaps widen here. goal_empty_data at 2131886913 is followed by this entry at 2131886918,
     * then height at 2131886922 and home_card at 2131886937. That leaves four, three and thirteen
     * values without names.
     */
    public static final int haylou_key = 2131886918;
    public static final int height = 2131886922;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886923;
    public static final int home_card = 2131886937;
    /**
     * This value is 2131887217, 280 above home_card at 2131886937, and the following entries stay
     * in the 2131887xxx range. Names in this stretch share no numeric neighbourhood with the
     * entries just before.
     */
    public static final int huawei_god_msg = 2131887217;
    public static final int huawei_god_title = 2131887218;
    public static final int huawei_msg = 2131887219;
    /**
     * i_know (2131887220) sorts before icon_content_description (2131887221) because '_' (95) is
     * lower than 'c' (99). ignore follows at 2131887222 because 'c' is lower than 'g'.
     */
    public static final int i_know = 2131887220;
    public static final int icon_content_description = 2131887221;
    public static final int ignore = 2131887222;
    public static final int indicator_color_error = 2131887223;
    public static final int input_conten = 2131887224;
    public static final int input_remark_name = 2131887225;
    public static final int input_tips = 2131887226;
    /**
     * The ten invoice_ entries take 2131887227 to 2131887236, with invoice_submit,
     * invoice_submit_success and invoice_submit_success_tip adjacent at 2131887233 to 2131887235
     * because each name extends the previous one.
     */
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
     * laterality is 2131887240 and kilometre is 2131887238, so 2131887239 has no name in this
     * class.
     */
    public static final int laterality = 2131887240;
    public static final int lenovo_god_msg = 2131887241;
    public static final int lenovo_god_title = 2131887242;
    public static final int lenovo_msg = 2131887243;
    public static final int letv_msg = 2131887244;
    public static final int letv_title = 2131887245;
    public static final int lib_name = 2131887246;
    /**
     * limited_time_offer is 2131887248 and lib_name is 2131887246, another skip of one value,
     * 2131887247.
     */
    public static final int limited_time_offer = 2131887248;
    public static final int little_tips = 2131887249;
    public static final int loading = 2131887250;
    /**
     * The log_ block is one unbroken run of 133 entries, from 2131887251 to 2131887383, with no
     * skipped value. Within it, a log_ entry's value minus 2131887251 gives its position in the
     * block.
     */
    public static final int log_account_cancel = 2131887251;
    public static final int log_account_has_register = 2131887252;
    public static final int log_account_has_register_msg = 2131887253;
    public static final int log_account_login = 2131887254;
    public static final int log_account_no_register = 2131887255;
    public static final int log_account_no_register_msg = 2131887256;
    public static final int log_account_psd_error_retry = 2131887257;
    public static final int log_agree_and_continue = 2131887258;
    public static final int log_agree_protocol = 2131887259;
    public static final int log_and = 2131887260;
    public static final int log_area_code_empty = 2131887261;
    public static final int log_bind_phone = 2131887262;
    public static final int log_bind_phone_tips = 2131887263;
    public static final int log_change_psd_success = 2131887264;
    public static final int log_click_agree_continue = 2131887265;
    public static final int log_click_current_location = 2131887266;
    public static final int log_continue = 2131887267;
    public static final int log_correct_email_tips = 2131887268;
    public static final int log_correct_phone_tips = 2131887269;
    public static final int log_country_device_locationing = 2131887270;
    public static final int log_country_select_location_fail = 2131887271;
    public static final int log_country_select_location_recommend = 2131887272;
    public static final int log_country_select_tips = 2131887273;
    public static final int log_edittext_email_hint = 2131887274;
    public static final int log_edittext_phone_email_hint = 2131887275;
    public static final int log_edittext_phone_hint = 2131887276;
    public static final int log_edittext_psd_hint = 2131887277;
    public static final int log_edittext_your_nick = 2131887278;
    public static final int log_feedback = 2131887279;
    public static final int log_find_by_email = 2131887280;
    public static final int log_find_phone = 2131887281;
    public static final int log_finish = 2131887282;
    public static final int log_forget_psd = 2131887283;
    public static final int log_forget_pwd = 2131887284;
    public static final int log_get_verify_code = 2131887285;
    public static final int log_go_to_setting = 2131887286;
    public static final int log_have_agreed_protocol = 2131887287;
    public static final int log_haylou_welcom_tips = 2131887288;
    /**
     * For the first fifteen log_http_ entries the value is 2131887288 plus the last two digits of
     * the suffix. For example, 100001001 gives 2131887289 and 100001015 gives 2131887303. The rule
     * stops there: 100001021 is 2131887304, not 2131887309, because the values keep a step of one
     * while the suffixes jump.
     */
    public static final int log_http_100001001 = 2131887289;
    public static final int log_http_100001002 = 2131887290;
    public static final int log_http_100001003 = 2131887291;
    public static final int log_http_100001004 = 2131887292;
    public static final int log_http_100001005 = 2131887293;
    public static final int log_http_100001006 = 2131887294;
    public static final int log_http_100001007 = 2131887295;
    public static final int log_http_100001008 = 2131887296;
    public static final int log_http_100001009 = 2131887297;
    public static final int log_http_100001010 = 2131887298;
    public static final int log_http_100001011 = 2131887299;
    public static final int log_http_100001012 = 2131887300;
    public static final int log_http_100001013 = 2131887301;
    public static final int log_http_100001014 = 2131887302;
    public static final int log_http_100001015 = 2131887303;
    /**
     * Suffixes 016 to 020 and 023 to 029 have no constant at all, so any table from suffix to
     * handle has to cope with a suffix that has no entry. 100001030 is 2131887306, two above the
     * 022 entry.
     */
    public static final int log_http_100001021 = 2131887304;
    public static final int log_http_100001022 = 2131887305;
    public static final int log_http_100001030 = 2131887306;
    public static final int log_input_new_psd = 2131887307;
    public static final int log_input_pwd = 2131887308;
    public static final int log_login = 2131887309;
    public static final int log_login_register = 2131887310;
    public static final int log_login_success = 2131887311;
    public static final int log_login_tips = 2131887312;
    /**
     * log_man (2131887313) and log_woman (2131887377) are far apart, and the plain male
     * (2131887410) and female (2131886902) are separate constants again. The four gender handles
     * are all distinct values.
     */
    public static final int log_man = 2131887313;
    public static final int log_mine_consume = 2131887314;
    public static final int log_mine_step = 2131887315;
    public static final int log_mine_target_step = 2131887316;
    public static final int log_mine_train_duration = 2131887317;
    public static final int log_network_error = 2131887318;
    public static final int log_next = 2131887319;
    public static final int log_open_location_service_open = 2131887320;
    public static final int log_out = 2131887321;
    public static final int log_paste = 2131887322;
    public static final int log_permission_help_context1 = 2131887323;
    public static final int log_permission_help_context2 = 2131887324;
    public static final int log_permission_help_context3 = 2131887325;
    public static final int log_permission_help_context4 = 2131887326;
    public static final int log_permission_help_title = 2131887327;
    public static final int log_permission_privacy_agreement = 2131887328;
    public static final int log_permission_user_agreement = 2131887329;
    public static final int log_personal_info_sub_title = 2131887330;
    public static final int log_personal_info_target_sub_title = 2131887331;
    public static final int log_personal_info_target_title = 2131887332;
    public static final int log_personal_name_sub_title = 2131887333;
    public static final int log_personal_name_title = 2131887334;
    public static final int log_personal_setting_info = 2131887335;
    public static final int log_personal_sex_birth_title = 2131887336;
    public static final int log_personal_sub_title = 2131887337;
    public static final int log_personal_welcome = 2131887338;
    public static final int log_personal_your_height = 2131887339;
    /**
     * log_please_Enter_verify_code (2131887340) precedes log_please_confirm_new_psd (2131887341)
     * because 'E' (69) sorts before 'c' (99), the same capital-first ordering seen at the top of
     * the list.
     */
    public static final int log_please_Enter_verify_code = 2131887340;
    public static final int log_please_confirm_new_psd = 2131887341;
    public static final int log_privacy_policy = 2131887342;
    public static final int log_privacy_protocol = 2131887343;
    public static final int log_problem_feedback = 2131887344;
    public static final int log_psd_different = 2131887345;
    public static final int log_psd_empty_hint = 2131887346;
    /**
     * log_psd_tips_6_16 (2131887347) sorts before log_psd_tips_char (2131887348) because the digit
     * '6' (54) is lower than 'c' (99).
     */
    public static final int log_psd_tips_6_16 = 2131887347;
    public static final int log_psd_tips_char = 2131887348;
    public static final int log_qq_not_install = 2131887349;
    public static final int log_read_agree = 2131887350;
    public static final int log_regain = 2131887351;
    /**
     * log_regain (2131887351) and log_regain_code_count_down (2131887352) are adjacent, while
     * log_verify_code_count_down at 2131887373 is a separate handle, so there are two count-down
     * entries to choose between by name.
     */
    public static final int log_regain_code_count_down = 2131887352;
    public static final int log_register = 2131887353;
    public static final int log_register_select_region = 2131887354;
    public static final int log_register_sub_title = 2131887355;
    public static final int log_register_success = 2131887356;
    public static final int log_reset_psd = 2131887357;
    public static final int log_search = 2131887358;
    public static final int log_select_region = 2131887359;
    public static final int log_send_code_mail = 2131887360;
    public static final int log_send_code_phone = 2131887361;
    public static final int log_send_verify_code = 2131887362;
    public static final int log_send_verify_code_fail = 2131887363;
    public static final int log_setting_sub_title = 2131887364;
    public static final int log_skip = 2131887365;
    public static final int log_start_experience = 2131887366;
    public static final int log_unit_kcal = 2131887367;
    public static final int log_unit_minute = 2131887368;
    public static final int log_unit_step = 2131887369;
    public static final int log_unsettle = 2131887370;
    public static final int log_user_agreement = 2131887371;
    public static final int log_verify_code_cannot_received = 2131887372;
    public static final int log_verify_code_count_down = 2131887373;
    public static final int log_verify_code_help = 2131887374;
    public static final int log_verify_code_sub_title = 2131887375;
    public static final int log_wechat_log_fail = 2131887376;
    public static final int log_woman = 2131887377;
    public static final int log_wx_not_install = 2131887378;
    public static final int log_your_bmi = 2131887379;
    public static final int log_your_information_title = 2131887380;
    public static final int log_your_nick = 2131887381;
    public static final int log_your_photo = 2131887382;
    public static final int log_your_weight = 2131887383;
    /**
     * male is 2131887410, 27 above log_your_weight at 2131887383, so no constant here takes the 26
     * values between them.
     */
    public static final int male = 2131887410;
    /**
     * The material_ entries form an unbroken run of 20, from 2131887411 to 2131887430, ending
     * where meizu-prefixed names begin at 2131887431.
     */
    public static final int material_clock_display_divider = 2131887411;
    public static final int material_clock_toggle_content_description = 2131887412;
    public static final int material_hour_selection = 2131887413;
    public static final int material_hour_suffix = 2131887414;
    public static final int material_minute_selection = 2131887415;
    public static final int material_minute_suffix = 2131887416;
    /**
     * The five easing entries take 2131887417 to 2131887421 in spelling order: accelerated,
     * decelerated, emphasized, linear, standard.
     */
    public static final int material_motion_easing_accelerated = 2131887417;
    public static final int material_motion_easing_decelerated = 2131887418;
    public static final int material_motion_easing_emphasized = 2131887419;
    public static final int material_motion_easing_linear = 2131887420;
    public static final int material_motion_easing_standard = 2131887421;
    /**
     * range_end (2131887422) comes before range_start (2131887423) only because 'e' sorts before
     * 's', so a caller must not assume the start handle is the smaller one.
     */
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
     * mon is 2131887604, 169 above mi at 2131887435, so no constant here takes 2131887436 through
     * 2131887603.
     */
    public static final int mon = 2131887604;
    public static final int money_unit = 2131887605;
    public static final int month = 2131887606;
    public static final int move_in_now = 2131887607;
    public static final int moving_in = 2131887608;
    public static final int moving_in_tip1 = 2131887609;
    public static final int moving_in_tip2 = 2131887610;
    /**
     * The mtrl_ entries form an unbroken run of 35, from 2131887611 to 2131887645, after which
     * my_body_score skips one value to 2131887647.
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
    /**
     * only_end_selected (2131887630) precedes only_start_selected (2131887631), and the plain
     * selected, title and unselected follow at 2131887632 to 2131887634. As with the slider pair,
     * end sorts before start.
     */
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
    public static final int my_body_score = 2131887647;
    public static final int my_card = 2131887648;
    public static final int my_door_card = 2131887649;
    /**
     * The my_fat_weight_ entries form an unbroken run of 84, from 2131887650 to 2131887733. The
     * report_ entries inside it run from 2131887673 to 2131887713, each _desc entry directly after
     * its base name.
     */
    public static final int my_fat_main_user = 2131887650;
    public static final int my_fat_rate = 2131887651;
    public static final int my_fat_weight = 2131887652;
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
     * The nine shape entries take 2131887697 to 2131887705, so shapeN equals 2131887696 + N for N
     * from 1 to 9. The run stops there: 2131887706 belongs to report_standard_thin.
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
    /**
     * my_nickname is 2131887734, and the my_weight_ entries follow unbroken from 2131887735 to
     * 2131887742.
     */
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
    public static final int net_error = 2131887753;
    /**
     * The seventeen net_error_ entries run unbroken from 2131887754 to 2131887770 in spelling
     * order. A response category has to be mapped to its handle by name, since the order follows
     * the words, not any code.
     */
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
     * network_error (2131887772) is one of four similar handles, together with
     * common_network_error (2131886297), log_network_error (2131887318) and net_error
     * (2131887753). Each is a distinct value, so code that checks for one does not catch the
     * others.
     */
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
     * The ten order_status entries take 2131887800 to 2131887809, so order_statusN equals
     * 2131887800 + N for N from 0 to 9. For example, status 3 is 2131887803. The class keeps no
     * link between them beyond these literals.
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
     * The four order_type entries take 2131887811 to 2131887814, so order_typeN equals 2131887811
     * + N for N from 0 to 3, with order_time one below at 2131887810.
     */
    public static final int order_type0 = 2131887811;
    public static final int order_type1 = 2131887812;
    public static final int order_type2 = 2131887813;
    public static final int order_type3 = 2131887814;
    public static final int ordinary_door_card = 2131887815;
    /**
     * ota_update_dialog_content0 (2131887816) and content1 (2131887817) come before the title at
     * 2131887818 because digits sort before letters.
     */
    public static final int ota_update_dialog_content0 = 2131887816;
    public static final int ota_update_dialog_content1 = 2131887817;
    public static final int ota_update_dialog_title = 2131887818;
    public static final int other = 2131887819;
    public static final int overweight = 2131887820;
    public static final int partial_light = 2131887821;
    public static final int password_toggle_content_description = 2131887822;
    /**
     * The four path_password_ entries take 2131887823 to 2131887826. The two eye_mask entries sit
     * between eye and strike_through because they extend the eye name.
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
     * The pickerview_ entries take 2131887839 to 2131887846 in spelling order. The time units are
     * therefore not ordered by size: month (2131887843) falls between minutes (2131887842) and
     * seconds (2131887844).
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
     * ps_all_audio is 2131887856, two above processing at 2131887854. From here the ps_ entries
     * form an unbroken run of 76 that ends at 2131887931.
     */
    public static final int ps_all_audio = 2131887856;
    public static final int ps_audio = 2131887857;
    public static final int ps_audio_empty = 2131887858;
    public static final int ps_audio_error = 2131887859;
    public static final int ps_camera = 2131887860;
    public static final int ps_camera_roll = 2131887861;
    /**
     * ps_camera_roll (2131887861) and ps_camera_roll_num (2131887862) are adjacent. The same
     * pattern gives ps_preview, ps_preview_image_num and ps_preview_num at 2131887899 to
     * 2131887901.
     */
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
     * pwd_tip1 to pwd_tip3 take 2131887932 to 2131887934, so pwd_tipN equals 2131887931 + N.
     */
    public static final int pwd_tip1 = 2131887932;
    public static final int pwd_tip2 = 2131887933;
    public static final int pwd_tip3 = 2131887934;
    public static final int read_data_complete = 2131887935;
    public static final int reading_data = 2131887936;
    public static final int real_payment = 2131887937;
    /**
     * The recharge_ entries run from 2131887938 to 2131887946. recharging follows at 2131887947
     * because '_' (95) sorts before 'i' (105), so it lands after recharge_type2 and not among
     * them.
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
    public static final int removing_card_tip1 = 2131887957;
    public static final int removing_card_tip2 = 2131887958;
    public static final int repeate_time = 2131887959;
    /**
     * ruler_unit_cm is 2131887961, two above repeate_time at 2131887959. It is a separate handle
     * from common_unit_cm at 2131886327.
     */
    public static final int ruler_unit_cm = 2131887961;
    public static final int samsung_L_msg = 2131887962;
    public static final int samsung_m = 2131887963;
    public static final int sat = 2131887964;
    public static final int save = 2131887965;
    public static final int save_succ = 2131887966;
    public static final int scan_qrcode = 2131887967;
    public static final int scan_qrcode_tip = 2131887968;
    /**
     * search_menu_title is 2131887978, ten above scan_qrcode_tip at 2131887968, so 2131887969
     * through 2131887977 have no name here.
     */
    public static final int search_menu_title = 2131887978;
    public static final int selct_from_album = 2131887979;
    public static final int select_age = 2131887980;
    public static final int select_gender = 2131887981;
    public static final int service_charge = 2131887982;
    public static final int setting = 2131887983;
    /**
     * shaped_door_card is 2131887986, three above setting at 2131887983, skipping two values.
     */
    public static final int shaped_door_card = 2131887986;
    /**
     * The nine share_ entries take 2131887987 to 2131887995 in spelling order, and title_share at
     * 2131888331 is a separate handle far from them.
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
     * The four sleep_ entries take 2131887996 to 2131887999 in spelling order, so numeric order
     * does not follow sleep depth.
     */
    public static final int sleep_dead = 2131887996;
    public static final int sleep_dur = 2131887997;
    public static final int sleep_lightly = 2131887998;
    public static final int sleep_wake = 2131887999;
    public static final int sms_code = 2131888000;
    /**
     * The jumps grow here: sms_code is 2131888000, this entry 2131888080, then 2131888115 and,
     * after two more, srl_component_falsify at 2131888299. Those are steps of 80, 35 and 182.
     */
    public static final int sport_not_support_google = 2131888080;
    public static final int sport_state_ble_disconnect = 2131888115;
    public static final int sport_state_sync_data = 2131888116;
    public static final int sport_state_wait_bind = 2131888117;
    public static final int srl_component_falsify = 2131888299;
    public static final int srl_content_empty = 2131888300;
    public static final int standard = 2131888301;
    public static final int start_check = 2131888302;
    public static final int start_checking = 2131888303;
    public static final int start_checking_tip = 2131888304;
    public static final int start_copy = 2131888305;
    /**
     * status_bar_notification_info_overflow is 2131888307, two above start_copy at 2131888305.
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
     * tip_content1 to tip_content5 take 2131888325 to 2131888329, so tip_contentN equals
     * 2131888324 + N, and tips follows at 2131888330.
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
     * tue is 2131888341, two above traffic_card_tip2 at 2131888339, so 2131888340 has no name
     * here.
     */
    public static final int tue = 2131888341;
    /**
     * This entry (2131888342) falls between tue and twitter: 'u' (117) is lower than 'w' (119),
     * and the second '_' (95) is lower than 'i' (105) in twitter.
     */
    public static final int tw__login_btn_txt = 2131888342;
    public static final int twitter = 2131888343;
    public static final int twitter_not_install = 2131888344;
    public static final int type_door_card = 2131888345;
    public static final int type_door_card_tip = 2131888346;
    /**
     * The ten ucrop_ entries take 2131888347 to 2131888356 in spelling order.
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
     * unKnow_device (2131888357) precedes unit_card (2131888358) because 'K' (75) is lower than
     * 'i' (105), while unkonw_host_exception (2131888360) follows unit_set (2131888359) because
     * 'i' is lower than 'k'.
     */
    public static final int unKnow_device = 2131888357;
    public static final int unit_card = 2131888358;
    public static final int unit_set = 2131888359;
    public static final int unkonw_host_exception = 2131888360;
    public static final int unnamed = 2131888361;
    public static final int update = 2131888362;
    /**
     * The eight updating_language_ entries take 2131888363 to 2131888370.
     */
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
    /**
     * watch_item14 (2131888379) sits between the door-card entries and watch_menu_aliPay
     * (2131888380) because 'i' sorts before 'm'. The capital P in aliPay does not affect its
     * place.
     */
    public static final int watch_item14 = 2131888379;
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
     * The six xpopup_ entries take 2131888396 to 2131888401.
     */
    public static final int xpopup_cancel = 2131888396;
    public static final int xpopup_image_not_exist = 2131888397;
    public static final int xpopup_ok = 2131888398;
    public static final int xpopup_save = 2131888399;
    public static final int xpopup_saved_fail = 2131888400;
    public static final int xpopup_saved_to_gallery = 2131888401;
    public static final int year = 2131888402;
    /**
     * This is the largest value, 2131888403. It is 2323 above the smallest, so the span covers
     * 2324 numbers, of which the 1065 constants here use 1065 and leave 1259 without a name. It
     * sits 15595244 below Integer.MAX_VALUE (2147483647), so every value fits in an int without a
     * long suffix.
     */
    public static final int years_old = 2131888403;
}
