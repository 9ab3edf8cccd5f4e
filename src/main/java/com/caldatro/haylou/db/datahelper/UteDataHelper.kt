/*
 * Handles watch history data. Real-time SpO2, step and stress updates are ignored, and only step
 * history is processed. For records that have steps but zero calories, it computes calories for
 * each hour from the stored user's height, weight and sex. It then writes them into the locally
 * stored step record for the same date, on an IO coroutine in appScope, so parseHealthData returns
 * before saving finishes.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.NumberUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class UteDataHelper(override var controlHelper: WatchControlHelper?) : IDataHelper(controlHelper) {

    override fun onSpo2DataChanged(realSpo2: RealSpo2) = Unit

    override fun onStepDataChanged(stepData: RealStepData) = Unit

    override fun onStressDataChanged(realStress: RealStress) = Unit

    /**
     * dataList is cast to List<StepData> without checking its elements, and every data type other
     * than STEP is dropped.
     */
    override fun <T> parseHealthData(request: HistoryDataRequest, dataList: List<T>) {
        when (request.dataType) {
            HealthDataType.STEP -> {
                saveStep(dataList as List<StepData>)
            }
            else -> {}
        }
    }

    /**
     * 步数有值但卡路里为0时，按身高、体重、性别补算每小时卡路里并保存
     */
    private fun saveStep(stepDataList: List<StepData>): Job =
        appScope().launch(Dispatchers.IO) {
            // If no user info loads, nothing is saved; a null stature or weight makes the !! throw
            // inside the coroutine.
            UserInfoManager.getLazyInstance().loadUserInfo()?.run {
                val stature = stature!!.toInt()
                val weight = weight!!.toFloat().toInt()
                // Only sex 1 counts as male for calcKcal; any other value, null included, does
                // not.
                val isMen = sex == 1
                stepDataList.filter {
                    it.stepItems.sum() > 0 && it.kcalItems.sum() == 0
                }.forEach {
                    val stepItems = it.stepItems
                    // With 48 entries, hour i sums stepItems[i * 2] and stepItems[i * 2 + 1], so hour 3 reads indices 6 and 7.
                    // Otherwise hour i reads stepItems[i].
                    val size = if (stepItems.size == 48) {
                        2
                    } else {
                        1
                    }
                    // There is one slot per hour, each filled by calcKcal on that hour's summed
                    // steps.
                    val kcals = FloatArray(24)
                    kcals.indices.forEach { index ->
                        val hourSteps = (0 until size).sumOf { offset -> stepItems[index * size + offset] }
                        kcals[index] = NumberUtils.calcKcal(hourSteps, stature, weight, isMen, 0).toFloat()
                    }
                    // recordDate is in seconds, so 1700000000 becomes 1700000000000 ms. A date
                    // with no stored record is skipped, and the stored record, not the incoming
                    // one, receives kcals.
                    LocalDataSource.getStepDataByDate(Date(it.recordDate.toLong() * 1000))?.let { stepData ->
                        if (it.kcalItems.sum() == 0) {
                            stepData.kcalItems = kcals
                            CommonUtil.insertStepData(stepData)
                        }
                    }
                }
            }
        }

}
