/*
 * Maps layout names to the int ids of the generated res.R.layout class, one constant per layout,
 * so screens can inflate or set content by these names.
 */
package res;

/** Layouts of the sport screens, by name. */
public final class LayoutIds {
    /**
     * The bare R resolves to res.R because this file is in package res. This line therefore reads
     * the same class as the fully qualified lines below.
     */
    public static final int activity_lock_screen_onepix = R.layout.activity_lock_screen_onepix;
    public static final int activity_sport_record = res.R.layout.activity_sport_record;
    public static final int sport_include_sport_record_nodata = res.R.layout.sport_include_sport_record_nodata;
    public static final int item_sport_record_sum_all = res.R.layout.item_sport_record_sum_all;
    public static final int item_sport_record_sum_distance = res.R.layout.item_sport_record_sum_distance;
    public static final int activity_sport_setting = res.R.layout.activity_sport_setting;
    public static final int activity_sport_detail = res.R.layout.activity_sport_detail;
    public static final int activity_sport_target_setting = res.R.layout.activity_sport_target_setting;
    public static final int activity_sport_target_setting_custom = res.R.layout.activity_sport_target_setting_custom;
    public static final int sport_activity_sport_start = res.R.layout.sport_activity_sport_start;
}
