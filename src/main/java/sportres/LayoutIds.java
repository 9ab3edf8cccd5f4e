package sportres;

/** Layouts of the sport dialogs, by name. */
public final class LayoutIds {
    public static final int sport_dialog_sport_filter_type = res.R.layout.sport_dialog_sport_filter_type;
}
