package w6;

/** Track images of the sport detail map, by name. */
public final class DrawableRes2 {
    public static final int sport_ic_path_segment = res.R.drawable.sport_ic_path_segment;
    public static final int sport_ic_path_solid = res.R.drawable.sport_ic_path_solid;
    public static final int sport_ic_sport_path_start = res.R.drawable.sport_ic_sport_path_start;
    public static final int sport_ic_sport_path_end = res.R.drawable.sport_ic_sport_path_end;
}
