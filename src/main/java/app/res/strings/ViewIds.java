package app.res.strings;

import com.caldatro.haylou.R;

/**
 * The view ids the core's screens, adapters and bindings look up, by name (the generated R ids).
 */
public final class ViewIds {
    public static final int tv_sport_start_cmd = R.id.tv_sport_start_cmd;
    public static final int tv_sport_pause_cmd = R.id.tv_sport_pause_cmd;
    public static final int tv_sport_continue_cmd = R.id.tv_sport_continue_cmd;
    public static final int tv_sport_update_cmd = R.id.tv_sport_update_cmd;
    public static final int tv_sport_finish_cmd = R.id.tv_sport_finish_cmd;
    public static final int tv_query_alarm_count = R.id.tv_query_alarm_count;
    public static final int tv_get_watch_sport_state = R.id.tv_get_watch_sport_state;
    public static final int tv_bind_device = R.id.tv_bind_device;
    public static final int tv_permission_name = R.id.tv_permission_name;
    public static final int tv_permission_status = R.id.tv_permission_status;
    public static final int tv_day = R.id.tv_day;
    public static final int tv_week = R.id.tv_week;
    public static final int tv_month = R.id.tv_month;
    public static final int tv_year = R.id.tv_year;
    public static final int layoutIndicate = R.id.layoutIndicate;
    public static final int iv_left = R.id.iv_left;
    public static final int iv_right = R.id.iv_right;
    public static final int tv_data_section = R.id.tv_data_section;
    public static final int content = R.id.content;
    public static final int listDay = R.id.listDay;
    public static final int listWeek = R.id.listWeek;
    public static final int listMonth = R.id.listMonth;
    public static final int listYear = R.id.listYear;
    public static final int cb_reminder_monday = R.id.cb_reminder_monday;
    public static final int cb_reminder_tuesday = R.id.cb_reminder_tuesday;
    public static final int cb_reminder_wednesday = R.id.cb_reminder_wednesday;
    public static final int cb_reminder_thursday = R.id.cb_reminder_thursday;
    public static final int cb_reminder_friday = R.id.cb_reminder_friday;
    public static final int cb_reminder_saturday = R.id.cb_reminder_saturday;
    public static final int cb_reminder_sunday = R.id.cb_reminder_sunday;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_submit = R.id.tv_submit;
    public static final int tv_msg = R.id.tv_msg;

    private ViewIds() {
    }
}
