/*
 * A debug-panel kit that opens TestBaseDataActivity when tapped, the screen that drives the watch
 * requests in TestBaseDataViewModel.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.brarivia.nadai.R

class TestBaseEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() = 0

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() = R.string.app_test_base_date

    /**
     * Starts the activity through ActivityUtils, without using the passed activity, and reports
     * the click as handled.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestBaseDataActivity::class.java)
        return true
    }
}
