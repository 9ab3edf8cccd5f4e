/*
 * A static notice screen: it fills the title bar and two text views from string resources and has
 * no data or other behavior.
 */
package com.caldatro.module_home.view.activity

import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * Opened from the SpO2 card when the connected watch does not measure blood oxygen: says so.
 */
class Spo2UnSupportDetailsActivity : BaseActivity(LayoutIds.activity_spo2_unsupport_details) {

    /**
     * The texts are set here rather than in the layout, so the layout only has to provide
     * titleBar, tvUnsupport and tvUnsupportTips.
     */
    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(StringResources.home_spo2), ITitleBarLayout.POSITION.LEFT)
        findViewById<TextView>(R.id.tvUnsupport).setText(StringResources.home_spo2_device_unsupport)
        findViewById<TextView>(R.id.tvUnsupportTips).setText(StringResources.home_spo2_device_unsupport_tips)
    }
}
