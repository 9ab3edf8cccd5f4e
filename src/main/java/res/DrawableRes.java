package res;

/** Resource ids of the sport screens, by name. */
public final class DrawableRes {
    public static final int ic_haylou_logo = res.R.drawable.ic_haylou_logo;
    public static final int sport_ic_sport_path_start = res.R.drawable.sport_ic_sport_path_start;
}
