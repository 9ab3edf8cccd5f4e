package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.brarivia.nadai.R

/**
 * Debug panel entry; a click opens TestBaseDataActivity.
 */
class TestBaseEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override fun getCategory(): Int = 0

    override fun getIcon(): Int {
        return R.mipmap.ic_haylou_logo
    }

    override fun getName(): Int = R.string.app_test_base_date

    /**
     * The passed activity is unused; ActivityUtils starts the screen on its own.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestBaseDataActivity::class.java)
        return true
    }
}
