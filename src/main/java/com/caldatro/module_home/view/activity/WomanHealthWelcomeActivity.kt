/*
 * Shows the welcome screen of the health section, and its start button opens
 * WomanHealthPeriodSettingActivity.
 */
package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding

import app.resources.LayoutIds
import app.resources.StringResources

import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBinding
import com.brarivia.lib_base.ui.BaseActivity

class WomanHealthWelcomeActivity : BaseActivity(LayoutIds.activity_woman_health_welcome) {

    private val mBinding: ActivityWomanHealthWelcomeBinding by viewBinding()

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringResources.home_woman_title), ITitleBarLayout.POSITION.LEFT)
        mBinding.tvStart.setOnClickListener {
            ActivityUtils.startActivity(WomanHealthPeriodSettingActivity::class.java)
            // Finishing takes the welcome screen off the back stack, so pressing back from period
            // settings does not return here.
            finish()

        }
    }
}
