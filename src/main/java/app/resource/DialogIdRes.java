/*
 * Re-exports view ids of the shared layouts and dialogs from the app's R under the same names;
 * each field equals that R.id value once the class is initialised.
 */
package app.resource;

import com.caldatro.haylou.R;

/** View ids of the common layouts and dialogs, by name. */
public final class DialogIdRes {
    public static final int common_empty_img = R.id.common_empty_img;
    /**
     * This content is the app's own id and is separate from the platform's android.R.id.content.
     */
    public static final int content = R.id.content;
    public static final int device_tv_empty_button = R.id.device_tv_empty_button;
    public static final int device_tv_empty_content = R.id.device_tv_empty_content;
    public static final int ivConfirm = R.id.ivConfirm;
    public static final int ivFinish = R.id.ivFinish;
    public static final int iv_common_full_icon = R.id.iv_common_full_icon;
    /**
     * The page_title_ fields are seven separate ids; right_icon and right_icon2 are distinct, and
     * neither stands in for the other.
     */
    public static final int page_title_left_icon = R.id.page_title_left_icon;
    public static final int page_title_left_text = R.id.page_title_left_text;
    public static final int page_title_right_fl = R.id.page_title_right_fl;
    public static final int page_title_right_icon = R.id.page_title_right_icon;
    public static final int page_title_right_icon2 = R.id.page_title_right_icon2;
    public static final int page_title_right_text = R.id.page_title_right_text;
    public static final int red_point_view = R.id.red_point_view;
    public static final int tvCalendar = R.id.tvCalendar;
    public static final int tvCamera = R.id.tvCamera;
    public static final int tvCancel = R.id.tvCancel;
    public static final int tvPhoto = R.id.tvPhoto;
    /**
     * tvTitle here and ViewIds.tvTitle come from different R classes and may differ.
     */
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_common_full_content = R.id.tv_common_full_content;
    public static final int vLine1 = R.id.vLine1;
    public static final int vLine2 = R.id.vLine2;
}
