package res;

/** View ids of the toast layouts and the login screens' password icons, by name. */
public final class RegionUtils {
    public static final int tv_content = R.id.tv_content;
    public static final int iv_icon = R.id.iv_icon;
    public static final int ic_login_eye_on = R.drawable.ic_login_eye_on;
    public static final int ic_login_eye_off = R.drawable.ic_login_eye_off;
    public static final int ic_login_selected_correct = R.drawable.ic_login_selected_correct;
    public static final int ic_login_selected_wrong = R.drawable.ic_login_selected_wrong;
    public static final int color_FE622D = R.color.color_FE622D;
    public static final int line = R.color.line;
}
