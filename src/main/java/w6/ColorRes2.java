package w6;

/** Colours of the sport detail map, by name. */
public final class ColorRes2 {
    public static final int color_9ED441 = res.R.color.color_9ED441;
}
