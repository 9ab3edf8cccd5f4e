package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.ext.toUserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.manager.toDeviceParams
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The goals of MyTargetActivity: steps, kcal and training minutes go to the watch first and, once
 * it has them, to the cached user info and the server (UserInfoManager.updateTargets); the target
 * weight is kept locally under "target_weight".
 */
class TargetViewModel(application: Application) : BaseViewModel(application) {
    private val repository: MineRepository by lazy { MineRepository() }

    fun loadTargets(showLoading: Boolean) = viewModelScope.launch {
        refreshTargets(showLoading, true)
    }

    /**
     * Takes the targets from the server when fromServer is set, then writes the cached targets to a
     * connected watch, so a watch that just connected holds the same goals.
     */
    suspend fun refreshTargets(showLoading: Boolean, fromServer: Boolean) {
        if (fromServer) {
            if (showLoading) showLoading()
            val response = repository.getUserInfo()
            if (showLoading) stopLoading()
            response.data?.let { UserInfoManager.getInstance().setUserInfo(it.toUserInfo()) }
        }
        if (isBluetoothReady()) {
            val manager = UserInfoManager.getInstance()
            pushToWatch(manager.stepTargetOrDefault, manager.kcalTargetOrDefault, manager.sportTimeTargetOrDefault, false)
        }
    }

    /** Only the step goal can be set when the connected watch takes no other goals. */
    fun isStepTargetOnly(): Boolean =
        isBluetoothReady() && !WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting

    fun setStepTarget(step: Int) {
        val manager = UserInfoManager.getInstance()
        updateTargets(step, manager.kcalTargetOrDefault, manager.sportTimeTargetOrDefault)
    }

    fun setCalTarget(cal: Int) {
        val manager = UserInfoManager.getInstance()
        updateTargets(manager.stepTargetOrDefault, cal, manager.sportTimeTargetOrDefault)
    }

    fun setTrainDurationTarget(duration: Int) {
        val manager = UserInfoManager.getInstance()
        updateTargets(manager.stepTargetOrDefault, manager.kcalTargetOrDefault, duration)
    }

    fun setWeightTarget(weight: Float) {
        SpUtils.put("target_weight", weight)
    }

    private fun updateTargets(step: Int, cal: Int, duration: Int) = viewModelScope.launch {
        pushToWatch(step, cal, duration, true)
    }

    private suspend fun pushToWatch(step: Int, cal: Int, duration: Int, save: Boolean) {
        val sportTarget = SportTarget(step, targetCal = cal, targetActiveDuration = duration).apply {
            isSet = WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting
        }
        bleRequest {
            currentWatchControlHelper()?.setSportTarget(sportTarget, UserInfoManager.getInstance().loadUserInfo()?.toDeviceParams())
        }.catch {
            Logger.log(getTag(), "setSportTarget error ${it.message}")
        }.collect {
            if (save) UserInfoManager.getInstance().updateTargets(step, cal, duration)
        }
    }
}
