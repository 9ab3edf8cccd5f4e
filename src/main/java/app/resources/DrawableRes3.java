/*
 * Integer identifiers for image resources, one per name, so callers can refer to an image by name
 * instead of by number. The names run in alphabetical order and the values rise strictly with
 * them, so no two fields share a value. Each field is a primitive static final with a constant
 * initializer, so its value is copied into calling code when that code is compiled. A changed
 * number here reaches a caller only after the caller is recompiled. The class holds no state and
 * no methods.
 */
package app.resources;

/**
 * The fields are constant expressions, so they can serve as switch case labels as well as plain
 * values, for example DrawableRes3.icon_back.
 */
public final class DrawableRes3 {
    public static final int bg_default_permission = 2131689472;
    public static final int bg_no_weight_record = 2131689473;
    /**
     * The seven watch background defaults take consecutive values from 2131689474 to 2131689480,
     * in the order of their suffixes 04, 05, 05s, 09a, 09b, 10 and 12. Adding one walks this list,
     * not the numbers in the suffixes.
     */
    public static final int bg_watch_04_default = 2131689474;
    public static final int bg_watch_05_default = 2131689475;
    public static final int bg_watch_05s_default = 2131689476;
    public static final int bg_watch_09a_default = 2131689477;
    public static final int bg_watch_09b_default = 2131689478;
    public static final int bg_watch_10_default = 2131689479;
    public static final int bg_watch_12_default = 2131689480;
    public static final int bg_weight_body = 2131689481;
    public static final int bubble_bg = 2131689482;
    public static final int bubble_white = 2131689483;
    public static final int common_arrow_left_black = 2131689484;
    /**
     * The selected checkbox image is one less than the unselected one (2131689485 and 2131689486).
     * A toggle should still name both fields, because only the present layout keeps them adjacent.
     */
    public static final int common_ic_checkbox_selected = 2131689485;
    public static final int common_ic_checkbox_unselected = 2131689486;
    public static final int common_ic_refresh = 2131689487;
    public static final int common_img_defalut_photo = 2131689488;
    public static final int common_photo_boy = 2131689489;
    public static final int common_photo_girl = 2131689490;
    public static final int device_btn_next = 2131689491;
    public static final int device_ico_loading = 2131689492;
    public static final int ic_avatar_v3 = 2131689503;
    public static final int ic_cancel = 2131689504;
    public static final int ic_copy_card = 2131689505;
    public static final int ic_daily_consume2 = 2131689506;
    public static final int ic_daily_distance = 2131689507;
    public static final int ic_daily_standing = 2131689508;
    public static final int ic_daily_step2 = 2131689509;
    public static final int ic_daily_time2 = 2131689510;
    public static final int ic_daily_tips = 2131689511;
    public static final int ic_date_triangle = 2131689512;
    public static final int ic_device_connecting = 2131689513;
    public static final int ic_device_disconnected = 2131689514;
    public static final int ic_enter = 2131689515;
    public static final int ic_female_health = 2131689516;
    public static final int ic_female_health_default1 = 2131689517;
    public static final int ic_female_health_default2 = 2131689518;
    public static final int ic_female_selected_today = 2131689519;
    public static final int ic_female_selected_today_red = 2131689520;
    /**
     * The four tip images are consecutive, so the nth tip is ic_female_tips_1 + n - 1. For n = 3
     * that gives 2131689523, the value of ic_female_tips_3.
     */
    public static final int ic_female_tips_1 = 2131689521;
    public static final int ic_female_tips_2 = 2131689522;
    public static final int ic_female_tips_3 = 2131689523;
    public static final int ic_female_tips_4 = 2131689524;
    public static final int ic_graph_last = 2131689525;
    public static final int ic_graph_next = 2131689526;
    public static final int ic_haylou_logo = 2131689527;
    public static final int ic_heartrate_heartrate = 2131689529;
    public static final int ic_home_3d = 2131689530;
    public static final int ic_home_blood_oxygen = 2131689531;
    public static final int ic_home_blood_oxygen_on = 2131689532;
    public static final int ic_home_calories = 2131689533;
    public static final int ic_home_daily_active = 2131689534;
    public static final int ic_home_daily_calorie = 2131689535;
    public static final int ic_home_daily_exercise = 2131689536;
    public static final int ic_home_daily_standing = 2131689537;
    public static final int ic_home_daily_step = 2131689538;
    public static final int ic_home_drag = 2131689539;
    public static final int ic_home_dropdown = 2131689540;
    public static final int ic_home_epoc = 2131689541;
    public static final int ic_home_epoc_logo = 2131689542;
    public static final int ic_home_failure = 2131689543;
    public static final int ic_home_heart_rate = 2131689544;
    public static final int ic_home_loading = 2131689545;
    public static final int ic_home_nav_confirm = 2131689546;
    /**
     * The sleep rating images follow name order (bad, empty, generally, good, great), not rating
     * order, so a quality score cannot be used as an offset from ic_home_sleep_bad.
     */
    public static final int ic_home_sleep = 2131689547;
    public static final int ic_home_sleep_bad = 2131689548;
    public static final int ic_home_sleep_empty = 2131689549;
    public static final int ic_home_sleep_generally = 2131689550;
    public static final int ic_home_sleep_good = 2131689551;
    public static final int ic_home_sleep_great = 2131689552;
    public static final int ic_home_step = 2131689553;
    public static final int ic_home_succeed = 2131689554;
    public static final int ic_home_up = 2131689555;
    public static final int ic_home_weight = 2131689556;
    public static final int ic_list_refresh = 2131689559;
    public static final int ic_location = 2131689562;
    public static final int ic_logo_qr_code = 2131689576;
    public static final int ic_more = 2131689577;
    public static final int ic_nav_calender1 = 2131689578;
    public static final int ic_nav_calender2 = 2131689579;
    public static final int ic_nav_cancel_off = 2131689580;
    public static final int ic_nav_confirm = 2131689581;
    public static final int ic_nav_explanation = 2131689582;
    public static final int ic_nav_explanation2 = 2131689583;
    public static final int ic_nav_more = 2131689584;
    public static final int ic_nav_refresh = 2131689585;
    public static final int ic_nav_return_on = 2131689586;
    public static final int ic_nav_scanning = 2131689587;
    public static final int ic_nav_share = 2131689588;
    public static final int ic_nodata = 2131689589;
    public static final int ic_options_enter_on = 2131689590;
    public static final int ic_options_enter_on2 = 2131689591;
    public static final int ic_options_enter_on_gray = 2131689592;
    public static final int ic_options_message = 2131689593;
    public static final int ic_options_qq = 2131689594;
    /**
     * Off comes first here, so ic_options_switch_on is ic_options_switch_off + 1 (2131689597 and
     * 2131689598). The same layout holds for icon_switch_off and icon_switch_on.
     */
    public static final int ic_options_switch_off = 2131689597;
    public static final int ic_options_switch_on = 2131689598;
    public static final int ic_options_wechat = 2131689599;
    public static final int ic_personal_avatar_male_unknown = 2131689601;
    public static final int ic_personal_weight_arrow = 2131689607;
    public static final int ic_pop_success = 2131689608;
    public static final int ic_pressure_default = 2131689609;
    public static final int ic_pressure_home = 2131689610;
    public static final int ic_pressure_pressure = 2131689611;
    /**
     * The mood images from ic_sleep_energetic to ic_sleep_sleepy are interleaved by name with the
     * heartrate pair, ic_sleep_nap and ic_sleep_sleep. Their values therefore do not form a
     * contiguous block of moods.
     */
    public static final int ic_sleep_energetic = 2131689612;
    public static final int ic_sleep_exhausted = 2131689613;
    public static final int ic_sleep_heartrate_off = 2131689614;
    public static final int ic_sleep_heartrate_on = 2131689615;
    public static final int ic_sleep_irritable = 2131689616;
    public static final int ic_sleep_nap = 2131689617;
    public static final int ic_sleep_peaceful = 2131689618;
    public static final int ic_sleep_sad = 2131689619;
    public static final int ic_sleep_sleep = 2131689620;
    public static final int ic_sleep_sleepy = 2131689621;
    public static final int ic_spo2_default = 2131689622;
    public static final int ic_spo2_spo2 = 2131689623;
    public static final int ic_step_home_step = 2131689773;
    public static final int ic_submit = 2131689774;
    public static final int ic_update = 2131689775;
    public static final int ic_weight_history_more = 2131689776;
    public static final int ic_woman_forecast_help = 2131689777;
    public static final int icon_add_user = 2131689812;
    public static final int icon_age = 2131689813;
    public static final int icon_agree_user_notice = 2131689814;
    public static final int icon_alipay_slice = 2131689815;
    public static final int icon_appbar_more = 2131689816;
    public static final int icon_arrow_down = 2131689817;
    public static final int icon_arrow_up = 2131689818;
    public static final int icon_b_blue_card_simple_slice = 2131689819;
    public static final int icon_b_cyan_blue_card_simple_slice = 2131689820;
    public static final int icon_b_purple_card_simple_slice = 2131689821;
    public static final int icon_b_red_card_simple_slice = 2131689822;
    public static final int icon_back = 2131689823;
    public static final int icon_balance_slice = 2131689824;
    public static final int icon_base_loading = 2131689825;
    public static final int icon_batter_charge = 2131689826;
    public static final int icon_black_delete = 2131689827;
    public static final int icon_bmi = 2131689828;
    public static final int icon_bone = 2131689829;
    public static final int icon_bus_card_slice = 2131689830;
    public static final int icon_calendar_next = 2131689831;
    public static final int icon_calendar_pre = 2131689832;
    public static final int icon_card_number_slice = 2131689833;
    public static final int icon_charge_slice = 2131689834;
    public static final int icon_copy_card_bg1 = 2131689835;
    public static final int icon_copy_card_bg2 = 2131689836;
    public static final int icon_data_arrow_left = 2131689838;
    public static final int icon_data_arrow_right = 2131689839;
    public static final int icon_delete_msg = 2131689840;
    public static final int icon_delete_slice = 2131689841;
    public static final int icon_discount_slice = 2131689852;
    public static final int icon_door_card_slice = 2131689853;
    public static final int icon_edit_del = 2131689854;
    public static final int icon_edit_slice = 2131689855;
    public static final int icon_enable_slice = 2131689856;
    public static final int icon_fat_rate = 2131689857;
    public static final int icon_fat_weight = 2131689858;
    public static final int icon_female_add = 2131689859;
    public static final int icon_from_weigh = 2131689860;
    public static final int icon_hand_slice = 2131689861;
    public static final int icon_heart_empty = 2131689862;
    public static final int icon_heart_home = 2131689863;
    public static final int icon_helper = 2131689864;
    public static final int icon_knowlege_slice = 2131689866;
    public static final int icon_laoding_logo = 2131689867;
    public static final int icon_last_d_slice = 2131689868;
    public static final int icon_lean_body = 2131689869;
    public static final int icon_loading_circle_slice_blue = 2131689870;
    public static final int icon_logo_share = 2131689871;
    public static final int icon_logo_sport_share = 2131689872;
    public static final int icon_map = 2131689873;
    public static final int icon_message = 2131689874;
    public static final int icon_metabolism = 2131689875;
    public static final int icon_moisture = 2131689876;
    public static final int icon_more_slice = 2131689877;
    public static final int icon_more_slice_down = 2131689878;
    public static final int icon_more_slice_right = 2131689879;
    public static final int icon_move_out_slice = 2131689880;
    public static final int icon_muscle = 2131689881;
    public static final int icon_narrow_slice = 2131689882;
    public static final int icon_next_d_slice = 2131689883;
    public static final int icon_next_slice = 2131689884;
    public static final int icon_no_data_slice = 2131689885;
    public static final int icon_nodata_gray = 2131689886;
    public static final int icon_normal_card_slice = 2131689887;
    public static final int icon_payment_slice = 2131689888;
    public static final int icon_phone_slice = 2131689889;
    public static final int icon_previous_slice = 2131689890;
    public static final int icon_protein = 2131689891;
    public static final int icon_question_slice = 2131689892;
    public static final int icon_report_bmi = 2131689893;
    public static final int icon_return = 2131689894;
    public static final int icon_right_arrows = 2131689895;
    public static final int icon_selected_slice = 2131689897;
    public static final int icon_service_fee_slice = 2131689898;
    /**
     * Each share icon that has a white variant is followed directly by it, so the white form is
     * one greater. For example, icon_share_download is 2131689899 and icon_share_download_white is
     * 2131689900. Several share icons have no white partner, so this rule cannot be applied to
     * every share field.
     */
    public static final int icon_share_download = 2131689899;
    public static final int icon_share_download_white = 2131689900;
    public static final int icon_share_facebook = 2131689901;
    public static final int icon_share_facebook_white = 2131689902;
    public static final int icon_share_instagram = 2131689903;
    public static final int icon_share_instagram_white = 2131689904;
    public static final int icon_share_microblog = 2131689905;
    public static final int icon_share_moments = 2131689906;
    public static final int icon_share_other = 2131689907;
    public static final int icon_share_other_white = 2131689908;
    public static final int icon_share_qq = 2131689909;
    public static final int icon_share_qqzone = 2131689910;
    public static final int icon_share_twitter = 2131689911;
    public static final int icon_share_twitter_white = 2131689912;
    public static final int icon_share_wechat = 2131689913;
    public static final int icon_share_white = 2131689914;
    public static final int icon_skeletal_muscle = 2131689915;
    public static final int icon_skip_slice = 2131689916;
    public static final int icon_sport_share_avatar_default = 2131689917;
    public static final int icon_step_narrow_slice = 2131689918;
    public static final int icon_subcutaneous_fat = 2131689919;
    public static final int icon_success_slice = 2131689920;
    public static final int icon_switch_off = 2131689921;
    public static final int icon_switch_on = 2131689922;
    public static final int icon_transaction_slice = 2131689923;
    public static final int icon_transportation_card_slice = 2131689924;
    public static final int icon_unknown_weight = 2131689925;
    public static final int icon_unnormal_card_slice = 2131689926;
    public static final int icon_unselected_slice = 2131689927;
    /**
     * Here selected precedes unselected by one (2131689928 and 2131689929). icon_selected_slice
     * and icon_unselected_slice, by contrast, lie 30 apart, so the two pairs cannot be handled by
     * the same arithmetic.
     */
    public static final int icon_user_selected = 2131689928;
    public static final int icon_user_unselected = 2131689929;
    public static final int icon_visceral_fat = 2131689930;
    public static final int icon_watch_slice = 2131689931;
    public static final int icon_wechat_pay_slice = 2131689932;
    public static final int icon_weight = 2131689933;
    public static final int icon_weight_device = 2131689934;
    public static final int icon_weight_tips = 2131689935;
    public static final int icon_white_back = 2131689936;
    /**
     * The five state images and the today image are consecutive, from 2131689937 to 2131689942.
     * State n is icon_woman_state_1 + n - 1; for n = 4 that gives 2131689940, the value of
     * icon_woman_state_4.
     */
    public static final int icon_woman_state_1 = 2131689937;
    public static final int icon_woman_state_2 = 2131689938;
    public static final int icon_woman_state_3 = 2131689939;
    public static final int icon_woman_state_4 = 2131689940;
    public static final int icon_woman_state_5 = 2131689941;
    public static final int icon_woman_state_today = 2131689942;
    public static final int img_empty_device = 2131689944;
    public static final int img_fat_weight_01 = 2131689945;
    public static final int img_home_3d_female01 = 2131689946;
    public static final int img_home_3d_male01 = 2131689947;
    public static final int img_radar_bg = 2131689948;
    public static final int img_radar_inner_bg = 2131689949;
    public static final int img_step_home = 2131689950;
    public static final int img_step_share_bg = 2131689951;
    public static final int img_type = 2131689952;
    /**
     * The nine wristwatch images are consecutive from 2131689954 to 2131689962, but their suffixes
     * skip numbers. From img_wristwatch_02 to img_wristwatch_10 the offset is 6, not 8. Their
     * suffix set also differs from the bg_watch defaults, which have no 02 or 11.
     */
    public static final int img_wristwatch_02 = 2131689954;
    public static final int img_wristwatch_04 = 2131689955;
    public static final int img_wristwatch_05 = 2131689956;
    public static final int img_wristwatch_05s = 2131689957;
    public static final int img_wristwatch_09a = 2131689958;
    public static final int img_wristwatch_09b = 2131689959;
    public static final int img_wristwatch_10 = 2131689960;
    public static final int img_wristwatch_11 = 2131689961;
    public static final int img_wristwatch_12 = 2131689962;
    /**
     * The three map dots follow name order (current, end, start), not route order, so start has
     * the highest value, 2131689965.
     */
    public static final int map_current_dot = 2131689963;
    public static final int map_end_dot = 2131689964;
    public static final int map_start_dot = 2131689965;
    public static final int nadal_black_band_bg = 2131689979;
    public static final int nadal_blue_band_bg = 2131689980;
    public static final int nadal_default_plate = 2131689981;
    public static final int nadal_img_default_plate = 2131689982;
    public static final int nadal_pink_band_bg = 2131689983;
    public static final int nadal_starlight_band_bg = 2131689984;
    public static final int open_traffic_card_bg = 2131689985;
    public static final int picture_bg01_slice = 2131689986;
    public static final int picture_bg02_slice = 2131689987;
    public static final int picture_bg03_slice = 2131689988;
    public static final int picture_card_slice = 2131689989;
    public static final int picture_doorcard_slice = 2131689990;
    public static final int picture_hand_slice = 2131689991;
    public static final int refer_icon_warn = 2131689992;
    public static final int refresh_head_arrow = 2131689993;
    /**
     * The twelve loading frames are consecutive, so frame n is refresh_loading01 + n - 1. For n =
     * 7 that gives 2131690000, the value of refresh_loading07, and n = 12 gives 2131690005. This
     * arithmetic holds only while the constants keep this layout.
     */
    public static final int refresh_loading01 = 2131689994;
    public static final int refresh_loading02 = 2131689995;
    public static final int refresh_loading03 = 2131689996;
    public static final int refresh_loading04 = 2131689997;
    public static final int refresh_loading05 = 2131689998;
    public static final int refresh_loading06 = 2131689999;
    public static final int refresh_loading07 = 2131690000;
    public static final int refresh_loading08 = 2131690001;
    public static final int refresh_loading09 = 2131690002;
    public static final int refresh_loading10 = 2131690003;
    public static final int refresh_loading11 = 2131690004;
    public static final int refresh_loading12 = 2131690005;
}
