/*
 * Copies the sport list layout ids from res.R.layout under their R names, for adapters and dialogs
 * to inflate.
 */
package sportsres;

/** Layouts of the sport lists, by name. */
public final class LayoutIds {
    public static final int sports_item_detail = res.R.layout.sports_item_detail;
    public static final int sports_item_running = res.R.layout.sports_item_running;
    public static final int sports_item_sport_dialog_filter_type = res.R.layout.sports_item_sport_dialog_filter_type;
    public static final int sports_item_sport_record = res.R.layout.sports_item_sport_record;
    /**
     * sports_item_sport_record and its _item variant are two separate layouts.
     */
    public static final int sports_item_sport_record_item = res.R.layout.sports_item_sport_record_item;
    public static final int sports_item_sport_type = res.R.layout.sports_item_sport_type;
}
