/*
 * Holds string ids from res.R.string under their R names. Callers turn them into text with a
 * Context, so the wording and its translations stay in resources.
 */
package res;

/** Strings of the sport target screens, by name. */
public final class StringIds {
    public static final int minute = res.R.string.minute;
    public static final int sport_kcal = res.R.string.sport_kcal;
    public static final int sport_num_unit = res.R.string.sport_num_unit;
    public static final int sport_target_setting = res.R.string.sport_target_setting;
    /**
     * There is one input-tip string per target kind, named cal, distance, num and time.
     */
    public static final int sport_target_setting_cal_input_tips = res.R.string.sport_target_setting_cal_input_tips;
    public static final int sport_target_setting_distance_input_tips = res.R.string.sport_target_setting_distance_input_tips;
    public static final int sport_target_setting_num_input_tips = res.R.string.sport_target_setting_num_input_tips;
    public static final int sport_target_setting_time_input_tips = res.R.string.sport_target_setting_time_input_tips;
}
