/*
 * Binds the daily activity card. Three counters from item.todayStepHomeInfo (steps, active minutes
 * and calories) are shown as value over target and drawn as percentage rings on a TetracyclicView.
 * Clicking the card opens DailyActDetailsActivity. The local names do not match what they hold:
 * targetStepCount is the step value, stepCompletion the sport-time value and sedentaryHours the
 * calorie value.
 */
package com.caldatro.module_home.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.gone
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.lib_base.utils.getResString
import kotlin.math.roundToInt

class DayTaskItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int = R.layout.item_day_task_view

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        helper.getView<TetracyclicView>(R.id.tetracyclicView).apply {
            val activeGroup = helper.getView<View>(R.id.activeGroup)
            val tvStandingText = helper.getView<TextView>(R.id.tvStandingText)
            val targetStepCount = item.todayStepHomeInfo.stepValue
            val stepCompletion = item.todayStepHomeInfo.sportTimeValue
            val sedentaryHours = item.todayStepHomeInfo.calorieValue
            val tvStepTextUnit = helper.getView<TextView>(R.id.tvStepTextUnit)
            val tvTimeMinuteUnit = helper.getView<TextView>(R.id.tvTimeMinuteUnit)
            val tvConsumeTextUnit = helper.getView<TextView>(R.id.tvConsumeTextUnit)
            with(item.todayStepHomeInfo) {
                // Each unit label reads as the divisor of its counter, for example " /8000"
                // followed by the step unit string.
                tvStepTextUnit.text = " /" + this.stepTarget + getResString(R.string.home_step_unit)
                tvTimeMinuteUnit.text = " /" + this.sportTimeTarget + getResString(R.string.home_minute_unit)
                tvConsumeTextUnit.text = " /" + this.calorieTarget + getResString(R.string.home_kcal_unit)
            }
            helper.setText(R.id.tvStepText, targetStepCount.toString())
            // Calories are shown rounded to the nearest whole number, so 123.7 shows as 124. An
            // exact zero is written out as "0" directly.
            helper.setText(
                R.id.tvConsumeText,
                if (sedentaryHours == 0f) {
                    "0"
                } else {
                    sedentaryHours.roundToInt().toString()
                }
            )
            helper.setText(R.id.tvTimeMinute, stepCompletion.toString())

            // The inner ring is hidden whenever the hour-by-hour activity flag is false, while
            // activeGroup is hidden on every bind.
            setInnerRingHidden(!item.todayStepHomeInfo.isSupportActiveByHour)
            activeGroup.gone()

            // Each ring gets an integer percent from integer division, and a target of zero or
            // less yields 0 instead of dividing. For example, 4500 steps against 9000 gives 50. A
            // calorie value of 123.7 is truncated to 123 before scaling, so against 300 it gives
            // 41 while the label shows 124. Values above the target give percents over 100.
            setRingProgress(
                //步数进度
                if (item.todayStepHomeInfo.stepTarget <= 0) 0 else targetStepCount * 100 / item.todayStepHomeInfo.stepTarget,
                //时长(分钟)进度
                if (item.todayStepHomeInfo.sportTimeTarget <= 0) 0 else stepCompletion * 100 / item.todayStepHomeInfo.sportTimeTarget,
                //卡路里进度
                if (item.todayStepHomeInfo.calorieTarget <= 0) 0 else sedentaryHours.toInt() * 100 / item.todayStepHomeInfo.calorieTarget,
                false
            )
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        ActivityUtils.startActivity(DailyActDetailsActivity::class.java)
    }
}
