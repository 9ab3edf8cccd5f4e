/*
 * Sends one-off commands to whichever watch currentWatchControlHelper returns at call time. Every
 * public method goes through send, which launches a coroutine via launchUI, wraps the command's
 * flow with bleRequest and collects it. Callers therefore get no return value to wait on and learn
 * the outcome only from the log.
 */
package com.caldatro.haylou.base

import android.app.Application
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.UserInfo
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import logging.Logger

/**
 * Sends single commands to the current watch (sport state, alarm count, sport state query, bind,
 * screen-on time) and logs each reply or failure under the command's name.
 */
class WatchFunctionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * A null helper (no current watch) makes the lambda yield null instead of a flow, and that
     * null is what bleRequest receives.
     */
    fun sendSportState(sportRequest: UpdateSportRequest) =
        send("updateSportState") { currentWatchControlHelper()?.updateSportState(sportRequest) }

    fun queryAlarmCount() = send("queryAlarmMaxCount") { currentWatchControlHelper()?.queryAlarmMaxCount() }

    fun getWatchSportState() = send("queryWatchSportState") { currentWatchControlHelper()?.queryWatchSportState() }

    fun bindDevice(userInfo: UserInfo) = send("bindDevice") { currentWatchControlHelper()?.bindDevice(userInfo) }

    /**
     * Only brightTime is filled in and the other DeviceParams fields keep their constructor
     * defaults; seconds 5, for example, sends DeviceParams(brightTime = 5).
     */
    fun setBrightenScreenTime(seconds: Int) =
        send("setBrightTime") { currentWatchControlHelper()?.setBrightTime(DeviceParams(brightTime = seconds)) }

    /**
     * catch comes before collect, so it handles failures raised by the command or by bleRequest,
     * but not an exception thrown inside the collect block.
     */
    private fun <T> send(name: String, command: suspend () -> Flow<T>?) = launchUI {
        bleRequest(isCatchErrorByUser = true) { command() }
            .catch { Logger.error(getTag(), "$name failed: ${it.message}") }
            .collect { Logger.i(getTag(), "$name reply: $it") }
    }
}
