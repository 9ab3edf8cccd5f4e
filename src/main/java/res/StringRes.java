package res;

/** Resource ids of the sport screens, by name. */
public final class StringRes {
    public static final int app_name = res.R.string.app_name;
    public static final int sport_app_working = res.R.string.sport_app_working;
    public static final int sport_not_support_google = res.R.string.sport_not_support_google;
}
