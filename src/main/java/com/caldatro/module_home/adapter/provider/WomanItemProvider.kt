/*
 * Binds the women's health card and routes its clicks. convert reads item.womanHealthDate, a list
 * of dated entries that each carry a numeric state, and shows either the cycle preview or an empty
 * prompt. onClick opens the details screen when WomanDbManger already holds a config. Otherwise it
 * requests the config through WomanHealthViewModel from the host activity and stores the returned
 * lengths and latest day in DataManger. It then opens the details screen, or the welcome screen
 * when the response is null.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.removeZoneOffset
import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.caldatro.module_home.wight.WomanHealthView
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import java.time.format.DateTimeFormatter

class WomanItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = R.layout.item_woman_view

    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val predictionDateList = item.womanHealthDate
        LogUtil.debugWithTag(logTag(), "predictionDateList   $predictionDateList")
        // A null or empty list takes the empty branch, which hides groupNoEmpty and tvWomanState
        // and shows ivDefaultPic.
        if (!predictionDateList.isNullOrEmpty()) {
            helper.setGone(R.id.groupNoEmpty, false)
            helper.setGone(R.id.ivDefaultPic, true)
            helper.setGone(R.id.tvWomanState, false)
            // The date range, hint and WomanHealthView are filled only when there are exactly
            // seven entries, with the first and last giving the start and end dates. For any other
            // non-empty size, this bind leaves those views as they were, but the state label below
            // is still set.
            if (predictionDateList.size == 7) {
                helper.setText(
                    R.id.tvWomanTimeStart,
                    predictionDateList[0].localDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.home_DDMM)))
                )
                helper.setText(
                    R.id.tvWomanTimeEnd,
                    predictionDateList[6].localDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.home_DDMM)))
                )
                // The hint is looked up from the first entry's date, taken at start of day and
                // converted through DateConverter.toDate.
                helper.setText(
                    R.id.tvSubTitle,
                    PredictionManger.getInstance().getPredictionHint(
                        DateConverter.toDate(predictionDateList[0].localDate.atStartOfDay()).time
                    )
                )
                helper.getView<WomanHealthView>(R.id.womanHealthView).setList(predictionDateList.map { i ->
                    i.state
                })
            }
            // The label follows the first entry's state. States 1 to 4 each map to their own
            // string, 5 to 7 share the forecast string, and any other value falls back to the same
            // text as 2.
            when (predictionDateList[0].state) {
                1 -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_menstrual))
                }
                2 -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_safe_period))
                }
                3 -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_ovulatory_period))
                }
                4 -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_ovulatory_day))
                }
                5, 6, 7 -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_forecast_menstrual))
                }
                else -> {
                    helper.setText(R.id.tvWomanState, context.getString(R.string.home_woman_safe_period))
                }
            }
        } else {
            helper.setText(R.id.tvSubTitle, context.getString(R.string.home_woman_sub_title))
            helper.setGone(R.id.groupNoEmpty, true)
            helper.setGone(R.id.ivDefaultPic, false)
            helper.setGone(R.id.tvWomanState, true)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        if (WomanDbManger.getInstance().queryWomanConfig() != null) {
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        } else {
            // The cast requires the list to be hosted in a BaseActivity. The view model is
            // obtained from that activity's scope, so it is the same instance other users of
            // WomanHealthViewModel in that activity see.
            val activity = context as BaseActivity
            val womanHealthViewModel by activity.viewModels<WomanHealthViewModel>()
            // No local record yet: fetch the config from the server first
            activity.launchAndCollect(true, { womanHealthViewModel.requestWomanConfig() }) {
                onSuccess {
                    // apply returns its non-null receiver, so the run branch executes only when
                    // the response value is null.
                    it?.apply {
                        DataManger.getInstance().updateMenstruationLength(menstruationLength)
                        DataManger.getInstance().updatePeriodLength(periodLength)
                        // The latest day is multiplied by 1000 and passed through removeZoneOffset
                        // and startOfDayCtt before it is stored. All three DataManger updates
                        // finish before startActivity is called.
                        DataManger.getInstance().updateLatestMenstruationDay((latestMenstruationDay * 1000).removeZoneOffset().startOfDayCtt())
                        ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
                    } ?: run {
                        ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
                    }
                }
            }
        }
    }

}
