package com.caldatro.module_home.view.activity

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.LayoutIds
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding

/**
 * Fills the daily activity screen's menu with its view model's entries (targets, data help); a
 * row runs its action through FilterPopItemBinder and closes the menu.
 */
class FilterPopBinder(private val activity: DailyActDetailsActivity) : (DailyManageFilterPopBinding, PopupWindow) -> Unit {
    override fun invoke(popBinding: DailyManageFilterPopBinding, pop: PopupWindow) {
        popBinding.scanLayout.visibility = View.GONE
        popBinding.addDeviceLayout.visibility = View.GONE
        popBinding.recyclerView.layoutManager = LinearLayoutManager(popBinding.recyclerView.context)
        popBinding.recyclerView.adapter = BaseAdapter<DailyManageFilterPopItemBinding, KeyValueParam>(
            LayoutIds.daily_manage_filter_pop_item,
            activity.mViewModel
        ).apply {
            submitList(activity.mViewModel.getParams())
            setItemBinder(FilterPopItemBinder(activity, pop))
        }
    }
}
