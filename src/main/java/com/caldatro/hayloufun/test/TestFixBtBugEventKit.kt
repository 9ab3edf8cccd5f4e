/*
 * A debug-panel kit in category 1 that runs BtFixHelper.fix while a "修复中" progress dialog is
 * shown. The dialog opens first, RxHelper runs call(), and both onNext and onError dismiss it, so
 * the dialog closes whether the fix finishes or throws.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import bluetooth.BtFixHelper
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.caldatro.lib_common.helper.RxHelper
import com.brarivia.nadai.R

class TestFixBtBugEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() = 1

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() = R.string.app_test_ble_fix

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Showing the dialog needs a FragmentManager, so the activity must be a FragmentActivity
        // or the cast throws.
        val dialog = ProgressBarDialog()

        dialog
            .setMessage("修复中")
            .setProgressColor(Color.WHITE)
            .show((activity as FragmentActivity).supportFragmentManager)

        RxHelper.execute(activity.applicationContext, object : RxHelper.ISimperRxListener<Any> {
            override fun call(): Any {
                BtFixHelper.fix((activity as FragmentActivity).applicationContext)
                // An empty string is returned only to satisfy the non-null Any result; onNext
                // ignores the value.
                return ""
            }

            override fun onNext(t: Any?) {
                dialog.dismiss()
            }

            override fun onError(e: Throwable?) {
                dialog.dismiss()
            }

        })

        return true
    }
}
