/*
 * Holds four fixed integer view-id constants; each is a compile-time constant, so every use copies
 * its value in.
 */
package com.gyf.immersionbar;

/**
 * View ids
 */
public final class m_2 {
    public static final int action_bar_container = 2131361875;

    public static final int immersion_fits_layout_overlap = 2131362717;

    public static final int immersion_navigation_bar_view = 2131362718;

    public static final int immersion_status_bar_view = 2131362719;
}
