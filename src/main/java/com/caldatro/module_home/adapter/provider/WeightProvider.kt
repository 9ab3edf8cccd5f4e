/*
 * Binds the home-screen weight card and decides which weight screen opens when it is tapped.
 * convert shows the last entry of the item's weightDataList with one decimal, the current unit
 * name from UnitConverter, and passes the whole list to WeightHomeView for drawing. onClick checks
 * the database for bound devices of one type and the cached weight chart history, then opens
 * either a manual-entry screen or a statistics screen.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import app.resources.Id
import app.resources.LayoutIds
import app.resources.StringResources
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.ktx.formatOneDecimalOf
import com.caldatro.lib_common.ktx.formatWeightValue
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.wight.WeightHomeView
import com.brarivia.lib_base.utils.logTag

class WeightProvider(private val viewType : Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_weight_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val weightHomeView = helper.getView<WeightHomeView>(Id.weightHomeView)


        // With data, the subtitle is cleared. With a null or empty list, the hint subtitle is
        // shown instead.
        if (!item.weightDataList.isNullOrEmpty()) {
            val weightLastValue = item.weightDataList.last()
            helper.setText(Id.tvWeightValue, "${(weightLastValue.formatWeightValue().formatOneDecimalOf())}")
            helper.setText(Id.tvSubTitle, "")
        } else {
            helper.setText(Id.tvSubTitle, context.getString(StringResources.home_regular_records))
        }
        // The unit name and the chart are set in both cases, so setWeights receives the list even
        // when it is null or empty.
        helper.setText(Id.tvMetric, UnitConverter.getWeightUnitName())

        LogUtil2.debugWithTag(logTag(), "weightDataList ${item.weightDataList}  ${item.weightDate}")
        weightHomeView.setWeights(item.weightDataList)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        val weightAdapterList = AppDatabase.getInstance()
            .boundedDeviceDao
            .getAllByType(3)

        // Either a bound device of that type or any stored weight history opens
        // StatisticsWeightActivity. WeightDetailsActivity opens only when both are missing. A null
        // chart entity counts as no history.
        val isWeightAdapter = !weightAdapterList.isNullOrEmpty()
        val chartEntity = LocalDataSource.weightChartEntity.value
        val isHasWeightHistory =
            !chartEntity?.weightHistory.isNullOrEmpty()

        // 如果没有历史记录且没有配对设备，去手动体重记录页面
        // 如果没有历史记录但有配对设备，去设备体重页面
        // 如果有历史记录，去去设备体重页面即StatisticsWeightActivity有手动、设备tab
        if (!isHasWeightHistory && !isWeightAdapter) {
            ActivityUtils.startActivity(WeightDetailsActivity::class.java)
        } else {
            ActivityUtils.startActivity(StatisticsWeightActivity::class.java)
        }
    }
}
