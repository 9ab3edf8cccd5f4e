/*
 * Copies view ids from res.R.id under their R names so list code can find views by them. An id
 * finds a view only in a layout that declares it.
 */
package sportsres;

/** View ids of the sport lists, by name. */
public final class ViewIds {
    /**
     * iv is one id shared by every layout that uses that name, so findViewById returns whichever
     * matching view it reaches first in the searched tree.
     */
    public static final int iv = res.R.id.iv;
    public static final int iv_sport_type = res.R.id.iv_sport_type;
    public static final int rv_record_item = res.R.id.rv_record_item;
    public static final int tv_date = res.R.id.tv_date;
    public static final int tv_distance = res.R.id.tv_distance;
    public static final int tv_not_connect = res.R.id.tv_not_connect;
    public static final int tv_sport_cal = res.R.id.tv_sport_cal;
    public static final int tv_sport_duration = res.R.id.tv_sport_duration;
    public static final int tv_sport_text = res.R.id.tv_sport_text;
    public static final int tv_sport_time = res.R.id.tv_sport_time;
    public static final int tv_sport_value = res.R.id.tv_sport_value;
    public static final int tv_value = res.R.id.tv_value;
    public static final int v_indicator = res.R.id.v_indicator;
}
