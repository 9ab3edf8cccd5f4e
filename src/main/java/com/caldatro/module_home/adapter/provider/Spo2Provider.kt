/*
 * Binds the home-screen blood-oxygen card and opens a details screen when it is tapped. convert
 * takes the item's spo2HomeInfo and picks the newer of its two readings, the periodic one and the
 * measured one. It shows the empty state when the chosen reading's timestamp has an unexpected
 * digit count. Otherwise it shows the date, the percentage and, for values from 80 to 99, a low or
 * normal state label. onClick chooses the screen from the watch's isSupportSpo2 flag in
 * WatchDataHelper.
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
import com.caldatro.module_home.view.activity.Spo2DetailsActivity
import com.caldatro.module_home.view.activity.Spo2UnSupportDetailsActivity
import com.brarivia.lib_base.utils.getResString
import com.brarivia.lib_base.utils.logTag
import timeformat.TimeFormatter
import java.util.Date

/**
 * The constructor's viewType is returned as itemViewType, so this class serves whatever type
 * number it is built with.
 */
class Spo2Provider(private val viewType : Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_blood_oxygen_view

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val tvSubTitle = helper.getView<TextView>(Id.tvSubTitle)
        val ivSpo2 = helper.getView<ImageView>(Id.ivSpo2)
        val tvSpo2Num = helper.getView<TextView>(Id.tvSpo2Num)
        val tvSpo2Unit = helper.getView<TextView>(Id.tvSpo2Unit)
        val ivSpo2Empty = helper.getView<ImageView>(Id.ivSpo2Empty)
        val tvSpo2State = helper.getView<TextView>(Id.tvSpo2State)
        AppLogger.debug(logTag(), "Spo2ItemProvider ${item.spo2HomeInfo}")
        // The empty state applies only when both readings are zero or below, so a positive value
        // in either one reaches the data branch. Every visibility is set in both branches because
        // holders are reused between items.
        if (item.spo2HomeInfo.spo2Value <= 0 && item.spo2HomeInfo.spo2MeasureValue <= 0) {
            tvSpo2Num.visibility = View.GONE
            tvSpo2Unit.visibility = View.GONE
            tvSpo2State.visibility = View.GONE
            ivSpo2Empty.visibility = View.VISIBLE
            tvSubTitle.text = context.getString(StringResources.home_spo2_sub_title)
            ivSpo2.visibility = View.GONE
        } else {
            tvSpo2Num.visibility = View.VISIBLE //显示数据
            tvSpo2Unit.visibility = View.GONE
            ivSpo2Empty.visibility = View.GONE

            //最后一次的spo2数据
            val lastSpo2Value: Int
            val lastSpo2Date: Date

            // The comparison is strict, so when both dates are equal the periodic reading
            // (spo2Data and spo2Value) wins. For example, a measurement at 10:05 against a
            // periodic reading at 10:00 picks the measured value.
            if (item.spo2HomeInfo.spo2MeasureData.time > item.spo2HomeInfo.spo2Data.time) {
                lastSpo2Value = item.spo2HomeInfo.spo2MeasureValue
                lastSpo2Date = item.spo2HomeInfo.spo2MeasureData
            } else {
                lastSpo2Date = item.spo2HomeInfo.spo2Data
                lastSpo2Value = item.spo2HomeInfo.spo2Value
            }

            // The decimal lengths of the millisecond values are compared. The current time has 13
            // digits, so a date of 0 (the string "0", one digit) or any 10-digit value is shown as
            // empty.
            val nowTime = System.currentTimeMillis().toString()
            val dateTime = lastSpo2Date.time.toString()

            // a timestamp whose digit count differs from the current time is shown as empty
            if (dateTime.length != nowTime.length) {
                tvSpo2Num.visibility = View.GONE
                tvSpo2Unit.visibility = View.GONE
                tvSpo2State.visibility = View.GONE
                ivSpo2Empty.visibility = View.VISIBLE
                tvSubTitle.text = context.getString(StringResources.home_spo2_sub_title)
                ivSpo2.visibility = View.GONE
            } else {
                //header ui
                tvSubTitle.text = TimeFormatter.toDateDay(lastSpo2Date, true)

                //检测结果
                tvSpo2Num.text = getResString(StringResources.common_percent_value, lastSpo2Value.toString())
                tvSpo2Unit.text = context.getString(StringResources.home_percent_unit)

                //spo2 state ui
                if (80 <= lastSpo2Value && lastSpo2Value < 100) {
                    tvSpo2State.visibility = View.VISIBLE
                    tvSpo2State.text = if (80 <= lastSpo2Value && lastSpo2Value < 90) {
                        getResString(StringResources.home_sleep_deep_state_low)
                    } else {
                        getResString(StringResources.home_sleep_time_night_state_normal)
                    }
                } else {
                    tvSpo2State.visibility = View.GONE
                }
                ivSpo2.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The screen is chosen from the watch configuration at tap time, not from what the card
        // currently shows.
        if (WatchDataHelper.watchData.watchConfig.isSupportSpo2) {
            ActivityUtils.startActivity(Spo2DetailsActivity::class.java)
        } else {
            ActivityUtils.startActivity(Spo2UnSupportDetailsActivity::class.java)
        }

    }
}
