/*
 * Gives layouts int ids through public static final fields, with no methods or state beyond them.
 * Most fields are initialized in their declaration and are constant variables, whose values are
 * compiled into each class that reads them. Many common_ fields, along with fragment_base and
 * base_activity_web_view, are blank finals set in static blocks and are read from this class at
 * run time. Those blocks run in source order when the class is initialized, and that happens on
 * the first read of one of them. Each block assigns a literal, so that order does not change any
 * value.
 */
package app.resource;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

    /**
     * activity_base_simple and fragment_base_simple are plain constants, while fragment_base just
     * below is a blank final. They must be treated differently wherever a constant expression is
     * required.
     */
    public static final int activity_base_simple = 2131558451;

    public static final int fragment_base_simple = 2131558766;

    /**
     * Assigned in the following static block rather than inline, so it cannot be a switch case
     * label or an annotation value. Reading it initializes this class if that has not happened
     * yet.
     */
    public static final int fragment_base;
    static {
        fragment_base = 2131558765;
    }

    public static final int layout_frame_container = 2131558880;

    /**
     * The common_ fields are split between this blank-final form and plain constants, so check
     * each one before using it where a constant expression is needed.
     */
    public static final int common_view_comm_item;
    static {
        common_view_comm_item = 2131558561;
    }

    public static final int common_daily_manage_filter_pop_item;
    static {
        common_daily_manage_filter_pop_item = 2131558547;
    }

    public static final int layout_ble_state_error = 2131558878;

    /**
     * A blank final, while the base_dialog_ fields just below are plain constants.
     */
    public static final int base_activity_web_view;
    static {
        base_activity_web_view = 2131558530;
    }

    public static final int custom_dialog = 2131558564;

    public static final int base_dialog_nadal_loading = 2131558532;

    public static final int base_dialog_loading = 2131558531;

    public static final int common_empty_view;
    static {
        common_empty_view = 2131558554;
    }

    public static final int common_calendar_day;
    static {
        common_calendar_day = 2131558545;
    }

    public static final int cv_layout_calendar_view = 2131558567;

    public static final int cv_week_bar = 2131558568;

    /**
     * A plain constant despite the common_ prefix, unlike common_list_dialog further down, which
     * is a blank final. The names differ by one word and the values by one: 2131558556 here and
     * 2131558557 there.
     */
    public static final int common_item_list_dialog = 2131558556;

    /**
     * The _xpopup_ fields run consecutively in declaration order, from 2131558400 through
     * 2131558416.
     */
    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_adapter_text_match = 2131558401;

    public static final int _xpopup_attach_impl_list = 2131558402;

    public static final int _xpopup_attach_popup_view = 2131558403;

    public static final int _xpopup_bottom_impl_list = 2131558404;

    public static final int _xpopup_bottom_popup_view = 2131558405;

    public static final int _xpopup_bubble_attach_popup_view = 2131558406;

    public static final int _xpopup_center_impl_confirm = 2131558407;

    public static final int _xpopup_center_impl_list = 2131558408;

    public static final int _xpopup_center_impl_loading = 2131558409;

    public static final int _xpopup_center_popup_view = 2131558410;

    public static final int _xpopup_divider = 2131558411;

    public static final int _xpopup_drawer_popup_view = 2131558412;

    public static final int _xpopup_fullscreen_popup_view = 2131558413;

    public static final int _xpopup_image_viewer_popup_view = 2131558414;

    public static final int _xpopup_partshadow_popup_view = 2131558415;

    public static final int _xpopup_position_popup_view = 2131558416;

    /**
     * Fields sharing a name part need not share a value range. pickerview_options and
     * pickerview_time are 2131559019 and 2131559020, while layout_basepickerview and
     * include_pickerview_topbar are far lower.
     */
    public static final int pickerview_options = 2131559019;

    public static final int pickerview_time = 2131559020;

    public static final int layout_basepickerview = 2131558877;

    public static final int include_pickerview_topbar = 2131558807;

    /**
     * The abc_ fields continue the _xpopup_ run without a break, from 2131558417 through
     * 2131558444, in declaration order.
     */
    public static final int abc_action_bar_title_item = 2131558417;

    public static final int abc_action_bar_up_container = 2131558418;

    public static final int abc_action_menu_item_layout = 2131558419;

    public static final int abc_action_menu_layout = 2131558420;

    public static final int abc_action_mode_bar = 2131558421;

    public static final int abc_action_mode_close_item_material = 2131558422;

    public static final int abc_activity_chooser_view = 2131558423;

    public static final int abc_activity_chooser_view_list_item = 2131558424;

    public static final int abc_alert_dialog_button_bar_material = 2131558425;

    public static final int abc_alert_dialog_material = 2131558426;

    public static final int abc_alert_dialog_title_material = 2131558427;

    public static final int abc_cascading_menu_item_layout = 2131558428;

    public static final int abc_dialog_title_material = 2131558429;

    public static final int abc_expanded_menu_layout = 2131558430;

    public static final int abc_list_menu_item_checkbox = 2131558431;

    public static final int abc_list_menu_item_icon = 2131558432;

    public static final int abc_list_menu_item_layout = 2131558433;

    public static final int abc_list_menu_item_radio = 2131558434;

    public static final int abc_popup_menu_header_item_layout = 2131558435;

    public static final int abc_popup_menu_item_layout = 2131558436;

    public static final int abc_screen_content_include = 2131558437;

    public static final int abc_screen_simple = 2131558438;

    public static final int abc_screen_simple_overlay_action_mode = 2131558439;

    public static final int abc_screen_toolbar = 2131558440;

    public static final int abc_search_dropdown_item_icons_2line = 2131558441;

    public static final int abc_search_view = 2131558442;

    public static final int abc_select_dialog_material = 2131558443;

    public static final int abc_tooltip = 2131558444;

    /**
     * The three select_dialog_ fields hold consecutive values, 2131559048 through 2131559050.
     */
    public static final int select_dialog_item_material = 2131559048;

    public static final int select_dialog_multichoice_material = 2131559049;

    public static final int select_dialog_singlechoice_material = 2131559050;

    public static final int support_simple_spinner_dropdown_item = 2131559079;

    public static final int utils_toast_view = 2131559110;

    public static final int toast_rectangle = 2131559097;

    public static final int toast_square = 2131559098;

    /**
     * The notification_ fields are split into these six and nine more from
     * notification_media_action on. Together they cover 2131559003 through 2131559017 with no
     * value repeated or skipped.
     */
    public static final int notification_action = 2131559003;

    public static final int notification_action_tombstone = 2131559004;

    public static final int notification_template_custom_big = 2131559011;

    public static final int notification_template_icon_group = 2131559012;

    public static final int notification_template_part_chronometer = 2131559016;

    public static final int notification_template_part_time = 2131559017;

    /**
     * Declared far from common_daily_manage_filter_pop_item, yet its value, 2131558546, sits one
     * below that field's 2131558547.
     */
    public static final int common_daily_manage_filter_pop;

    static {
        common_daily_manage_filter_pop = 2131558546;
    }

    /**
     * The ps_ fields are declared out of numeric order and fill 2131559021 through 2131559042 with
     * no gaps. ps_activity_container, declared near the end of the group, holds the lowest value.
     */
    public static final int ps_album_folder_item = 2131559022;

    public static final int ps_empty = 2131559029;

    public static final int ps_fragment_preview = 2131559030;

    public static final int ps_fragment_selector = 2131559031;

    public static final int ps_item_grid_audio = 2131559032;

    public static final int ps_item_grid_camera = 2131559033;

    public static final int ps_item_grid_image = 2131559034;

    public static final int ps_item_grid_video = 2131559035;

    public static final int ps_preview_audio = 2131559036;

    public static final int ps_preview_gallery_item = 2131559037;

    public static final int ps_preview_image = 2131559038;

    public static final int ps_preview_video = 2131559039;

    public static final int ps_complete_selected_layout = 2131559026;

    public static final int ps_title_bar = 2131559041;

    public static final int ps_window_folder = 2131559042;

    public static final int ps_activity_container = 2131559021;

    public static final int ps_bottom_nav_bar = 2131559024;

    public static final int ps_custom_preview_image = 2131559027;

    public static final int ps_alert_dialog = 2131559023;

    public static final int ps_common_dialog = 2131559025;

    public static final int ps_remind_dialog = 2131559040;

    public static final int ps_dialog_camera_selected = 2131559028;

    /**
     * Blank final, unlike the similarly named common_item_list_dialog.
     */
    public static final int common_list_dialog;

    static {
        common_list_dialog = 2131558557;
    }

    public static final int common_dialog_content = 2131558548;

    /**
     * Set in the static block below. common_dialog_content just above is a plain constant, so the
     * common_dialog_ fields also mix both forms.
     */
    public static final int common_dialog_permission_request;

    static {
        common_dialog_permission_request = 2131558550;
    }

    public static final int fragment_test = 2131558796;

    public static final int customview_dialog_paste = 2131558566;

    /**
     * The ucrop_ fields run consecutively in declaration order, from 2131559101 to 2131559109.
     */
    public static final int ucrop_activity_multiple = 2131559101;

    public static final int ucrop_activity_photobox = 2131559102;

    public static final int ucrop_aspect_ratio = 2131559103;

    public static final int ucrop_controls = 2131559104;

    public static final int ucrop_fragment_photobox = 2131559105;

    public static final int ucrop_gallery_adapter_item = 2131559106;

    public static final int ucrop_layout_rotate_wheel = 2131559107;

    public static final int ucrop_layout_scale_wheel = 2131559108;

    public static final int ucrop_view = 2131559109;

    /**
     * These five text_view_ fields hold consecutive values, 2131559092 through 2131559096.
     */
    public static final int text_view_with_line_height_from_appearance = 2131559092;

    public static final int text_view_with_line_height_from_layout = 2131559093;

    public static final int text_view_with_line_height_from_style = 2131559094;

    public static final int text_view_with_theme_line_height = 2131559095;

    public static final int text_view_without_line_height = 2131559096;

    /**
     * The design_ fields run in declaration order from 2131558572 through 2131558586, one apart.
     */
    public static final int design_bottom_navigation_item = 2131558572;

    public static final int design_bottom_sheet_dialog = 2131558573;

    public static final int design_layout_snackbar = 2131558574;

    public static final int design_layout_snackbar_include = 2131558575;

    public static final int design_layout_tab_icon = 2131558576;

    public static final int design_layout_tab_text = 2131558577;

    public static final int design_menu_item_action_area = 2131558578;

    public static final int design_navigation_item = 2131558579;

    public static final int design_navigation_item_header = 2131558580;

    public static final int design_navigation_item_separator = 2131558581;

    public static final int design_navigation_item_subheader = 2131558582;

    public static final int design_navigation_menu = 2131558583;

    public static final int design_navigation_menu_item = 2131558584;

    public static final int design_text_input_end_icon = 2131558585;

    public static final int design_text_input_start_icon = 2131558586;

    /**
     * The material_ fields likewise run consecutively, from 2131558919 through 2131558932.
     */
    public static final int material_chip_input_combo = 2131558919;

    public static final int material_clock_display = 2131558920;

    public static final int material_clock_display_divider = 2131558921;

    public static final int material_clock_period_toggle = 2131558922;

    public static final int material_clock_period_toggle_land = 2131558923;

    public static final int material_clockface_textview = 2131558924;

    public static final int material_clockface_view = 2131558925;

    public static final int material_radial_view_group = 2131558926;

    public static final int material_textinput_timepicker = 2131558927;

    public static final int material_time_chip = 2131558928;

    public static final int material_time_input = 2131558929;

    public static final int material_timepicker = 2131558930;

    public static final int material_timepicker_dialog = 2131558931;

    public static final int material_timepicker_textinput_display = 2131558932;

    /**
     * The mtrl_ fields continue in declaration order from 2131558972 up to 2131559000, with no
     * gaps.
     */
    public static final int mtrl_alert_dialog = 2131558972;

    public static final int mtrl_alert_dialog_actions = 2131558973;

    public static final int mtrl_alert_dialog_title = 2131558974;

    public static final int mtrl_alert_select_dialog_item = 2131558975;

    public static final int mtrl_alert_select_dialog_multichoice = 2131558976;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131558977;

    public static final int mtrl_calendar_day = 2131558978;

    public static final int mtrl_calendar_day_of_week = 2131558979;

    public static final int mtrl_calendar_days_of_week = 2131558980;

    public static final int mtrl_calendar_horizontal = 2131558981;

    public static final int mtrl_calendar_month = 2131558982;

    public static final int mtrl_calendar_month_labeled = 2131558983;

    public static final int mtrl_calendar_month_navigation = 2131558984;

    public static final int mtrl_calendar_months = 2131558985;

    public static final int mtrl_calendar_vertical = 2131558986;

    public static final int mtrl_calendar_year = 2131558987;

    public static final int mtrl_layout_snackbar = 2131558988;

    public static final int mtrl_layout_snackbar_include = 2131558989;

    public static final int mtrl_navigation_rail_item = 2131558990;

    public static final int mtrl_picker_actions = 2131558991;

    public static final int mtrl_picker_dialog = 2131558992;

    public static final int mtrl_picker_fullscreen = 2131558993;

    public static final int mtrl_picker_header_dialog = 2131558994;

    public static final int mtrl_picker_header_fullscreen = 2131558995;

    public static final int mtrl_picker_header_selection_text = 2131558996;

    public static final int mtrl_picker_header_title_text = 2131558997;

    public static final int mtrl_picker_header_toggle = 2131558998;

    public static final int mtrl_picker_text_input_date = 2131558999;

    public static final int mtrl_picker_text_input_date_range = 2131559000;

    public static final int test_action_chip = 2131559081;

    public static final int test_chip_zero_corner_radius = 2131559083;

    public static final int test_design_checkbox = 2131559084;

    public static final int test_design_radiobutton = 2131559085;

    public static final int test_navigation_bar_item_layout = 2131559086;

    public static final int test_reflow_chipgroup = 2131559087;

    public static final int test_toolbar = 2131559088;

    public static final int test_toolbar_custom_background = 2131559089;

    public static final int test_toolbar_elevation = 2131559090;

    public static final int test_toolbar_surface = 2131559091;

    public static final int view_bezier = 2131559111;

    public static final int notification_media_action = 2131559005;

    public static final int notification_media_cancel_action = 2131559006;

    public static final int notification_template_big_media = 2131559007;

    public static final int notification_template_big_media_custom = 2131559008;

    public static final int notification_template_big_media_narrow = 2131559009;

    public static final int notification_template_big_media_narrow_custom = 2131559010;

    public static final int notification_template_lines_media = 2131559013;

    public static final int notification_template_media = 2131559014;

    public static final int notification_template_media_custom = 2131559015;

    public static final int view_sinaheader = 2131559131;

    public static final int view_title_bar = 2131559132;

    /**
     * From here to the end of the class, every field is a blank final with its own static block.
     * These blocks run after all the earlier ones, in source order, during class initialization.
     */
    public static final int common_blank;

    static {
        // At 2131558544 this is the lowest common_ value. The common_ fields together fill
        // 2131558544 through 2131558561, one value each.
        common_blank = 2131558544;
    }

    public static final int common_full_loading;

    static {
        common_full_loading = 2131558555;
    }

    public static final int common_dialog_lay1;

    static {
        common_dialog_lay1 = 2131558549;
    }

    public static final int common_dialog_run_bg_setting;

    static {
        common_dialog_run_bg_setting = 2131558551;
    }

    /**
     * Its value, 2131558552, is one above common_dialog_run_bg_setting's. The two are distinct ids
     * despite the shared start of their names.
     */
    public static final int common_dialog_run_bg_setting_and_feedback;

    static {
        common_dialog_run_bg_setting_and_feedback = 2131558552;
    }

    public static final int common_title_bar_layout;

    static {
        common_title_bar_layout = 2131558560;
    }

    public static final int common_dialog_select_photo;

    static {
        common_dialog_select_photo = 2131558553;
    }

    public static final int common_network_unavailable_layout;

    static {
        common_network_unavailable_layout = 2131558559;
    }

    /**
     * Its static block runs last, and the class counts as initialized only after it. Another
     * thread reading any blank final here therefore waits until this assignment is done.
     */
    public static final int common_mvvm;

    static {
        common_mvvm = 2131558558;
    }

}
