/*
 * Keeps the list of recent dial plates for a Nadal watch in step with both the watch and the local
 * Room table, and passes watch-face reports on to a UI callback. Loading asks the dial helper for
 * the watch's faces, turns each into a DialDetail and then a RecentDialPlate, saves the result and
 * emits it. If loading fails, the rows stored for the current project are emitted instead. Delete
 * and sort each wrap one helper call in a flow that runs on IO and shows loading while it is
 * collected, then report the result through callbacks. The instance listens to
 * DeviceManagerService from init until onCleared.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hihonor.btapi.component.watchface.WatchFaceInfo
import com.hihonor.btapi.component.watchface.WatchFaceReport
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger

class MyNadalDialViewModel(application: Application) : MyDialViewModel(application),
    DeviceManagerService.DeviceNotifyListener {

    /**
     * Registering here is paired with the unregister in onCleared, so notifications reach this
     * ViewModel only while it is alive.
     */
    init {
        ServiceLocator.getService(DeviceManagerService::class.java)
            .registerDeviceNotifyListener(this)
    }

    /**
     * The fetch and the catch fallback both run on IO, and loading is shown for the whole
     * collection. A missing helper or a null face list emits an empty list without touching the
     * database.
     */
    override suspend fun loadRecentDialPlateData(): Flow<List<RecentDialPlate>> {
        return flow<List<RecentDialPlate>> {
            val dataEmitter = this
            val dialPlateList = getNadalPlateHelper()?.fetchWorkFaceList()
            if (dialPlateList != null) {
                // mapNotNull drops faces whose detail lookup returns null, so the emitted list can
                // be shorter than the watch's list. Each kept detail takes its type from the watch
                // face.
                val recentDialPlates = dialPlateList.mapNotNull {
                    getDialDetail(it)?.apply {
                        type = it.type.toInt()
                    }?.let {
                        it.toRecentDialPlate()
                    }
                }
                // The save is handed to launchJob rather than awaited inside this flow, so it runs
                // apart from the emission.
                saveRecentDialPlates(recentDialPlates)
                dataEmitter.emit(recentDialPlates)
            } else {
                dataEmitter.emit(mutableListOf())
            }
        }.catch { throwable ->
            Logger.e(TAG, "loadRecentDialPlateData error:$throwable")
            // 触发异常，从本地数据库获取
            val recentDialPlateDao = AppDatabase.getInstance().recentDialPlateDao
            // Rows are filtered by the current project number, so only plates saved for this
            // project are shown.
            val localPlates =
                recentDialPlateDao.getAllRecentDialPlate(ProjectInfoHelper.getProjectNo())
            emit(localPlates)
        }.flowOn(Dispatchers.IO)
            .onStart { showLoading() }
            .onCompletion { stopLoading() }
            .flowOn(Dispatchers.Main)
    }

    /**
     * 保存数据到数据库
     */
    private fun saveRecentDialPlates(recentDialPlates: List<RecentDialPlate>) = launchJob(dispatcher = Dispatchers.IO) {
        val recentDialPlateDao = AppDatabase.getInstance().recentDialPlateDao
        // An empty list clears every row for the project instead of inserting nothing, so a watch
        // with no faces leaves no old rows behind.
        if (recentDialPlates.isEmpty()) {
            recentDialPlateDao.deleteAllByProjectNo(ProjectInfoHelper.getProjectNo())
        } else {
            recentDialPlateDao.insertRecentDialPlate(*recentDialPlates.toTypedArray())
        }
    }

    /**
     * 选择当前手表表盘
     */
    fun selectCurrentDial(dialPlateList: List<DialDetail>): DialDetail? {
        // The first entry whose type passes isBit0 counts as current, and its plateId is
        // published. If no entry matches, it returns null and the observer is left unchanged.
        return dialPlateList.firstOrNull {
            NadalPlateHelper.isBit0(it.type)
        }?.also { dialDetail ->
            WatchDataHelper.currentWatchFaceIdObserver.value = dialDetail.plateId
        }
    }

    private suspend fun getDialDetail(watchFace: WatchFaceInfo.WatchFace): DialDetail? {
        LogUtils.d(TAG, "getDialDetail, watchFace:" + GsonUtils.toJson(watchFace))

        // Faces where isBit5 is false are looked up through the inherited getDialDetail(true, id).
        // Other faces get a locally built detail with the photo-dial label and blank or zero
        // fields.
        return if (NadalPlateHelper.isBit5(watchFace.type.toInt()).not()) {
            getDialDetail(true, watchFace.id)
        } else {
            DialDetail(
                ProjectInfoHelper.getProjectNo(),
                1,
                watchFace.id,
                "",
                "",
                "",
                getString(R.string.device_photo_dial),
                0L,
                0,
                "0"
            )
        }
    }

    /**
     * 删除表盘
     */
    fun deleteDialPlate(
        dialDetail: DialDetail,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable?) -> Unit)?
    ) {
        viewModelScope.launch {
            // The check comes before the flow starts, so no loading indicator is shown when there
            // is no helper.
            if (getNadalPlateHelper() == null) {
                onFailure?.invoke(Throwable("nadalPlateHelper is null"))
                return@launch
            }
            flow<Boolean> {
                val dataEmitter = this
                val deletePlate = getNadalPlateHelper()!!.deletePlate(dialDetail.plateId)
                dataEmitter.emit(deletePlate)
            }.flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .onCompletion { stopLoading() }
                .flowOn(Dispatchers.Main)
                .collect { isSuccess ->
                    if (isSuccess) {
                        onSuccess?.invoke()
                        // The inherited deleteDailPlate is called with a one-element list only
                        // after the watch confirms the delete, and the same callbacks are passed
                        // on.
                        deleteDailPlate(
                            mutableListOf(dialDetail),
                            onSuccess,
                            onFailure
                        )
                    } else {
                        onFailure?.invoke(Throwable("deletePlate failure"))
                    }
                }
        }

    }

    /**
     * 排序表盘
     */
    fun sortDialPlate(
        dialList: List<DialDetail>,
        success: (() -> Unit)?,
        failure: (() -> Unit)?
    ) {
        val nadalPlateHelper = getNadalPlateHelper()
        // With no helper, failure runs right away on the caller's thread and no coroutine is
        // started.
        if (nadalPlateHelper == null) {
            failure?.invoke()
            return
        }
        viewModelScope.launch {
            flow<Boolean> {
                val dataEmitter = this
                val deletePlate = getNadalPlateHelper()!!.sortPlates(
                    dialList.map {
                        it.plateId
                    }
                )
                dataEmitter.emit(deletePlate)
            }.flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .onCompletion { stopLoading() }
                .flowOn(Dispatchers.Main)
                .collect { isSuccess ->
                    if (isSuccess) {
                        success?.invoke()
                    } else {
                        failure?.invoke()
                    }
                }
        }
    }

    /**
     * This is null when currentWatchControlHelper yields no NadalWatchControlHelper. Every watch
     * operation in this class checks for that case.
     */
    private fun getNadalPlateHelper(): NadalPlateHelper? {
        return currentWatchControlHelper<NadalWatchControlHelper>()?.dialHelper
    }

    /**
     * There is one slot, so each registration replaces the previous callback.
     */
    var statusCallback: ((isAdd: Boolean) -> Unit)? = null

    fun registerStatusCallback(callback: (isAdd: Boolean) -> Unit) {
        statusCallback = callback
    }

    override fun onCleared() {
        super.onCleared()
        ServiceLocator.getService(DeviceManagerService::class.java)
            .unregisterDeviceNotifyListener(this)
    }

    override fun onNotify(device: Device, notify: Notify) {
        try {
            // Notifications that arrive while Bluetooth is not ready are dropped.
            if (!isBluetoothReady()) {
                return
            }
            when (notify.type) {
                9989 -> {
                    // A payload that is not a WatchFaceReport throws here and is printed by the
                    // catch. Report types other than 3 and 1 are ignored.
                    val watchFaceReport = notify.data as WatchFaceReport
                    when (watchFaceReport.reportType) {
                        3 -> {
                            statusCallback?.invoke(true)
                        }

                        1 -> {
                            statusCallback?.invoke(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
