/*
 * Handles account cancellation in two separate paths. logout sends an empty parameter map through
 * the base request helper and posts the returned string to logoutResult. updateWatchTarget resets
 * the watch's sport target over Bluetooth, using a SportTarget plus DeviceParams built from stored
 * user info and watch settings, and only logs the flow's outcome.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.brivenor.module_mine.repository.AccountRepository
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger

class LogoutViewModel(application: Application) : BaseViewModel(application) {
    private val repository: AccountRepository by lazy { AccountRepository() }

    var logoutResult: StateLiveData<String> = StateLiveData()

    // 用户信息缺失时使用默认身体参数
    private fun buildDeviceParams(): DeviceParams {
        val userInfoManager = UserInfoManager.getLazyInstance()
        val userInfo = userInfoManager.loadUserInfo()
        val age = userInfo?.age ?: 18
        // Weight is parsed as a float and then truncated, so "62.7" gives 62; a missing or
        // non-numeric value falls back to 55, as the other fields fall back to their own defaults.
        val weight = userInfo?.weight?.toFloatOrNull()?.toInt() ?: 55
        val steptarget = userInfo?.stepTarget?.toIntOrNull() ?: 8000
        val stature = userInfo?.stature?.toIntOrNull() ?: 170
        val watchData = WatchDataHelper.getWatchData()
        val raiseWristScreenEnable = watchData.raiseWristScreenEnable
        val screenBrightDur = watchData.screenBrightDur
        val sex = userInfo?.sex ?: 1
        return DeviceParams(
            stature,
            weight,
            screenBrightDur,
            steptarget,
            raiseWristScreenEnable,
            age = age,
            sex = sex
        )
    }

    fun logout() {
        request(true, {
            repository.logout(HashMap<String, Any?>())
        }, { result ->
            logoutResult.setValue(result)
        })
    }

    fun updateWatchTarget(
        needSetSport: Boolean = false
    ) = viewModelScope.launch {

        Logger.log(getTag(), "注销账号，运动目标恢复默认值 ======")

        val isSupport = WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting
        // The sport setting is requested only when the caller asks and the watch config supports
        // it, so needSetSport=true on an unsupported watch yields isSet=false.
        val realNeedSetSport = needSetSport && isSupport
        val sportTarget = SportTarget(8000, calorie = 300, sportTime = 30, isSet = realNeedSetSport)
        bleRequest {
            // If no control helper is available, the ?. call skips setSportTarget.
            currentWatchControlHelper()?.setSportTarget(sportTarget, buildDeviceParams())
        }
            .catch {
                // Errors are logged here and not rethrown, so the launched coroutine finishes
                // normally.
                Logger.log(getTag(), "updateWatchTarget error ====== ${it.message}")
            }
            .collect {
                Logger.log(getTag(), "updateWatchTarget success ======")
            }
    }
}
