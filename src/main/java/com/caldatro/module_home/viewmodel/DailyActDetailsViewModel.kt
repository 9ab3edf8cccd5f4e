/*
 * Loads one day's step details, first from a local table keyed by the date and otherwise from the
 * server for that day's start-to-end range, and publishes either result into the same
 * StateLiveData. It also sends the user's step, calorie and active-duration targets to the
 * connected watch when the watch config allows it. The watch's reply is passed to
 * SportTargetCollector, which writes it back into the user info.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import app.resources.StringResources
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.SportTarget
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import helper.HeartDataConverter
import helper.ReportHelper

class DailyActDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy {
        HomeRepository()
    }

    /**
     * Labels keyed "1" and "2" come from localized strings; getParams returns this same mutable
     * list, not a copy.
     */
    private val params = ArrayList<KeyValueParam>().apply {
        add(KeyValueParam("1", application.getString(StringResources.home_daily_target_manage)))
        add(KeyValueParam("2", application.getString(StringResources.home_daily_date_help)))
    }
    val dateHelpText = ObservableField(application.getString(StringResources.home_daily_date_help))

    // 获取步数详情
    var stepDetailsLiveData = StateLiveData<StepDetailsBean.StepDetailsList>()

    fun getParams(): ArrayList<KeyValueParam> = params

    // 获取对应天数的数据 先从数据库里面取
    fun getStepDayData(date: Date) {
        // The table is looked up by the date formatted as yyyy-MM-dd; a non-null row means the day
        // is cached and the network request is skipped.
        val h = CommonUtil.getStepDataTable(ReportHelper.formatDate(date, "yyyy-MM-dd"))
        if (h != null) {
            LogUtils.d(getTag(), "getStepDayData 数据库 $h")
            val bean = HeartDataConverter.toStepDetailsList(h)
            stepDetailsLiveData.value = ApiSuccessResponse(bean)
        } else {
            val params = HashMap<String, Any>()
            // The day bounds are sent as epoch seconds: for example, getTime of 1700000000000 ms
            // divided by 1000 gives 1700000000.
            params["startDate"] = (DateConverter.getDayStart(date).time / 1000)
            params["endDate"] = (DateConverter.getDayEnd(date).time / 1000)
            params["deviceId"] = ReportHelper.getDeviceId()
            params["timeZone"] = DateUtils2.getTimeZone()
            launchOnlyFlow(true, {
                repository.getStepQueryByDay(params)
            }, {
                // stepDetailsData returns stepDetailsLiveData, so observers receive cached and
                // network results through one LiveData in the same ApiSuccessResponse wrapper.
                stepDetailsData().value = it
                LogUtils.d(getTag(), "getStepDayData 网络${it.data}")
            })
        }

    }

    fun stepDetailsData(): StateLiveData<StepDetailsBean.StepDetailsList> = stepDetailsLiveData


    // 运动目标需要同步到手表
    fun syncWatchSportTarget() = launch {
        // If the watch config does not report sport-target support, the coroutine returns before
        // any Bluetooth request is built.
        if (!WatchDataHelper.watchData.watchConfig.isSupportSportTargetSetting) return@launch
        val flow = bleRequest {
            val userInfoManager = UserInfoManager.getInstance()
            val sportTarget = SportTarget(
                targetSteps = userInfoManager.stepTargetOrDefault,
                targetCal = userInfoManager.kcalTargetOrDefault,
                targetActiveDuration = userInfoManager.sportTimeTargetOrDefault
            ).apply { isSet = true }
            currentWatchControlHelper()?.setSportTarget(sportTarget)
        }.catch {
            // A failure is shown as a toast and the flow then completes without emitting, so the
            // collector never updates the stored targets.
            showToast(it.message)
        }
        // Null values are dropped before collection, and collect suspends inside this launch until
        // the flow completes.
        SportTargetCollector(this@DailyActDetailsViewModel).also { flow.filterNotNull().collect(it) }
    }

}
