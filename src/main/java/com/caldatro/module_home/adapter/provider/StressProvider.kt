/*
 * Binds the home-screen stress card and opens a stress screen when it is tapped. If
 * stressLastValue in the item's stressHomeInfo is positive, convert shows that reading's date, its
 * number and a level label from StressCalculator, plus a line chart of stressDataList. Otherwise
 * it hides the number, label and chart and shows the empty image. The layout's views are looked up
 * under the spo2-named ids. onClick chooses the screen from the watch's isSupportPressureCheck
 * flag.
 */
package com.caldatro.module_home.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.Id
import app.resources.LayoutIds
import app.resources.StringResources
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.stress.ui.StressDetailsActivity
import com.caldatro.module_home.stress.ui.StressUnSupportDetailsActivity
import com.caldatro.module_home.stress.view.StressHomeView
import com.brarivia.lib_base.utils.logTag
import stress.StressCalculator
import timeformat.TimeFormatter

class StressProvider(private val viewType : Int) : BaseItemProvider<ProviderMultiEntity>()  {
    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.stress_home_itemview

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val tvHomeStressTitle = helper.getView<TextView>(Id.tvSubTitle)
        val chartStressHome = helper.getView<StressHomeView>(Id.chartStressHome)
        val tvHomeStressNum = helper.getView<TextView>(Id.tvSpo2Num)
        val ivStressEmpty = helper.getView<ImageView>(Id.ivSpo2Empty)
        val tvHomeStressState = helper.getView<TextView>(Id.tvSpo2State)
        AppLogger.debug(logTag(), "StressProvider ${item.stressHomeInfo}")
        // Only the last value decides between the data and empty states. The chart list is not
        // checked, so a positive last value shows the chart with whatever list the item holds.
        if (item.stressHomeInfo.stressLastValue > 0) {
            tvHomeStressNum.visibility = View.VISIBLE
            ivStressEmpty.visibility = View.GONE

            val lastStress = item.stressHomeInfo.stressLastValue
            val lastStressDate = item.stressHomeInfo.stressLastDate

            //header ui
            tvHomeStressTitle.text = TimeFormatter.toDateDay(lastStressDate)

            //检测结果
            tvHomeStressNum.text = lastStress.toString()
            tvHomeStressState.visibility = View.VISIBLE
            tvHomeStressState.text = StressCalculator.getLevelText(lastStress)

            //line chart ui
            chartStressHome.stressData = item.stressHomeInfo.stressDataList
            chartStressHome.visibility = View.VISIBLE
        } else {
            tvHomeStressState.visibility = View.GONE
            tvHomeStressNum.visibility = View.GONE
            ivStressEmpty.visibility = View.VISIBLE
            tvHomeStressTitle.text = context.getString(StringResources.home_stress_sub_title)

            chartStressHome.visibility = View.GONE
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The screen is chosen from the watch configuration at tap time, whether or not the card
        // shows data.
        if(WatchDataHelper.watchData.watchConfig.isSupportPressureCheck) ActivityUtils.startActivity(StressDetailsActivity::class.java)
        else ActivityUtils.startActivity(StressUnSupportDetailsActivity::class.java)
    }
}
