/*
 * Gives names to int ids, held in one final class of static final fields with no methods and no
 * instance state, so callers read each value through the class name. The fields come in two kinds.
 * Those initialized inline are compile-time constants that javac copies into every class that
 * reads them. The blank finals assigned in the static block are ordinary static fields, set when
 * the class is initialized and read at run time. Every value shares the high half 0x7f0d, and the
 * low halves of both groups interleave without any value appearing twice, so adding or renumbering
 * an id means checking both groups for a clash.
 */
package com.caldatro.module_device;

/**
 *
 * description 设备相关布局属性
 */
public final class LayoutIds {

      /**
       * Declared first but numbered 0x7f0d0088, which falls between brvah_quick_view_load_more
       * (0x7f0d0087) and calendar_calendarview_item (0x7f0d0089) further down. Field order does
       * not change any value here, because every initializer is a literal with no reference to
       * another field. As an inline constant, it is copied into a reader's bytecode at compile
       * time, so editing 0x0088 here reaches a caller only when that caller is recompiled too.
       */
      public static final int calendar_calendarview = 0x7f0d0088;
      /**
       * The inline list proper starts at low half 0x0000 and from here to view_title_bar climbs
       * strictly, with gaps. Each value is a constant expression, so it may be used as a switch
       * case label or an annotation element value. The static-block ids below cannot be used
       * either way, and reading one of these does not trigger initialization of LayoutIds.
       */
      public static final int _xpopup_adapter_text = 0x7f0d0000;
      public static final int _xpopup_adapter_text_match = 0x7f0d0001;
      public static final int _xpopup_attach_impl_list = 0x7f0d0002;
      public static final int _xpopup_attach_popup_view = 0x7f0d0003;
      public static final int _xpopup_bottom_impl_list = 0x7f0d0004;
      public static final int _xpopup_bottom_popup_view = 0x7f0d0005;
      public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
      public static final int _xpopup_center_impl_confirm = 0x7f0d0007;
      public static final int _xpopup_center_impl_list = 0x7f0d0008;
      public static final int _xpopup_center_impl_loading = 0x7f0d0009;
      public static final int _xpopup_center_popup_view = 0x7f0d000a;
      public static final int _xpopup_divider = 0x7f0d000b;
      public static final int _xpopup_drawer_popup_view = 0x7f0d000c;
      public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;
      public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;
      public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;
      public static final int _xpopup_position_popup_view = 0x7f0d0010;
      /**
       * The _xpopup entries fill 0x0000 to 0x0010 and the abc_ entries continue at 0x0011 with no
       * hole up to abc_tooltip at 0x002c. Inside a run like this the next number is already taken
       * by the following line, so a name inserted mid-run cannot reuse it without clashing.
       */
      public static final int abc_action_bar_title_item = 0x7f0d0011;
      public static final int abc_action_bar_up_container = 0x7f0d0012;
      public static final int abc_action_menu_item_layout = 0x7f0d0013;
      public static final int abc_action_menu_layout = 0x7f0d0014;
      public static final int abc_action_mode_bar = 0x7f0d0015;
      public static final int abc_action_mode_close_item_material = 0x7f0d0016;
      public static final int abc_activity_chooser_view = 0x7f0d0017;
      public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
      public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
      public static final int abc_alert_dialog_material = 0x7f0d001a;
      public static final int abc_alert_dialog_title_material = 0x7f0d001b;
      public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
      public static final int abc_dialog_title_material = 0x7f0d001d;
      public static final int abc_expanded_menu_layout = 0x7f0d001e;
      public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
      public static final int abc_list_menu_item_icon = 0x7f0d0020;
      public static final int abc_list_menu_item_layout = 0x7f0d0021;
      public static final int abc_list_menu_item_radio = 0x7f0d0022;
      public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
      public static final int abc_popup_menu_item_layout = 0x7f0d0024;
      public static final int abc_screen_content_include = 0x7f0d0025;
      public static final int abc_screen_simple = 0x7f0d0026;
      public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
      public static final int abc_screen_toolbar = 0x7f0d0028;
      public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
      public static final int abc_search_view = 0x7f0d002a;
      public static final int abc_select_dialog_material = 0x7f0d002b;
      public static final int abc_tooltip = 0x7f0d002c;
      public static final int ac_bg_setting_list = 0x7f0d002d;
      public static final int ac_bg_setting_web = 0x7f0d002e;
      /**
       * activity_add_transit_card is 0x7f0d002f and the next line jumps to 0x7f0d0032, so 0x0030
       * and 0x0031 have no field in either group. Later holes of the same kind in this run are
       * 0x003a, 0x0040 to 0x0041, 0x0047 to 0x0048 and 0x004c.
       */
      public static final int activity_add_transit_card = 0x7f0d002f;
      public static final int activity_base = 0x7f0d0032;
      public static final int activity_base_simple = 0x7f0d0033;
      public static final int activity_bg_run_setting_1 = 0x7f0d0034;
      public static final int activity_bg_setting = 0x7f0d0035;
      public static final int activity_capture = 0x7f0d0036;
      public static final int activity_card = 0x7f0d0037;
      public static final int activity_card_details = 0x7f0d0038;
      public static final int activity_custom_card = 0x7f0d0039;
      public static final int activity_door_card = 0x7f0d003b;
      public static final int activity_door_card_banner = 0x7f0d003c;
      public static final int activity_door_card_details = 0x7f0d003d;
      public static final int activity_door_card_range = 0x7f0d003e;
      public static final int activity_door_card_success = 0x7f0d003f;
      public static final int activity_expenses_record = 0x7f0d0042;
      public static final int activity_first_open_card = 0x7f0d0043;
      public static final int activity_get_watch_log = 0x7f0d0044;
      public static final int activity_gpvideoplayer = 0x7f0d0045;
      public static final int activity_haylou_key = 0x7f0d0046;
      public static final int activity_image_preview_photo = 0x7f0d0049;
      public static final int activity_img_preview = 0x7f0d004a;
      public static final int activity_invoice = 0x7f0d004b;
      public static final int activity_matisse = 0x7f0d004d;
      public static final int activity_media_preview = 0x7f0d004e;
      public static final int activity_move_in_card_loading = 0x7f0d004f;
      public static final int activity_my_cards = 0x7f0d0050;
      public static final int activity_my_door_cards = 0x7f0d0051;
      public static final int activity_open_card_banner = 0x7f0d0052;
      public static final int activity_order = 0x7f0d0053;
      public static final int activity_order_details = 0x7f0d0054;
      public static final int activity_order_list = 0x7f0d0055;
      public static final int activity_phone_verification = 0x7f0d0056;
      /**
       * 0x0058 follows activity_phone_verification at 0x0056, leaving 0x0057 without a name in
       * this class.
       */
      public static final int activity_recharge = 0x7f0d0058;
      public static final int activity_recharge_record = 0x7f0d0059;
      public static final int activity_remove_card = 0x7f0d005a;
      public static final int activity_remove_card_loading = 0x7f0d005b;
      /**
       * activity_sifli_diywaface at 0x005e follows 0x005b, so 0x005c and 0x005d are unnamed here.
       */
      public static final int activity_sifli_diywaface = 0x7f0d005e;
      /**
       * The low half leaps from 0x005e to 0x0068, so the nine values 0x005f through 0x0067 have no
       * field in this class. A lookup from value back to name over these fields would find nothing
       * for them.
       */
      public static final int activity_start_check = 0x7f0d0068;
      public static final int activity_successfully_move_in = 0x7f0d0069;
      public static final int activity_successfully_opened = 0x7f0d006a;
      public static final int activity_successfully_recharge = 0x7f0d006b;
      public static final int activity_successfully_remove = 0x7f0d006c;
      public static final int activity_test_cmd = 0x7f0d006d;
      /**
       * 0x006f follows activity_test_cmd at 0x006d, skipping 0x006e. Two lines down, 0x0073 is
       * skipped the same way between activity_weight_detail and activity_weight_device_info.
       */
      public static final int activity_transaction_record = 0x7f0d006f;
      public static final int activity_unkonw_weight_list = 0x7f0d0070;
      public static final int activity_web_view = 0x7f0d0071;
      public static final int activity_weight_detail = 0x7f0d0072;
      public static final int activity_weight_device_info = 0x7f0d0074;
      public static final int activity_weight_history = 0x7f0d0075;
      public static final int activity_weight_report = 0x7f0d0076;
      public static final int activity_weight_setting = 0x7f0d0077;
      public static final int activity_weight_unit_change = 0x7f0d0078;
      public static final int activity_weight_user_info = 0x7f0d0079;
      public static final int activity_weight_user_manager = 0x7f0d007a;
      /**
       * album_list_item at 0x0080 follows activity_weight_user_manager at 0x007a, so the five
       * values 0x007b to 0x007f are unnamed here.
       */
      public static final int album_list_item = 0x7f0d0080;
      public static final int atcitivy_test_event = 0x7f0d0081;
      public static final int base_activity_web_view = 0x7f0d0082;
      public static final int base_dialog_loading = 0x7f0d0083;
      public static final int base_dialog_nadal_loading = 0x7f0d0084;
      public static final int browser_actions_context_menu_page = 0x7f0d0085;
      public static final int browser_actions_context_menu_row = 0x7f0d0086;
      public static final int brvah_quick_view_load_more = 0x7f0d0087;
      /**
       * Placed after brvah_quick_view_load_more (0x0087) in the listing. The value between them,
       * 0x0088, belongs to calendar_calendarview, the first field of the class, so the run from
       * 0x0085 through 0x0098 has no hole once both places are counted.
       */
      public static final int calendar_calendarview_item = 0x7f0d0089;
      public static final int calendar_layout = 0x7f0d008a;
      public static final int com_facebook_activity_layout = 0x7f0d008b;
      public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d008c;
      public static final int com_facebook_login_fragment = 0x7f0d008d;
      public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d008e;
      public static final int com_facebook_tooltip_bubble = 0x7f0d008f;
      public static final int common_blank = 0x7f0d0090;
      public static final int common_calendar_day = 0x7f0d0091;
      public static final int common_daily_manage_filter_pop = 0x7f0d0092;
      public static final int common_daily_manage_filter_pop_item = 0x7f0d0093;
      public static final int common_dialog_content = 0x7f0d0094;
      public static final int common_dialog_lay1 = 0x7f0d0095;
      public static final int common_dialog_permission_request = 0x7f0d0096;
      public static final int common_dialog_run_bg_setting = 0x7f0d0097;
      public static final int common_dialog_run_bg_setting_and_feedback = 0x7f0d0098;
      /**
       * common_full_loading is 0x7f0d009b. The two values just before it, 0x0099 and 0x009a,
       * belong to common_dialog_select_photo and common_empty_view, which are assigned in the
       * static block rather than here. The two groups therefore share one numbering, and a new
       * inline id cannot take those values either.
       */
      public static final int common_full_loading = 0x7f0d009b;
      public static final int common_item_list_dialog = 0x7f0d009c;
      public static final int common_list_dialog = 0x7f0d009d;
      public static final int common_mvvm = 0x7f0d009e;
      public static final int common_network_unavailable_layout = 0x7f0d009f;
      public static final int common_title_bar_layout = 0x7f0d00a0;
      public static final int common_view_comm_item = 0x7f0d00a1;
      public static final int crop_image_activity = 0x7f0d00a2;
      public static final int crop_image_view = 0x7f0d00a3;
      public static final int custom_dialog = 0x7f0d00a4;
      public static final int custom_progress_dialog_layout = 0x7f0d00a5;
      public static final int customview_dialog_paste = 0x7f0d00a6;
      public static final int cv_layout_calendar_view = 0x7f0d00a7;
      public static final int cv_week_bar = 0x7f0d00a8;
      /**
       * data_tab_view_layout at 0x00ab follows cv_week_bar at 0x00a8, leaving 0x00a9 and 0x00aa
       * unnamed in both groups.
       */
      public static final int data_tab_view_layout = 0x7f0d00ab;
      public static final int design_bottom_navigation_item = 0x7f0d00ac;
      public static final int design_bottom_sheet_dialog = 0x7f0d00ad;
      public static final int design_layout_snackbar = 0x7f0d00ae;
      public static final int design_layout_snackbar_include = 0x7f0d00af;
      public static final int design_layout_tab_icon = 0x7f0d00b0;
      public static final int design_layout_tab_text = 0x7f0d00b1;
      public static final int design_menu_item_action_area = 0x7f0d00b2;
      public static final int design_navigation_item = 0x7f0d00b3;
      public static final int design_navigation_item_header = 0x7f0d00b4;
      public static final int design_navigation_item_separator = 0x7f0d00b5;
      public static final int design_navigation_item_subheader = 0x7f0d00b6;
      public static final int design_navigation_menu = 0x7f0d00b7;
      public static final int design_navigation_menu_item = 0x7f0d00b8;
      public static final int design_text_input_end_icon = 0x7f0d00b9;
      public static final int design_text_input_start_icon = 0x7f0d00ba;
      /**
       * After design_text_input_start_icon at 0x00ba, the inline list jumps to 0x00e0. The values
       * from 0x00bb to 0x0148, other than this one and the next three lines, are assigned in the
       * static block. This id sits between the static device_dial_list (0x00df) and
       * device_dialog_add_contact (0x00e1). A switch may use it as a case label, but not those two
       * neighbours, which are read from the initialized class.
       */
      public static final int device_dialog = 0x7f0d00e0;
      /**
       * Inline value 0x010c lies inside the static block's range, between device_item_alphabet
       * (0x010b) and device_item_banner_holder (0x010d). Unlike them, it is copied into readers at
       * compile time.
       */
      public static final int device_item_banner_dial = 0x7f0d010c;
      /**
       * Inline value 0x0118 sits between the static device_item_more_tools (0x0117) and
       * device_item_nadal_image (0x0119).
       */
      public static final int device_item_msg_notify = 0x7f0d0118;
      /**
       * Inline value 0x011f sits between the static device_item_reminder_head (0x011e) and
       * device_item_title_alphabet (0x0120). It is the last inline id inside the static block's
       * range.
       */
      public static final int device_item_select_font_color = 0x7f0d011f;
      /**
       * dialog_ali_pay at 0x0149 follows device_todo_edit_title, the last static-block value at
       * 0x0148, so inline numbering resumes exactly where that range ends. Neither 0x0148 nor
       * 0x0149 is free for a new id.
       */
      public static final int dialog_ali_pay = 0x7f0d0149;
      public static final int dialog_check = 0x7f0d014a;
      public static final int dialog_clock_custom_reminder = 0x7f0d014b;
      public static final int dialog_clock_reminder = 0x7f0d014c;
      public static final int dialog_confirm = 0x7f0d014d;
      public static final int dialog_confirm_nfc = 0x7f0d014e;
      public static final int dialog_confirm_no_title = 0x7f0d014f;
      /**
       * 0x0151 follows dialog_confirm_no_title at 0x014f, leaving 0x0150 unnamed. In the lines
       * below, 0x0157 and 0x0162 are skipped the same way.
       */
      public static final int dialog_exit_app = 0x7f0d0151;
      public static final int dialog_health_data_share = 0x7f0d0152;
      public static final int dialog_language_update = 0x7f0d0153;
      public static final int dialog_loading = 0x7f0d0154;
      public static final int dialog_loading_logo = 0x7f0d0155;
      public static final int dialog_login_type = 0x7f0d0156;
      public static final int dialog_pay_type = 0x7f0d0158;
      public static final int dialog_permission_request = 0x7f0d0159;
      public static final int dialog_picker = 0x7f0d015a;
      public static final int dialog_role_choose = 0x7f0d015b;
      public static final int dialog_ruler = 0x7f0d015c;
      public static final int dialog_select_birth = 0x7f0d015d;
      public static final int dialog_select_photo = 0x7f0d015e;
      public static final int dialog_select_st = 0x7f0d015f;
      public static final int dialog_single_confirm = 0x7f0d0160;
      public static final int dialog_single_confirm_nfc = 0x7f0d0161;
      public static final int dialog_sport_share = 0x7f0d0163;
      public static final int dialog_time_picker = 0x7f0d0164;
      public static final int dialog_tip = 0x7f0d0165;
      public static final int dialog_unknow_weight = 0x7f0d0166;
      public static final int dialog_version_update = 0x7f0d0167;
      public static final int dialog_warn = 0x7f0d0168;
      public static final int dialog_weight_more = 0x7f0d0169;
      public static final int empty_chart_layout = 0x7f0d016a;
      public static final int empty_heart_layout = 0x7f0d016b;
      public static final int empty_layout = 0x7f0d016c;
      public static final int fragment_base = 0x7f0d016d;
      public static final int fragment_base_simple = 0x7f0d016e;
      public static final int fragment_bmi_history = 0x7f0d016f;
      public static final int fragment_capture = 0x7f0d0170;
      /**
       * fragment_image_photo_layout at 0x0179 follows fragment_capture at 0x0170, so the eight
       * values 0x0171 to 0x0178 have no field. The next two lines skip 0x017a to 0x017d and then
       * 0x0180 to 0x018b, which is twelve values.
       */
      public static final int fragment_image_photo_layout = 0x7f0d0179;
      public static final int fragment_media_selection = 0x7f0d017e;
      public static final int fragment_preview_item = 0x7f0d017f;
      public static final int fragment_test = 0x7f0d018c;
      public static final int fragment_weight_history = 0x7f0d018d;
      public static final int head_layout = 0x7f0d018e;
      public static final int header_unknow_weight_list = 0x7f0d018f;
      /**
       * 0x0196 follows header_unknow_weight_list at 0x018f, so 0x0190 to 0x0195 are unnamed here.
       */
      public static final int include_layout_share_platform = 0x7f0d0196;
      public static final int include_pickerview_topbar = 0x7f0d0197;
      public static final int item_bg_run_permission_setting = 0x7f0d0199;
      public static final int item_card_stack = 0x7f0d019b;
      public static final int item_delete_card_list = 0x7f0d019e;
      /**
       * item_door_card_stack at 0x01bb follows item_delete_card_list at 0x019e, leaving the
       * twenty-eight values 0x019f through 0x01ba without a field. It is the widest hole in the
       * item_ run.
       */
      public static final int item_door_card_stack = 0x7f0d01bb;
      public static final int item_expenses_record = 0x7f0d01be;
      public static final int item_order_list = 0x7f0d01c4;
      public static final int item_recharge_record = 0x7f0d01c5;
      public static final int item_runbg_setting = 0x7f0d01c6;
      public static final int item_runbg_setting_item = 0x7f0d01c7;
      /**
       * item_tag at 0x01ce follows item_runbg_setting_item at 0x01c7, skipping 0x01c8 to 0x01cd.
       * The next line skips 0x01cf and 0x01d0.
       */
      public static final int item_tag = 0x7f0d01ce;
      public static final int item_traffic_card = 0x7f0d01d1;
      public static final int item_unknow_weight = 0x7f0d01d2;
      public static final int item_weight_history = 0x7f0d01d3;
      public static final int item_weight_master_user = 0x7f0d01d4;
      public static final int item_weight_report = 0x7f0d01d5;
      public static final int item_weight_user = 0x7f0d01d6;
      public static final int item_weight_user_choose = 0x7f0d01d7;
      /**
       * layout_basepickerview at 0x01dd follows item_weight_user_choose at 0x01d7, so 0x01d8 to
       * 0x01dc are unnamed. Four lines down, 0x01e1 is skipped before layout_tab.
       */
      public static final int layout_basepickerview = 0x7f0d01dd;
      public static final int layout_ble_state_error = 0x7f0d01de;
      public static final int layout_common_empty_view = 0x7f0d01df;
      public static final int layout_frame_container = 0x7f0d01e0;
      public static final int layout_tab = 0x7f0d01e2;
      public static final int layout_tab_bottom = 0x7f0d01e3;
      public static final int layout_tab_left = 0x7f0d01e4;
      public static final int layout_tab_right = 0x7f0d01e5;
      public static final int layout_tab_segment = 0x7f0d01e6;
      public static final int layout_tab_top = 0x7f0d01e7;
      public static final int layout_test_io = 0x7f0d01e8;
      public static final int layout_toast_view = 0x7f0d01e9;
      public static final int layout_weight_user_manager_footer = 0x7f0d01ea;
      /**
       * m3_alert_dialog at 0x0204 follows layout_weight_user_manager_footer at 0x01ea, leaving the
       * twenty-five values 0x01eb through 0x0203 without a field in either group.
       */
      public static final int m3_alert_dialog = 0x7f0d0204;
      public static final int m3_alert_dialog_actions = 0x7f0d0205;
      public static final int m3_alert_dialog_title = 0x7f0d0206;
      public static final int material_chip_input_combo = 0x7f0d0207;
      public static final int material_clock_display = 0x7f0d0208;
      public static final int material_clock_display_divider = 0x7f0d0209;
      public static final int material_clock_period_toggle = 0x7f0d020a;
      public static final int material_clock_period_toggle_land = 0x7f0d020b;
      public static final int material_clockface_textview = 0x7f0d020c;
      public static final int material_clockface_view = 0x7f0d020d;
      public static final int material_radial_view_group = 0x7f0d020e;
      public static final int material_textinput_timepicker = 0x7f0d020f;
      public static final int material_time_chip = 0x7f0d0210;
      public static final int material_time_input = 0x7f0d0211;
      public static final int material_timepicker = 0x7f0d0212;
      public static final int material_timepicker_dialog = 0x7f0d0213;
      public static final int material_timepicker_textinput_display = 0x7f0d0214;
      public static final int media_grid_content = 0x7f0d0215;
      public static final int media_grid_item = 0x7f0d0216;
      public static final int messenger_button_send_blue_large = 0x7f0d0217;
      public static final int messenger_button_send_blue_round = 0x7f0d0218;
      public static final int messenger_button_send_blue_small = 0x7f0d0219;
      public static final int messenger_button_send_white_large = 0x7f0d021a;
      public static final int messenger_button_send_white_round = 0x7f0d021b;
      public static final int messenger_button_send_white_small = 0x7f0d021c;
      /**
       * mtrl_alert_dialog at 0x023c follows messenger_button_send_white_small at 0x021c, so the
       * thirty-one values 0x021d through 0x023b are unnamed. From here the mtrl_, notification_,
       * ps_ and scankit_ runs climb by one per line up to 0x028b.
       */
      public static final int mtrl_alert_dialog = 0x7f0d023c;
      public static final int mtrl_alert_dialog_actions = 0x7f0d023d;
      public static final int mtrl_alert_dialog_title = 0x7f0d023e;
      public static final int mtrl_alert_select_dialog_item = 0x7f0d023f;
      public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0240;
      public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0241;
      public static final int mtrl_calendar_day = 0x7f0d0242;
      public static final int mtrl_calendar_day_of_week = 0x7f0d0243;
      public static final int mtrl_calendar_days_of_week = 0x7f0d0244;
      public static final int mtrl_calendar_horizontal = 0x7f0d0245;
      public static final int mtrl_calendar_month = 0x7f0d0246;
      public static final int mtrl_calendar_month_labeled = 0x7f0d0247;
      public static final int mtrl_calendar_month_navigation = 0x7f0d0248;
      public static final int mtrl_calendar_months = 0x7f0d0249;
      public static final int mtrl_calendar_vertical = 0x7f0d024a;
      public static final int mtrl_calendar_year = 0x7f0d024b;
      public static final int mtrl_layout_snackbar = 0x7f0d024c;
      public static final int mtrl_layout_snackbar_include = 0x7f0d024d;
      public static final int mtrl_navigation_rail_item = 0x7f0d024e;
      public static final int mtrl_picker_actions = 0x7f0d024f;
      public static final int mtrl_picker_dialog = 0x7f0d0250;
      public static final int mtrl_picker_fullscreen = 0x7f0d0251;
      public static final int mtrl_picker_header_dialog = 0x7f0d0252;
      public static final int mtrl_picker_header_fullscreen = 0x7f0d0253;
      public static final int mtrl_picker_header_selection_text = 0x7f0d0254;
      public static final int mtrl_picker_header_title_text = 0x7f0d0255;
      public static final int mtrl_picker_header_toggle = 0x7f0d0256;
      public static final int mtrl_picker_text_input_date = 0x7f0d0257;
      public static final int mtrl_picker_text_input_date_range = 0x7f0d0258;
      public static final int my_camera = 0x7f0d0259;
      public static final int nick_dialog = 0x7f0d025a;
      public static final int notification_action = 0x7f0d025b;
      public static final int notification_action_tombstone = 0x7f0d025c;
      public static final int notification_media_action = 0x7f0d025d;
      public static final int notification_media_cancel_action = 0x7f0d025e;
      public static final int notification_template_big_media = 0x7f0d025f;
      public static final int notification_template_big_media_custom = 0x7f0d0260;
      public static final int notification_template_big_media_narrow = 0x7f0d0261;
      public static final int notification_template_big_media_narrow_custom = 0x7f0d0262;
      public static final int notification_template_custom_big = 0x7f0d0263;
      public static final int notification_template_icon_group = 0x7f0d0264;
      public static final int notification_template_lines_media = 0x7f0d0265;
      public static final int notification_template_media = 0x7f0d0266;
      public static final int notification_template_media_custom = 0x7f0d0267;
      public static final int notification_template_part_chronometer = 0x7f0d0268;
      public static final int notification_template_part_time = 0x7f0d0269;
      public static final int photo_capture_item = 0x7f0d026a;
      public static final int pickerview_options = 0x7f0d026b;
      public static final int pickerview_time = 0x7f0d026c;
      public static final int ps_activity_container = 0x7f0d026d;
      public static final int ps_album_folder_item = 0x7f0d026e;
      public static final int ps_alert_dialog = 0x7f0d026f;
      public static final int ps_bottom_nav_bar = 0x7f0d0270;
      public static final int ps_common_dialog = 0x7f0d0271;
      public static final int ps_complete_selected_layout = 0x7f0d0272;
      public static final int ps_custom_preview_image = 0x7f0d0273;
      public static final int ps_dialog_camera_selected = 0x7f0d0274;
      public static final int ps_empty = 0x7f0d0275;
      public static final int ps_fragment_preview = 0x7f0d0276;
      public static final int ps_fragment_selector = 0x7f0d0277;
      public static final int ps_item_grid_audio = 0x7f0d0278;
      public static final int ps_item_grid_camera = 0x7f0d0279;
      public static final int ps_item_grid_image = 0x7f0d027a;
      public static final int ps_item_grid_video = 0x7f0d027b;
      public static final int ps_preview_audio = 0x7f0d027c;
      public static final int ps_preview_gallery_item = 0x7f0d027d;
      public static final int ps_preview_image = 0x7f0d027e;
      public static final int ps_preview_video = 0x7f0d027f;
      public static final int ps_remind_dialog = 0x7f0d0280;
      public static final int ps_title_bar = 0x7f0d0281;
      public static final int ps_window_folder = 0x7f0d0282;
      public static final int scankit_dialog_layout = 0x7f0d0283;
      public static final int scankit_layout = 0x7f0d0284;
      public static final int scankit_zxl_capture = 0x7f0d0285;
      public static final int scankit_zxl_capture_customed = 0x7f0d0286;
      public static final int scankit_zxl_capture_new = 0x7f0d0287;
      public static final int select_dialog_item_material = 0x7f0d0288;
      public static final int select_dialog_multichoice_material = 0x7f0d0289;
      public static final int select_dialog_singlechoice_material = 0x7f0d028a;
      public static final int share_item_view = 0x7f0d028b;
      /**
       * support_simple_spinner_dropdown_item at 0x02a7 follows share_item_view at 0x028b, leaving
       * the twenty-seven values 0x028c through 0x02a6 unnamed. The next two lines each skip one
       * value, 0x02a8 and then 0x02aa.
       */
      public static final int support_simple_spinner_dropdown_item = 0x7f0d02a7;
      public static final int test_action_chip = 0x7f0d02a9;
      public static final int test_chip_zero_corner_radius = 0x7f0d02ab;
      public static final int test_design_checkbox = 0x7f0d02ac;
      public static final int test_design_radiobutton = 0x7f0d02ad;
      public static final int test_navigation_bar_item_layout = 0x7f0d02ae;
      public static final int test_reflow_chipgroup = 0x7f0d02af;
      public static final int test_toolbar = 0x7f0d02b0;
      public static final int test_toolbar_custom_background = 0x7f0d02b1;
      public static final int test_toolbar_elevation = 0x7f0d02b2;
      public static final int test_toolbar_surface = 0x7f0d02b3;
      public static final int text_view_with_line_height_from_appearance = 0x7f0d02b4;
      public static final int text_view_with_line_height_from_layout = 0x7f0d02b5;
      public static final int text_view_with_line_height_from_style = 0x7f0d02b6;
      public static final int text_view_with_theme_line_height = 0x7f0d02b7;
      public static final int text_view_without_line_height = 0x7f0d02b8;
      public static final int toast_rectangle = 0x7f0d02b9;
      public static final int toast_square = 0x7f0d02ba;
      public static final int toolbar_menu = 0x7f0d02bb;
      public static final int tw__activity_oauth = 0x7f0d02bc;
      public static final int ucrop_activity_multiple = 0x7f0d02bd;
      public static final int ucrop_activity_photobox = 0x7f0d02be;
      public static final int ucrop_aspect_ratio = 0x7f0d02bf;
      public static final int ucrop_controls = 0x7f0d02c0;
      public static final int ucrop_fragment_photobox = 0x7f0d02c1;
      public static final int ucrop_gallery_adapter_item = 0x7f0d02c2;
      public static final int ucrop_layout_rotate_wheel = 0x7f0d02c3;
      public static final int ucrop_layout_scale_wheel = 0x7f0d02c4;
      public static final int ucrop_view = 0x7f0d02c5;
      public static final int utils_toast_view = 0x7f0d02c6;
      public static final int view_bezier = 0x7f0d02c7;
      public static final int view_bubble_sleep = 0x7f0d02c8;
      public static final int view_bubble_step = 0x7f0d02c9;
      /**
       * view_comm_item at 0x02d3 follows view_bubble_step at 0x02c9, skipping the nine values
       * 0x02ca to 0x02d2. Two lines down, 0x02d5 to 0x02d9 are skipped before view_notify_small.
       */
      public static final int view_comm_item = 0x7f0d02d3;
      public static final int view_data_unit = 0x7f0d02d4;
      public static final int view_notify_small = 0x7f0d02da;
      public static final int view_sinaheader = 0x7f0d02db;
      /**
       * At 0x7f0d02dc this is the highest value in the class. The static block's ids stop at
       * 0x0148, so every value above 0x0149 is an inline constant.
       */
      public static final int view_title_bar = 0x7f0d02dc;
      /**
       * From here to the end of the field list, the fields are blank finals. Java requires each
       * one to be assigned exactly once in the static block below, so a declaration here without
       * an assignment there, or with two assignments, fails to compile. A class that reads one of
       * these loads and initializes LayoutIds first and gets the value from the field at run time.
       */
      public static final int common_dialog_select_photo;
      /**
       * Paired with common_dialog_select_photo at 0x0099, this takes 0x009a. Both fill the space
       * between common_dialog_run_bg_setting_and_feedback (0x0098) and common_full_loading
       * (0x009b) in the inline list.
       */
      public static final int common_empty_view;
      /**
       * The device_ fields from here down take the static block's run starting at 0x00bb, the
       * value right after design_text_input_start_icon (0x00ba) in the inline list.
       */
      public static final int device_about_device;
      public static final int device_activity_add_clock_city;
      public static final int device_activity_add_reminder;
      public static final int device_activity_bg_run_setting;
      public static final int device_activity_bind;
      public static final int device_activity_contact;
      public static final int device_activity_dial;
      public static final int device_activity_group_list;
      public static final int device_activity_message_notif_instruction;
      public static final int device_activity_ota_update;
      public static final int device_activity_remote_camera;
      public static final int device_activity_scan_qr_code;
      public static final int device_activity_setting;
      public static final int device_activity_sport_hr_monitor;
      public static final int device_activity_stable_setting;
      public static final int device_activity_task_test;
      public static final int device_activity_todo_list;
      public static final int device_activity_watch_first_aid_kit;
      public static final int device_activity_water_reminder;
      public static final int device_activity_world_clock;
      public static final int device_add_alarm;
      public static final int device_add_medicine_reminder;
      public static final int device_add_todo;
      public static final int device_add_todo_content;
      public static final int device_alarm_list;
      public static final int device_all_day_po_monitor;
      public static final int device_all_day_pressure_monitor;
      public static final int device_brighten_screen_time;
      public static final int device_bt_call;
      public static final int device_calendar_day_item;
      public static final int device_calendar_header_item;
      public static final int device_calendar_week_title;
      public static final int device_code_capture;
      public static final int device_config;
      public static final int device_dial_center_item;
      public static final int device_dial_details;
      /**
       * device_dial_list (0x00df) and the next declaration, device_dialog_add_contact (0x00e1),
       * are one apart by name but skip 0x00e0. That value is held by the inline device_dialog,
       * whose name falls between theirs.
       */
      public static final int device_dial_list;
      public static final int device_dialog_add_contact;
      public static final int device_diy_dial;
      public static final int device_do_not_disturb;
      public static final int device_drink_reminder_list;
      public static final int device_error_delegate;
      public static final int device_find_device;
      public static final int device_firmware_upgrade;
      public static final int device_first_menu_sort;
      public static final int device_fragment_alarm_12h;
      public static final int device_fragment_alarm_24h;
      public static final int device_fragment_app_notification_setting;
      public static final int device_fragment_bind;
      public static final int device_fragment_bind_loading;
      public static final int device_fragment_call_setting;
      public static final int device_fragment_common_data_setting;
      public static final int device_fragment_data_setting;
      public static final int device_fragment_dial_center;
      public static final int device_fragment_lang_setting;
      public static final int device_fragment_ls11_data_setting;
      public static final int device_fragment_msg_setting;
      public static final int device_fragment_my_dial;
      public static final int device_fragment_my_nadal_dial;
      public static final int device_fragment_scan_qr_code;
      public static final int device_fragment_search_fail;
      public static final int device_fragment_search_ing;
      public static final int device_fragment_search_success;
      public static final int device_fragment_setting_guide;
      public static final int device_fragment_weather_setting;
      public static final int device_health_monitor;
      public static final int device_host;
      public static final int device_hr_auto_monitor;
      public static final int device_huawo_diy_dial;
      public static final int device_include_dial_center;
      public static final int device_include_more_tools;
      public static final int device_include_no_contacts;
      public static final int device_include_setting_other;
      public static final int device_include_show_contacts;
      public static final int device_include_title;
      public static final int device_incoming_call;
      public static final int device_input_dialog;
      public static final int device_item2_dial;
      public static final int device_item_alarm;
      public static final int device_item_alphabet;
      /**
       * device_item_alphabet (0x010b) and device_item_banner_holder (0x010d) skip 0x010c, which is
       * the inline device_item_banner_dial, so these neighbours are not numerically adjacent.
       */
      public static final int device_item_banner_holder;
      public static final int device_item_custom_dial;
      public static final int device_item_device_search;
      public static final int device_item_dial;
      public static final int device_item_diy_plate_color;
      public static final int device_item_group;
      public static final int device_item_group_item;
      public static final int device_item_language;
      public static final int device_item_medicine_reminder;
      public static final int device_item_menu_sort;
      public static final int device_item_more_tools;
      /**
       * device_item_more_tools (0x0117) and device_item_nadal_image (0x0119) skip 0x0118, which
       * the inline device_item_msg_notify holds.
       */
      public static final int device_item_nadal_image;
      public static final int device_item_nadal_style;
      public static final int device_item_notification_app;
      public static final int device_item_ota_search;
      public static final int device_item_reminder;
      public static final int device_item_reminder_head;
      /**
       * device_item_reminder_head (0x011e) and device_item_title_alphabet (0x0120) skip 0x011f,
       * which belongs to the inline device_item_select_font_color.
       */
      public static final int device_item_title_alphabet;
      public static final int device_item_title_dial;
      public static final int device_item_todo;
      public static final int device_item_todo_state;
      public static final int device_item_type_contact;
      public static final int device_item_world_clock;
      public static final int device_lab;
      public static final int device_language_list;
      public static final int device_layout_empty_alarm;
      public static final int device_layout_empty_diy_recent;
      public static final int device_layout_empty_to_do;
      public static final int device_long_sit_remind;
      public static final int device_medicine_reminder_list;
      public static final int device_merge_no_permission;
      public static final int device_msg_notify;
      public static final int device_nadal_dial_details;
      public static final int device_nadal_diy_dial;
      public static final int device_network_error;
      public static final int device_network_unavailable_delegate;
      public static final int device_no_data;
      public static final int device_no_data_delegate;
      public static final int device_no_permission;
      public static final int device_ota_upgrade_remind;
      public static final int device_phone_set;
      public static final int device_recent_dial_diy_item;
      public static final int device_recent_dial_item;
      public static final int device_repeat_time;
      public static final int device_repeat_time_continue;
      public static final int device_repeat_time_continue_item;
      public static final int device_repeat_time_item;
      public static final int device_search;
      public static final int device_select_time_dialog;
      public static final int device_setting;
      public static final int device_setting_card;
      public static final int device_setting_connect_state;
      public static final int device_syn_language;
      public static final int device_syn_weather;
      public static final int device_tablayout_item;
      public static final int device_time_item;
      public static final int device_to_do_activity;
      /**
       * Last blank final, assigned 0x0148 at the end of the static block. Its value is one below
       * dialog_ali_pay in the inline list.
       */
      public static final int device_todo_edit_title;

