/*
 * Copies four string ids from res.R.string under their R names; callers resolve them to text with
 * a Context.
 */
package sportres;

/** Strings of the sport start checks, by name. */
public final class StringRes2 {
    public static final int sport_overlay_permission = res.R.string.sport_overlay_permission;
    public static final int sport_state_sync_data = res.R.string.sport_state_sync_data;
    public static final int sport_state_wait_bind = res.R.string.sport_state_wait_bind;
    public static final int sport_watch_sport_start_tip = res.R.string.sport_watch_sport_start_tip;
}
