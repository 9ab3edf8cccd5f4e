package sportres;

/** View ids of the sport dialogs, by name. */
public final class ViewIds {
    public static final int iv_close = res.R.id.iv_close;
    public static final int rv_dialog_sport_type = res.R.id.rv_dialog_sport_type;
}
