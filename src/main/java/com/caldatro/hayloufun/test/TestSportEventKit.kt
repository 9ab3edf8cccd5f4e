package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.ui.TestCmdActivity
import com.brarivia.nadai.R

/**
 * Debug panel entry that opens TestCmdActivity when clicked.
 */
class TestSportEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override fun getCategory(): Int = 0

    override fun getIcon(): Int {
        return R.mipmap.ic_haylou_logo
    }

    override fun getName(): Int = R.string.app_test_sport_date

    /**
     * The passed activity is unused here; ActivityUtils starts the screen on its own.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestCmdActivity::class.java)
        return true
    }
}
