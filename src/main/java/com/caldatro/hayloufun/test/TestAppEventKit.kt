/*
 * Adds a DoraemonKit tool entry, shown with the app_test_app_date label and the logo icon under
 * category 0. Clicking it starts TestAppDateActivity.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.brarivia.nadai.R

class TestAppEventKit : AbstractKit() {

    override val name: Int
        get() = R.string.app_test_app_date


    override val category: Int
        get() = 0

    override val icon: Int
        get() = R.mipmap.ic_haylou_logo


    override fun onAppInit(context: Context?) {

    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestAppDateActivity::class.java)
        return true
    }
}
