/*
 * This client for one watch type hands all control work to a single NadalWatchControlHelper, and
 * initialize wires that helper to the context and to this client. setHonorAccount runs on a new
 * background thread. It sets the watch clock from the local time zone and current epoch seconds,
 * then sends the account id, and passes only the account response to the callback. The write
 * override does nothing.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import com.hihonor.btapi.component.account.AccountComponent
import com.hihonor.btapi.component.account.HonorAccountConfig
import com.hihonor.btapi.component.setting.SettingComponent
import com.hihonor.btapi.component.setting.TimeClock
import com.hihonor.btapi.data.Response
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.WatchBleClient
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.protocol.business.watch.WatchControlHelper
import logging.Logger
import java.util.Date
import java.util.UUID

class NadalBleClient(watchLeManager: WatchLeManager) : WatchBleClient(watchLeManager) {
    /**
     * Lazy creation means getWatchControlHelper and initialize share the same helper instance,
     * built on first access.
     */
    val controlHelper by lazy {
        NadalWatchControlHelper()
    }

    override fun getWatchControlHelper(): WatchControlHelper {
        return controlHelper
    }

    override fun initialize(context: Context) {
        controlHelper.initWatchClient(context,this)
    }

    fun setHonorAccount(
        accountComponent: AccountComponent,
        settingComponent: SettingComponent,
        userId:String,callback: (Response<HonorAccountConfig>) -> Unit){
        Logger.info("执行 setHonorAccount $userId")
        // The callback runs on this new worker thread, not on the caller's thread.
        Thread {
            syncTimeAndHonorAccount(settingComponent,accountComponent, userId, callback)
        }.start()
    }

    companion object {
        /**
         * 同步荣耀手表时间并设置荣耀账号
         */
        fun syncTimeAndHonorAccount(settingComponent: SettingComponent, accountComponent: AccountComponent, userId:String, callback: (Response<HonorAccountConfig>) -> Unit) {

            // 设置时区
            val hours = DateUtils2.timeZoneOffset().toInt()
            // Treats the offset as fractional hours and turns the remainder into minutes. For
            // example, 5.5 gives 5 and 30, and -3.5 gives -3 and -30, because toInt truncates
            // toward zero.
            val minutes = ((DateUtils2.timeZoneOffset() - hours) * 60).toInt()
            val params = settingComponent.generateParams(TimeClock::class.java)
            params.setTimeZone(hours, minutes)
            // 设置时间戳（当前时间的毫秒数转为秒）
            params.setTimeSeconds((Date().time / 1000).toInt())

            // The clock is set before the account. A failed clock response is only logged and does
            // not stop the account step.
            val response = settingComponent.setTimeClock(params)
            Logger.debug("setTimeClock $hours $minutes response ${response.isSuccess}")
            // 设置荣耀账号 Huid
            val configParams = accountComponent.generateParams(HonorAccountConfig::class.java)
            Logger.info("send HonorAccount $userId")
            configParams.setCurrentHuid(userId)
            val responseConfig = accountComponent.setHonorAccount(configParams)
            // The caller sees only the account response, never the clock result.
            callback.invoke(responseConfig)
        }
    }

    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        delay: Long,
        tag: String
    ) {

    }

}
