package sportsres;

/** Strings of the sport lists, by name. */
public final class StringRes2 {
    public static final int sport_kcal = res.R.string.sport_kcal;
}
