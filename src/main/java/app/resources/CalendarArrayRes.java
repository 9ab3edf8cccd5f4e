/*
 * Integer identifiers for array resources, kept as compile-time constants. They cover calendar
 * text such as month, week-day, lunar, festival and solar-term lists. The values rise in the same
 * alphabetical order as the names.
 */
package app.resources;

public final class CalendarArrayRes {
    public static final int branch_integer_array = 2130903040;
    public static final int branch_string_array = 2130903041;
    /**
     * The mon and sun week-day lists have adjacent values, 2130903042 and 2130903043. Code that
     * picks a week start should name the field it needs instead of adding one.
     */
    public static final int common_calendar_week_day_mon_list = 2130903042;
    public static final int common_calendar_week_day_sun_list = 2130903043;
    public static final int country_codes = 2130903044;
    public static final int lunar_first_of_month = 2130903050;
    public static final int lunar_str = 2130903051;
    public static final int month_string_array = 2130903052;
    public static final int solar_festival = 2130903053;
    public static final int solar_term = 2130903054;
    public static final int special_festivals = 2130903055;
    public static final int tradition_festival = 2130903056;
    public static final int trunk_integer_array = 2130903057;
    public static final int trunk_string_array = 2130903058;
    public static final int week_string_array = 2130903059;
    public static final int year_view_week_string_array = 2130903060;
}
