/*
 * Fills a static screen when it starts: a title bar and two texts, with no data to load.
 */
package com.caldatro.module_home.stress.ui

import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * Opened from the stress card when the connected watch does not measure stress: says so.
 */
class StressUnSupportDetailsActivity : BaseActivity(LayoutIds.stress_activity_unsupport_details) {

    override fun init() {
        // The title is the stress menu string, placed at the left of the bar; the two texts below
        // it come from string resources.
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(StringResources.watch_menu_pressure), ITitleBarLayout.POSITION.LEFT)
        findViewById<TextView>(R.id.tvUnsupport).setText(StringResources.home_stress_device_unsupport)
        findViewById<TextView>(R.id.tvUnsupportTips).setText(StringResources.home_stress_device_unsupport_tips)
    }
}
