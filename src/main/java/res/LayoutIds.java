package res;

/** Layouts of the sport screens, by name. */
public final class LayoutIds {
    public static final int activity_lock_screen_onepix = R.layout.activity_lock_screen_onepix;
}
