package res;

/** Resource ids of the sport screens, by name. */
public final class ColorRes {
    public static final int color_66E97E = res.R.color.color_66E97E;
    public static final int common_gray_bg = res.R.color.common_gray_bg;
}
