package resources;

/** Styles of the share dialogs, by name. */
public final class StyleIds {
    public static final int BaseDialog = res.R.style.BaseDialog;
    public static final int animate_dialog_bottom_in = res.R.style.animate_dialog_bottom_in;
}
