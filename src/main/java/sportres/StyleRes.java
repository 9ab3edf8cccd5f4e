package sportres;

/** Styles of the sport dialogs, by name. */
public final class StyleRes {
    public static final int SportNoBgDialog = res.R.style.SportNoBgDialog;
    public static final int BottomDialog_Animation = res.R.style.BottomDialog_Animation;
}
