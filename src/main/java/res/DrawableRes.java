package res;

/** Resource ids of the sport screens, by name. */
public final class DrawableRes {
    public static final int ic_haylou_logo = res.R.drawable.ic_haylou_logo;
}
