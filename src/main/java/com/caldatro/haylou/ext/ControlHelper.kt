/*
 * Gives shortcuts to the watch control helper held by the app's BLE service, plus a readiness
 * check and a flow wrapper for watch requests. bleRequest builds the request and returns a
 * throwing flow when the builder returns null, the link is not ready, or (when asked) the helper
 * reports a busy status. Otherwise it runs the request on IO and posts loading-dialog show and
 * hide events over LiveEventBus around collection.
 */
package com.caldatro.haylou.ext

import android.bluetooth.BluetoothManager
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.utils.logTag
import app.res.strings.StringIds
import com.brarivia.protocol.business.watch.WatchControlHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.Logger

/**
 * 手表控制相关的工具函数
 */
val controlHelper get() = HyApplication.mApp.watchBleComService?.watchControlHelper

/**
 * All three conditions must hold: the service is bound, an adapter exists, and the adapter is
 * enabled while the watch is connected; a missing service or adapter returns false.
 */
fun isBluetoothReady(): Boolean {
    val bleService = HyApplication.mApp.watchBleComService ?: return false
    val bluetoothManager = HyApplication.mApp.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = bluetoothManager.adapter ?: return false
    return bluetoothAdapter.isEnabled && bleService.isWatchConnected()
}

suspend fun <T> bleRequest(
    needShowLoadingDialog: Boolean = false,
    isCatchErrorByUser: Boolean = false, // true时将异常继续抛给调用方
    isIntercept: Boolean = false, // 是否在手表忙碌（如传输大数据）时拦截请求
    msg: String? = null,
    doRequest: suspend () -> Flow<T?>?
): Flow<T?> {
    // 设备不可用时的提示
    val notConn = HyApplication.mApp.getString(StringIds.ble_not_conn)
    // doRequest runs before the readiness check, so it is invoked even when the watch is not
    // connected; a null result becomes a flow that throws only when collected.
    val request = doRequest()
        ?: return flow { throw DeviceAvailableException(notConn) }
    if (!isBluetoothReady()) {
        return flow { throw DeviceAvailableException(notConn) }
    }
    // 检查数据传输状态
    if (isIntercept) {
        val bufferStatus = controlHelper?.getDefaultStatus()
        // Only these two status values block the request; a null helper lets it through.
        if (bufferStatus == 0x20034 || bufferStatus == 0x20032) {
            return flow { throw DeviceBuysException("正在传输大数据") }
        }
    }
    // The request runs on IO, while onStart, catch and onCompletion run on Main because of the
    // final flowOn.
    return request.flowOn(Dispatchers.IO).onStart {
        if (needShowLoadingDialog) {
           LiveEventBus.get(LoadingData::class.java).post(LoadingData(msg = msg, isShow = true))
        }
    }.catch { e ->
        Logger.i(this.logTag(),"bleRequest error is ${e.message}")

        if (needShowLoadingDialog) {
            LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))

        }
        // Unless rethrown, the error is swallowed and the flow ends without emitting, so the
        // collector sees no failure.
        if (isCatchErrorByUser) {
            throw e
        }
    }.onCompletion {
        // After an error this posts a second hide event, following the one sent in catch.
        if (needShowLoadingDialog) {
            LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
        }
        LogUtil.debugWithTag("bleRequest","onCompletion========")
    }.flowOn(Dispatchers.Main)
}

/**
 * The current watch's control helper, or null while no watch service or link exists (the same as
 * controlHelper).
 */
fun currentWatchControlHelper(): WatchControlHelper? = controlHelper

/** The current helper as the given kind (e.g. NadalWatchControlHelper), or null if it is another. */
@JvmName("currentWatchControlHelperAs")
inline fun <reified T : WatchControlHelper> currentWatchControlHelper(): T? = controlHelper as? T

fun currentControlHelper(): WatchControlHelper? = controlHelper

/** Whether a request can go to the watch now (the same as isBluetoothReady). */
fun isDeviceAvailable(): Boolean = isBluetoothReady()
