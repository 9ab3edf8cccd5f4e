/*
 * Holds int ids for images, one public static final field per name, for other code to pass
 * wherever such an id is wanted. There are no methods and no mutable state. Most fields are
 * initialized in their declaration, so they are constant variables whose values are compiled into
 * every class that reads them. The few fields left blank and set in static blocks are read from
 * this class at run time, and the first such read initializes the class.
 */
package app.resource;

/**
 * Drawable resource ids.
 */

public final class DrawableIds {

    public static final int refresh_head_arrow = 2131689993;
    /**
     * The refresh_loading fields are declared in shuffled order, yet their values rise by one per
     * suffix, from 2131689994 for 01 to 2131690005 for 12. Declaration order carries no meaning,
     * so refer to each frame by its name rather than by position.
     */
    public static final int refresh_loading01 = 2131689994;
    public static final int refresh_loading07 = 2131690000;
    public static final int refresh_loading06 = 2131689999;
    public static final int refresh_loading08 = 2131690001;
    public static final int refresh_loading12 = 2131690005;
    public static final int refresh_loading11 = 2131690004;
    public static final int refresh_loading02 = 2131689995;
    public static final int refresh_loading05 = 2131689998;
    public static final int refresh_loading09 = 2131690002;
    public static final int refresh_loading03 = 2131689996;
    public static final int refresh_loading04 = 2131689997;
    public static final int refresh_loading10 = 2131690003;
    public static final int common_ic_refresh = 2131689487;
    public static final int common_ic_checkbox_unselected = 2131689486;

    public static final int common_ic_checkbox_selected = 2131689485;

    public static final int common_arrow_left_black = 2131689484;

    public static final int common_img_defalut_photo = 2131689488;

    public static final int common_photo_boy = 2131689489;

    public static final int common_photo_girl = 2131689490;

    public static final int ic_pop_success = 2131689608;

    public static final int ic_more = 2131689577;

    public static final int ic_list_refresh = 2131689559;

    public static final int ic_date_triangle = 2131689512;

    /**
     * Left blank and assigned in the static block below, so unlike its neighbours this is not a
     * constant variable. It cannot be a switch case label or an annotation value, and reading it
     * from another class triggers initialization of this one.
     */
    public static final int ic_nav_return_on;
    static {
        // A blank static final must be assigned exactly once before class initialization ends, so
        // removing this line or adding a second assignment stops the class from compiling.
        ic_nav_return_on = 2131689586;
    }

    public static final int ic_nav_more = 2131689584;

    public static final int ic_nav_share = 2131689588;

    public static final int ic_nav_refresh = 2131689585;

    public static final int ic_nav_scanning = 2131689587;

    public static final int ic_nav_calender1 = 2131689578;

    public static final int ic_nav_cancel_off = 2131689580;

    public static final int ic_nav_confirm = 2131689581;

    public static final int ic_options_qq = 2131689594;

    public static final int ic_options_wechat = 2131689599;

    public static final int ic_options_message = 2131689593;

    public static final int ic_nav_explanation = 2131689582;

    /**
     * Same blank-final form as ic_nav_return_on. Each ic_home field from here through
     * ic_home_failure uses it, while ic_home_up further down is a plain constant.
     */
    public static final int ic_home_dropdown;
    static {
        ic_home_dropdown = 2131689540;
    }

    public static final int ic_home_loading;
    static {
        ic_home_loading = 2131689545;
    }

    public static final int ic_home_succeed;
    static {
        ic_home_succeed = 2131689554;
    }

    public static final int ic_home_failure;
    static {
        ic_home_failure = 2131689543;
    }

    public static final int ic_options_switch_off = 2131689597;

    public static final int ic_options_switch_on = 2131689598;

    public static final int ic_home_up = 2131689555;

    public static final int ic_nav_calender2 = 2131689579;

    public static final int ic_nav_explanation2 = 2131689583;

    public static final int ic_options_enter_on = 2131689590;

    public static final int ic_options_enter_on_gray = 2131689592;

    public static final int ic_options_enter_on2 = 2131689591;

    public static final int icon_share_white = 2131689914;

    /**
     * Also set in a static block, so any switch over these ids has to test this field with an if
     * instead of a case label.
     */
    public static final int ic_personal_avatar_male_unknown;
    static {
        ic_personal_avatar_male_unknown = 2131689601;
    }

    public static final int ic_personal_weight_arrow = 2131689607;

    public static final int img_empty_device = 2131689944;

    public static final int icon_back = 2131689823;

    public static final int icon_return = 2131689894;

    public static final int icon_knowlege_slice = 2131689866;

    /**
     * Because a blank final is read from this class at run time, changing its value reaches
     * readers once this class is recompiled alone.
     */
    public static final int icon_batter_charge;
    static {
        icon_batter_charge = 2131689826;
    }

    public static final int icon_more_slice_down = 2131689878;

    public static final int icon_more_slice_right = 2131689879;

    public static final int icon_user_selected = 2131689928;

    public static final int icon_user_unselected = 2131689929;

    /**
     * A plain constant. A change here, as with every inline-initialized field, reaches other
     * classes only after they are recompiled too.
     */
    public static final int icon_base_loading = 2131689825;

}
