package com.caldatro.module_home.view.fragment

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding

/**
 * Fills the filter popup with two fixed actions; clicking a row runs its action and then closes
 * the popup.
 */
class HomePopBinder(private val fragment: HomeFragment) : (DailyManageFilterPopBinding, PopupWindow) -> Unit {
    override fun invoke(popBinding: DailyManageFilterPopBinding, pop: PopupWindow) {
        popBinding.recyclerView.layoutManager = LinearLayoutManager(popBinding.recyclerView.context)
        val adapter = BaseAdapter<DailyManageFilterPopItemBinding, KeyValueParam>(
            LayoutIds.daily_manage_filter_pop_item,
            fragment.mViewModel
        ).apply {
            // Keys "1" and "2" must match the when branches below; a key with no branch runs
            // nothing but still dismisses.
            submitList(
                arrayListOf(
                    KeyValueParam("1", fragment.getString(StringResources.common_scan_and_scan)),
                    KeyValueParam("2", fragment.getString(StringResources.common_add_device)),
                )
            )
            setItemBinder {
                val itemBinding = it as DailyManageFilterPopItemBinding
                // The item must be bound before this runs, or the !! throws.
                val param = itemBinding.item!!
                itemBinding.clickTarget.setOnClickListener {
                    when (param.key) {
                        "1" -> fragment.runCameraCheck()
                        "2" -> fragment.scanWithPermission(1)
                    }
                    // Runs after the branch, so the popup closes whichever key matched.
                    pop.dismiss()
                }
            }
        }
        popBinding.recyclerView.adapter = adapter
    }
}
