/*
 * Binds each row of the daily filter popup and handles its click. invoke reads the row's
 * KeyValueParam from the binding and attaches a click listener; onItemClick routes by key, with
 * "1" opening the target-settings screen without the weight option and "2" opening the
 * daily-activity help page in a web view.
 */
package com.caldatro.module_home.view.activity

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding
import app.help.HelpUrls
import app.resources.StringResources

class FilterPopItemBinder(
    private val activity: DailyActDetailsActivity,
    private val window: PopupWindow
) : (ViewDataBinding) -> Unit {
    override fun invoke(dataBinding: ViewDataBinding) {
        val binding = dataBinding as DailyManageFilterPopItemBinding
        // The binding's item must already be set; the !! throws if it is null.
        val item = binding.item!!
        binding.layoutItem.setOnClickListener {
            onItemClick(
                item,
                activity,
                window,
                it
            )
        }
    }

    private fun onItemClick(
        item: KeyValueParam,
        activity: DailyActDetailsActivity,
        pop: PopupWindow,
        view: View
    ) {
        if (item.key == "1") {
            ARouter.getInstance().build("/Mine/MyTargetActivity").withBoolean("showWeight", false).navigation()
        } else if (item.key == "2") {
            WebViewActivity.openUrlWithParams(
                activity.mContext as Activity, activity.getString(StringResources.home_data_help),
                HelpUrls.dailyActivitiesDataDescUrl()
            )
        }
        // The popup closes after every click, including keys with no action.
        pop.dismiss()
    }
}
