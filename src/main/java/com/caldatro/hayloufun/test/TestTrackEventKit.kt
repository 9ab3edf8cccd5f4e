/*
 * A debug-panel kit in category 0 that opens SportTestTrackActivity when tapped, with an empty
 * app-init hook.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.brarivia.nadai.R

class TestTrackEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() = 0

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() = R.string.app_test_tarck_date

    /**
     * Starts the track test screen through ActivityUtils rather than the passed activity, and
     * always returns true.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(SportTestTrackActivity::class.java)
        return true
    }
}
