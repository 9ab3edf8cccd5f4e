package sportsres;

/** Colours of the sport lists, by name. */
public final class ColorRes2 {
    public static final int black = res.R.color.black;
    public static final int gray = res.R.color.gray;
}
