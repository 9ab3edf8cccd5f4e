package com.caldatro.module_device;

/**
 * View ids of the device screens and their items, by name (R.id).
 */
public final class IdRes2 {

    private IdRes2() {
    }

    // The settings screens' ids (monitors, sport heart rate, stable setting, screen-on time, alarms).
    public static final int clsSportHrSet = R.id.clsSportHrSet;
    public static final int device_textview15 = R.id.device_textview15;
    public static final int device_textview19 = R.id.device_textview19;
    public static final int cbAutoMonitor = R.id.cbAutoMonitor;
    public static final int clsHrOvertopRemind = R.id.clsHrOvertopRemind;
    public static final int tvMaxHrWarnTitle = R.id.tvMaxHrWarnTitle;
    public static final int device_textview18 = R.id.device_textview18;
    public static final int tvHeightWarn = R.id.tvHeightWarn;
    public static final int tvMaxWarnUnit = R.id.tvMaxWarnUnit;
    public static final int device_tv_go_setting = R.id.device_tv_go_setting;
    public static final int hr_overtop_remind = R.id.hr_overtop_remind;
    public static final int device_textview16 = R.id.device_textview16;
    public static final int tvHightWarn = R.id.tvHightWarn;
    public static final int device_imageview12 = R.id.device_imageview12;
    public static final int device_textview25 = R.id.device_textview25;
    public static final int device_textview26 = R.id.device_textview26;
    public static final int tvRelax = R.id.tvRelax;
    public static final int device_textview27 = R.id.device_textview27;
    public static final int tvNormal = R.id.tvNormal;
    public static final int device_textview29 = R.id.device_textview29;
    public static final int tvMedium = R.id.tvMedium;
    public static final int device_textview31 = R.id.device_textview31;
    public static final int tvHighSide = R.id.tvHighSide;
    public static final int device_textview33 = R.id.device_textview33;
    public static final int hr_toolow_remind = R.id.hr_toolow_remind;
    public static final int device_textview20 = R.id.device_textview20;
    public static final int device_textview21 = R.id.device_textview21;
    public static final int tvLowWarn = R.id.tvLowWarn;

    public static final int app_list_layout = R.id.app_list_layout;
    public static final int btnStart = R.id.btnStart;
    public static final int btn_allow = R.id.btn_allow;
    public static final int btn_bind_action = R.id.btn_bind_action;
    public static final int btn_continue = R.id.btn_continue;
    public static final int btn_help = R.id.btn_help;
    public static final int btn_open = R.id.btn_open;
    public static final int btn_search_again = R.id.btn_search_again;
    public static final int content = R.id.content;
    public static final int device_cb_app_state = R.id.device_cb_app_state;
    public static final int device_group_rv = R.id.device_group_rv;
    public static final int device_iv_app_icon = R.id.device_iv_app_icon;
    public static final int device_iv_device_icon = R.id.device_iv_device_icon;
    public static final int device_notification_app_list = R.id.device_notification_app_list;
    public static final int device_refresh_view = R.id.device_refresh_view;
    public static final int device_scan_container = R.id.device_scan_container;
    public static final int device_tv_app_name = R.id.device_tv_app_name;
    public static final int device_tv_device_mac = R.id.device_tv_device_mac;
    public static final int device_tv_device_name = R.id.device_tv_device_name;
    public static final int fl_bind_device_container = R.id.fl_bind_device_container;
    public static final int fl_capture = R.id.fl_capture;
    public static final int fl_device_bind_setting = R.id.fl_device_bind_setting;
    public static final int fl_device_search_container = R.id.fl_device_search_container;
    public static final int include_ble_error = R.id.include_ble_error;
    public static final int ivFinish = R.id.ivFinish;
    public static final int ivIcon = R.id.ivIcon;
    public static final int iv_bind_device = R.id.iv_bind_device;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_device_icon = R.id.iv_device_icon;
    public static final int iv_guide = R.id.iv_guide;
    public static final int iv_msg = R.id.iv_msg;
    public static final int iv_weather = R.id.iv_weather;
    public static final int jump_text = R.id.jump_text;
    public static final int loading_view = R.id.loading_view;
    public static final int notification_switch = R.id.notification_switch;
    public static final int open_setting_button = R.id.open_setting_button;
    public static final int permission_layout = R.id.permission_layout;
    public static final int progress_sync = R.id.progress_sync;
    public static final int request_permission_button = R.id.request_permission_button;
    public static final int rv_device = R.id.rv_device;
    public static final int rv_device_child = R.id.rv_device_child;
    public static final int tip = R.id.tip;
    public static final int titleBar = R.id.titleBar;
    public static final int tvContent = R.id.tvContent;
    public static final int tvName = R.id.tvName;
    public static final int tvTip = R.id.tvTip;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_bind_cancel = R.id.tv_bind_cancel;
    public static final int tv_bind_tip = R.id.tv_bind_tip;
    public static final int tv_bind_title = R.id.tv_bind_title;
    public static final int tv_device_child_name = R.id.tv_device_child_name;
    public static final int tv_device_group_name = R.id.tv_device_group_name;
    public static final int tv_guide = R.id.tv_guide;
    public static final int tv_location = R.id.tv_location;
    public static final int tv_msg_tip = R.id.tv_msg_tip;
    public static final int tv_scan_tip = R.id.tv_scan_tip;
    public static final int tv_tip = R.id.tv_tip;
}
