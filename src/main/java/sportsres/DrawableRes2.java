package sportsres;

/** Images of the sport lists, by name. */
public final class DrawableRes2 {
    public static final int sport_ic_record_mobile = res.R.drawable.sport_ic_record_mobile;
    public static final int sport_ic_record_watch = res.R.drawable.sport_ic_record_watch;
}