      // Assigned here rather than inline so these ids are not compile-time constants
      static {
            // The assignments run in textual order during class initialization. Each is a bare
            // literal with no reference to another field, so their order changes no value. They
            // follow the declarations name for name and in the same order, which keeps each value
            // easy to match against its field.
            common_dialog_select_photo = 0x7f0d0099;
            common_empty_view = 0x7f0d009a;
            // device_about_device = 0x00bb starts the device_ run. From here each line adds one to
            // the low half, except where an inline id already holds the next number.
            device_about_device = 0x7f0d00bb;
            device_activity_add_clock_city = 0x7f0d00bc;
            device_activity_add_reminder = 0x7f0d00bd;
            device_activity_bg_run_setting = 0x7f0d00be;
            device_activity_bind = 0x7f0d00bf;
            device_activity_contact = 0x7f0d00c0;
            device_activity_dial = 0x7f0d00c1;
            device_activity_group_list = 0x7f0d00c2;
            device_activity_message_notif_instruction = 0x7f0d00c3;
            device_activity_ota_update = 0x7f0d00c4;
            device_activity_remote_camera = 0x7f0d00c5;
            device_activity_scan_qr_code = 0x7f0d00c6;
            device_activity_setting = 0x7f0d00c7;
            device_activity_sport_hr_monitor = 0x7f0d00c8;
            device_activity_stable_setting = 0x7f0d00c9;
            device_activity_task_test = 0x7f0d00ca;
            device_activity_todo_list = 0x7f0d00cb;
            device_activity_watch_first_aid_kit = 0x7f0d00cc;
            device_activity_water_reminder = 0x7f0d00cd;
            device_activity_world_clock = 0x7f0d00ce;
            device_add_alarm = 0x7f0d00cf;
            device_add_medicine_reminder = 0x7f0d00d0;
            device_add_todo = 0x7f0d00d1;
            device_add_todo_content = 0x7f0d00d2;
            device_alarm_list = 0x7f0d00d3;
            device_all_day_po_monitor = 0x7f0d00d4;
            device_all_day_pressure_monitor = 0x7f0d00d5;
            device_brighten_screen_time = 0x7f0d00d6;
            device_bt_call = 0x7f0d00d7;
            device_calendar_day_item = 0x7f0d00d8;
            device_calendar_header_item = 0x7f0d00d9;
            device_calendar_week_title = 0x7f0d00da;
            device_code_capture = 0x7f0d00db;
            device_config = 0x7f0d00dc;
            device_dial_center_item = 0x7f0d00dd;
            device_dial_details = 0x7f0d00de;
            device_dial_list = 0x7f0d00df;
            // Jumps from device_dial_list's 0x00df to 0x00e1, stepping over 0x00e0 because the
            // inline device_dialog holds it.
            device_dialog_add_contact = 0x7f0d00e1;
            device_diy_dial = 0x7f0d00e2;
            device_do_not_disturb = 0x7f0d00e3;
            device_drink_reminder_list = 0x7f0d00e4;
            device_error_delegate = 0x7f0d00e5;
            device_find_device = 0x7f0d00e6;
            device_firmware_upgrade = 0x7f0d00e7;
            device_first_menu_sort = 0x7f0d00e8;
            device_fragment_alarm_12h = 0x7f0d00e9;
            device_fragment_alarm_24h = 0x7f0d00ea;
            device_fragment_app_notification_setting = 0x7f0d00eb;
            device_fragment_bind = 0x7f0d00ec;
            device_fragment_bind_loading = 0x7f0d00ed;
            device_fragment_call_setting = 0x7f0d00ee;
            device_fragment_common_data_setting = 0x7f0d00ef;
            device_fragment_data_setting = 0x7f0d00f0;
            device_fragment_dial_center = 0x7f0d00f1;
            device_fragment_lang_setting = 0x7f0d00f2;
            device_fragment_ls11_data_setting = 0x7f0d00f3;
            device_fragment_msg_setting = 0x7f0d00f4;
            device_fragment_my_dial = 0x7f0d00f5;
            device_fragment_my_nadal_dial = 0x7f0d00f6;
            device_fragment_scan_qr_code = 0x7f0d00f7;
            device_fragment_search_fail = 0x7f0d00f8;
            device_fragment_search_ing = 0x7f0d00f9;
            device_fragment_search_success = 0x7f0d00fa;
            device_fragment_setting_guide = 0x7f0d00fb;
            device_fragment_weather_setting = 0x7f0d00fc;
            device_health_monitor = 0x7f0d00fd;
            device_host = 0x7f0d00fe;
            device_hr_auto_monitor = 0x7f0d00ff;
            device_huawo_diy_dial = 0x7f0d0100;
            device_include_dial_center = 0x7f0d0101;
            device_include_more_tools = 0x7f0d0102;
            device_include_no_contacts = 0x7f0d0103;
            device_include_setting_other = 0x7f0d0104;
            device_include_show_contacts = 0x7f0d0105;
            device_include_title = 0x7f0d0106;
            device_incoming_call = 0x7f0d0107;
            device_input_dialog = 0x7f0d0108;
            device_item2_dial = 0x7f0d0109;
            device_item_alarm = 0x7f0d010a;
            device_item_alphabet = 0x7f0d010b;
            // 0x010d follows 0x010b one line up. The skipped 0x010c is the inline
            // device_item_banner_dial.
            device_item_banner_holder = 0x7f0d010d;
            device_item_custom_dial = 0x7f0d010e;
            device_item_device_search = 0x7f0d010f;
            device_item_dial = 0x7f0d0110;
            device_item_diy_plate_color = 0x7f0d0111;
            device_item_group = 0x7f0d0112;
            device_item_group_item = 0x7f0d0113;
            device_item_language = 0x7f0d0114;
            device_item_medicine_reminder = 0x7f0d0115;
            device_item_menu_sort = 0x7f0d0116;
            device_item_more_tools = 0x7f0d0117;
            // 0x0119 follows 0x0117. The skipped 0x0118 is the inline device_item_msg_notify.
            device_item_nadal_image = 0x7f0d0119;
            device_item_nadal_style = 0x7f0d011a;
            device_item_notification_app = 0x7f0d011b;
            device_item_ota_search = 0x7f0d011c;
            device_item_reminder = 0x7f0d011d;
            device_item_reminder_head = 0x7f0d011e;
            // 0x0120 follows 0x011e. The skipped 0x011f is the inline
            // device_item_select_font_color, the last inline id inside this block's range.
            device_item_title_alphabet = 0x7f0d0120;
            device_item_title_dial = 0x7f0d0121;
            device_item_todo = 0x7f0d0122;
            device_item_todo_state = 0x7f0d0123;
            device_item_type_contact = 0x7f0d0124;
            device_item_world_clock = 0x7f0d0125;
            device_lab = 0x7f0d0126;
            device_language_list = 0x7f0d0127;
            device_layout_empty_alarm = 0x7f0d0128;
            device_layout_empty_diy_recent = 0x7f0d0129;
            device_layout_empty_to_do = 0x7f0d012a;
            device_long_sit_remind = 0x7f0d012b;
            device_medicine_reminder_list = 0x7f0d012c;
            device_merge_no_permission = 0x7f0d012d;
            device_msg_notify = 0x7f0d012e;
            device_nadal_dial_details = 0x7f0d012f;
            device_nadal_diy_dial = 0x7f0d0130;
            device_network_error = 0x7f0d0131;
            device_network_unavailable_delegate = 0x7f0d0132;
            device_no_data = 0x7f0d0133;
            device_no_data_delegate = 0x7f0d0134;
            device_no_permission = 0x7f0d0135;
            device_ota_upgrade_remind = 0x7f0d0136;
            device_phone_set = 0x7f0d0137;
            device_recent_dial_diy_item = 0x7f0d0138;
            device_recent_dial_item = 0x7f0d0139;
            device_repeat_time = 0x7f0d013a;
            device_repeat_time_continue = 0x7f0d013b;
            device_repeat_time_continue_item = 0x7f0d013c;
            device_repeat_time_item = 0x7f0d013d;
            device_search = 0x7f0d013e;
            device_select_time_dialog = 0x7f0d013f;
            device_setting = 0x7f0d0140;
            device_setting_card = 0x7f0d0141;
            device_setting_connect_state = 0x7f0d0142;
            device_syn_language = 0x7f0d0143;
            device_syn_weather = 0x7f0d0144;
            device_tablayout_item = 0x7f0d0145;
            device_time_item = 0x7f0d0146;
            device_to_do_activity = 0x7f0d0147;
            // Closes the block at 0x0148. The inline dialog_ali_pay already holds 0x0149, so a
            // further id added here cannot simply take the next number after this one.
            device_todo_edit_title = 0x7f0d0148;
      }
}
