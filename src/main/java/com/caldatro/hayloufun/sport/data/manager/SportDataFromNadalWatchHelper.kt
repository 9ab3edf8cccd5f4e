/*
 * Listens for device notifications from the watch service and, when a workout summary report
 * arrives while no sport session is running, asks the sport info service to refresh local sport
 * data on an IO coroutine. Construction registers this object as a device listener and fetches the
 * workout and heart-rate components, and onClear unregisters it. registerBleStateObserver ties
 * registration to the connection state: a disconnect unregisters and a successful BLE init
 * registers again. The caller owns the returned Job and must cancel it to stop observing.
 */
package com.caldatro.hayloufun.sport.data.manager

import app.di.ServiceLocator
import app.media.SportLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.BoundDeviceHelper.getFirstDevice
import com.caldatro.hayloufun.sport.repository.SportDetailRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.ISportInfo
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SportDataFromNadalWatchHelper : ISportDataHelper, DeviceManagerService.DeviceNotifyListener {
    private val mRepository by lazy { SportDetailRepository() }
    private lateinit var workoutComponent: WorkoutComponent
    private lateinit var heartRateComponent: HeartRateComponent

    override fun onClear() {
        unregisterWatchReceiver()
    }

    init {
        // Registration runs before the components are fetched, so notifications can reach onNotify
        // while construction is still in progress.
        registerWatchReceiver()
        val sportService = ServiceLocator.getService(SportService::class.java)
        val healthService = ServiceLocator.getService(HealthService::class.java)
        // Both components are bound to the device that getFirstDevice returns at construction
        // time. Reconnecting does not refresh them.
        workoutComponent = sportService.getWorkoutComponent(getFirstDevice())
        heartRateComponent = healthService.getHeartRateComponent(getFirstDevice())
    }

    override fun onNotify(device: Device, notify: Notify) {
        LogUtil.debugWithTag(TAG, "test_notify type:" + notify.type)
        // Only type 5897 triggers work; every other type is just logged.
        when(notify.type){
            // workout summary report
            5897 -> {
                appScope.launch(Dispatchers.IO) {
                    SportLogger.info(TAG, "WORKOUT_SUMMARY_REPORT SportDataManager.isSportRunning" + SportDataManager.isSportRunning + "  ")
                    // The running check is made inside the coroutine when it starts on IO, not at
                    // the moment the notification arrived.
                    if (!SportDataManager.isSportRunning) {
                        ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
                    }
                }
            }
        }
    }

    /**
     * 绑定蓝牙状态
     * @see WatchConstant.WatchBleState
     */
    fun registerBleStateObserver(): Job {
        // Collection keeps running in appScope on the main thread until the returned Job is
        // cancelled.
        return appScope.launch(Dispatchers.Main) {
            WatchDataHelper.connectStateObserver.collect {
                LogUtil.debugWithTag("SportDataHelper", "registerBleStateObserver, state is ${it.toString(16)}")
                // Any state other than these two is ignored, leaving the current registration as
                // it is.
                when (it) {
                    WatchConstant.WatchBleState.DISCONNECTED -> {
                        unregisterWatchReceiver()
                    }

                    WatchConstant.WatchBleState.BLE_INIT_SUCCESS -> {
                        registerWatchReceiver()
                    }
                }
            }
        }
    }

    internal fun registerWatchReceiver() {
        LogUtil.debugWithTag("SportDataHelper", "registerWatchReceiver")
        // The service is looked up again on each call, and this instance is the listener that
        // unregisterWatchReceiver later removes.
        ServiceLocator.getService(DeviceManagerService::class.java).registerDeviceNotifyListener(this)
    }

    internal fun unregisterWatchReceiver() {
        LogUtil.debugWithTag("SportDataHelper", "unregisterWatchReceiver")
        ServiceLocator.getService(DeviceManagerService::class.java).unregisterDeviceNotifyListener(this)
    }

}
