/*
 * Keeps the state of a find-device session with the watch in wearState. On construction it
 * registers an inner receiver with the watch command manager, and that receiver posts START_FIND,
 * CLOSE or TIMEOUT when the watch reports those events. findDeviceStart, findDeviceStop and
 * getFindWearState send BLE requests through currentWatchControlHelper. Stop and query then set
 * wearState from the reply, while start waits for the receiver to report. onCleared unregisters
 * the receiver and sends a stop if the last known state is START_FIND.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.watch.CommandManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.callback.DeviceResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * 寻找手表
 */
class FindDeviceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved once, on first access in init. If the service or helper is missing, it stays null,
     * and registration and removal do nothing.
     */
    val mWatchControl by lazy<CommandManager?> {
        HyApplication.mApp.watchBleComService?.getWatchControlHelper()?.getBleConnectionValue()
    }

    /**
     * Receiver callbacks use postValue, which works from any thread. The request collectors assign
     * value directly.
     */
    val wearState = MutableLiveData<FindWearStateEnum>()

    /**
     * 寻找设备结果返回监听
     */
    val mFindDeviceReceiver by lazy { FindDeviceReceiver() }

    init {
        mWatchControl?.addReceiverCallback(mFindDeviceReceiver)
    }

    override fun onCleared() {
        mWatchControl?.removeReceiverCallback(mFindDeviceReceiver)
        // Checks only the value already delivered, so a postValue still pending is not seen here.
        if (wearState.value == FindWearStateEnum.START_FIND) {
            // Launched on an app-wide scope so the stop request is not tied to this cleared view
            // model. The empty collect only runs the flow.
            appScope().launch(Dispatchers.IO) {
                currentWatchControlHelper()?.phoneFindDeviceStop()?.collect {
                }
            }
        }
        super.onCleared()
    }


    /**
     * 开始寻找手机
     */
    fun findDeviceStart() = launchRequest {
        bleRequest(true) {
            currentWatchControlHelper()?.phoneFindDeviceStart()
        }.catch {
            // Failures are only logged, and wearState keeps its previous value.
            Logger.log(logTag(),
                "findDeviceStart catch ${it.message}")
        }.collect {
            Logger.log(logTag(),
                "findDeviceStart collect $it")
        }
    }


    /**
     * 寻找手机返回接收者
     */
     inner class FindDeviceReceiver : DeviceResponseCallback() {

        /**
         * 手表请求APP 开启寻找手机
         */
        override fun deviceStartResponse() {
            Logger.log(logTag(),
                "FindDeviceViewModel deviceStartResponse")
            // This is the only path that sets START_FIND apart from the state query.
            wearState.postValue(FindWearStateEnum.START_FIND)
        }

        /**
         * 手表请求APP 关闭寻找手机
         */
        override fun deviceCloseResponse() {
            Logger.log(logTag(),
                "FindDeviceViewModel deviceCloseResponse")
            wearState.postValue(FindWearStateEnum.CLOSE)
        }

        /**
         * 手表请求APP 关闭 原因是超时
         */
        override fun deviceCloseResponseByTimeout() {
            Logger.log(logTag(),
                "FindDeviceViewModel deviceCloseResponseByTimeout")
            wearState.postValue(FindWearStateEnum.TIMEOUT)
        }
    }


    /**
     * 主动结束手机寻找
     */
    fun findDeviceStop() = launchRequest {
        bleRequest(true) {
            currentWatchControlHelper()?.phoneFindDeviceStop()
        }.catch {
            Logger.log(logTag(),
                "findDeviceStop catch ${it.message}")
        }.collect {
            Logger.log(logTag(),
                "findDeviceStop collect $it")
            // Set on each emission, so the state changes only after the watch answers. A caught
            // error leaves the state unchanged.
            wearState.value = FindWearStateEnum.CLOSE
        }
    }

    /**
     * 查询手机寻找状态
     */
    fun getFindWearState() = launchRequest {
        bleRequest(true) {
            currentWatchControlHelper()?.getFindWearState()
        }.catch {
            Logger.log(logTag(),
                "getFindWearState catch ${it.message}")

        }.collect {
            Logger.log(logTag(),
                "getFindWearState collect $it")
            // Maps the returned code to the enum with the same code. For example, a reply equal to
            // USER_CLOSE.code sets USER_CLOSE. A code matching none of the four leaves wearState
            // unchanged.
            if (it == FindWearStateEnum.CLOSE.code) {
                wearState.value = FindWearStateEnum.CLOSE
            } else if (it == FindWearStateEnum.USER_CLOSE.code) {
                wearState.value = FindWearStateEnum.USER_CLOSE
            } else if (it == FindWearStateEnum.TIMEOUT.code) {
                wearState.value = FindWearStateEnum.TIMEOUT
            } else if (it == FindWearStateEnum.START_FIND.code) {
                wearState.value = FindWearStateEnum.START_FIND
            }
        }
    }

}
