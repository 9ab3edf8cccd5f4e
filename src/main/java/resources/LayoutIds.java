/*
 * Gathers layout ids under their R names for the screens that inflate them. Every field reads
 * resources.R.layout except share_item_view, which reads res.R.layout.
 */
package resources;

/**
 * Layout ids of the splash advertisement and the share dialogs, by name (the generated R ids).
 */
public final class LayoutIds {
    public static final int activity_advertisement_start_up = resources.R.layout.activity_advertisement_start_up;

    /**
     * The constructor is private so the class is never instantiated. Its place between fields does
     * not change static initialization, which follows textual order.
     */
    private LayoutIds() {
    }
    public static final int sport_fragment = resources.R.layout.sport_fragment;
    /**
     * Several of these names also appear in res.LayoutIds. Those read res.R, while these read
     * resources.R.
     */
    public static final int activity_sport_setting = resources.R.layout.activity_sport_setting;
    public static final int activity_sport_target_setting = resources.R.layout.activity_sport_target_setting;
    public static final int sports_fg_target_setting = resources.R.layout.sports_fg_target_setting;
    public static final int activity_sport_target_setting_custom = resources.R.layout.activity_sport_target_setting_custom;
    public static final int item_sport_record_sum_all = resources.R.layout.item_sport_record_sum_all;
    public static final int item_sport_record_sum_distance = resources.R.layout.item_sport_record_sum_distance;
    public static final int sport_include_sport_record_nodata = resources.R.layout.sport_include_sport_record_nodata;
    public static final int sports_activity_count_down_time = resources.R.layout.sports_activity_count_down_time;
    public static final int sport_include_sport_start_data_mode = resources.R.layout.sport_include_sport_start_data_mode;
    public static final int sport_include_sport_start_map_mode = resources.R.layout.sport_include_sport_start_map_mode;
    public static final int sport_activity_sport_start = resources.R.layout.sport_activity_sport_start;
    public static final int sport_dialog_sport_pic_share = resources.R.layout.sport_dialog_sport_pic_share;
    public static final int activity_sport_test_map = resources.R.layout.activity_sport_test_map;
    public static final int activity_track_test = resources.R.layout.activity_track_test;
    public static final int sport_dialog_add_devices = resources.R.layout.sport_dialog_add_devices;
    /**
     * sports_fragment and sport_fragment are distinct layouts whose names differ by one letter.
     * Choosing the wrong one still compiles.
     */
    public static final int sports_fragment = resources.R.layout.sports_fragment;
    public static final int activity_sport_detail = resources.R.layout.activity_sport_detail;
    public static final int activity_sport_record = resources.R.layout.activity_sport_record;
    /**
     * This one field is taken from res.R, so the id comes from that class and not from a
     * same-named entry in resources.R.
     */
    public static final int share_item_view = res.R.layout.share_item_view;
}
