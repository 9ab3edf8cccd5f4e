/*
 * A function object that the daily activity screen uses to handle one day's step data. It stores
 * the totals in the activity's fields, then writes them into the bound views.
 */
package com.caldatro.module_home.view.activity

import com.caldatro.module_home.bean.StepDetailsBean

/**
 * Shows the selected day's steps, kilocalories and active time on the daily activity screen and
 * redraws its rings.
 */
class StepDetailsStateHandler(private val activity: DailyActDetailsActivity) : (StepDetailsBean.StepDetailsList?) -> Unit {
    /**
     * A null result sets every value to zero, so the screen shows zeros rather than the previous
     * day's numbers.
     */
    override fun invoke(data: StepDetailsBean.StepDetailsList?) {
        activity.totalSteps = data?.totalSteps ?: 0
        activity.totalKcal = data?.totalKcal ?: 0f
        activity.totalDuration = data?.totalSportTime ?: 0
        // Counts the entries of activeDetails above zero; for example [0, 3, 5, 0] gives 2.
        activity.activeCount = data?.activeDetails?.count { it > 0 } ?: 0
        activity.mBinding.incStepView.tvValue.text = activity.totalSteps.toString()
        activity.mBinding.incKcalView.tvValue.text = activity.totalKcal.toInt().toString()
        activity.mBinding.incSportView.tvValue.text = activity.totalDuration.toString()
        activity.mBinding.incStandingView.tvValue.text = activity.activeCount.toString()
        // Runs last, once the four fields hold the new day's values.
        activity.updateTetracyclineView()
    }
}
