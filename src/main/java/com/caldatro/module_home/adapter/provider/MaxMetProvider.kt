/*
 * Binds the home-screen max MET card and opens the EPOC detail screen on click. convert switches
 * between two states. The filled state shows the first entry of maxMetDataList with its unit and
 * the formatted maxMetDate. The empty state shows a placeholder image and the records subtitle. In
 * both states the list is then passed to the chart view.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.EpocDetailsActivity
import com.caldatro.module_home.wight.MaxMetHomeView
import com.brarivia.lib_base.utils.logTag
import timeformat.TimeFormatter

class MaxMetProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val layoutId: Int
        get() = R.layout.item_max_met_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val view = helper.getView<MaxMetHomeView>(R.id.maxMetHomeView)

        // Both branches set all three visibilities, since a recycled holder may still carry the
        // other state.
        if (item.maxMetDataList.isNotEmpty()) {
            helper.setText(R.id.tvSubTitle, TimeFormatter.formatDate(item.maxMetDate))

            val viewValue = item.maxMetDataList.first()
            helper.setText(R.id.tvEpocValue, "$viewValue")
            helper.setText(R.id.tvMetric, context.getString(R.string.home_max_met_view_unit))

            helper.setVisible(R.id.tvMetric, true)
            helper.setVisible(R.id.ivEmptyBg, false)
            helper.setVisible(R.id.tvEpocValue, true)
        } else {
            helper.setText(R.id.tvSubTitle, context.getString(R.string.home_max_met_records))

            helper.setVisible(R.id.tvMetric, false)
            helper.setVisible(R.id.ivEmptyBg, true)
            helper.setVisible(R.id.tvEpocValue, false)
        }

        LogUtil2.debugWithTag(logTag, "maxMetDataList ${item.maxMetDataList} ")

        // The chart gets the list in reverse order, so [40, 38, 35] is drawn as 35, 38, 40 and the
        // value shown above becomes the last point. In the empty state an empty list still reaches
        // setWeights.
        view.setWeights(item.maxMetDataList.map { it.toFloat() }.reversed())
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(EpocDetailsActivity::class.java)
    }
}
