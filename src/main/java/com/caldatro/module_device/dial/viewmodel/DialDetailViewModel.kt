/*
 * Drives a watch face detail screen. It loads a face file from the disk cache into memory, sends
 * it to the watch with progress and outcome reported through LiveData, and asks the repository for
 * face details and like changes. loadDialFile must run before synDialFile, because the sync sends
 * whatever bytes fileBytes holds when it starts. isSyncing is shared by the sync callbacks and the
 * connection observer, so a disconnect during a transfer is reported as a failure. Delete and
 * delete support are open hooks that here only report failure or false.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.DialDiskCache
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.error.PlateCountOutRangeException
import com.caldatro.haylou.service.watch.nadal.error.PlateExistException
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.haylou.common.BigDataError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import logging.Logger
import java.util.Locale

open class DialDetailViewModel (application: Application) :
    BaseViewModel(application) {

    /**
     * Set by loadDialFile and read by synDialFile; if it is null, the face id sent is "0".
     */
    var currentDial: DialDetail? = null
    private val repository by lazy {
        DeviceRepository()
    }
    //表盘文件
    private val fileBytes = mutableListOf<Byte>()
    /**
     * Created on first use, so onCleared creates it if no file was ever loaded; the non-null
     * assertion throws when there is no external cache directory.
     */
    private val fileCacheHelper by lazy {
        DialDiskCache(getApplication<Application>().externalCacheDir!!)
    }

    val progressLiveData = MutableLiveData<Int>()
    val hasDialFileLiveData = MutableLiveData<Boolean>()
    val likeStateLiveData = MutableLiveData<Int>()
    val dialDetailLiveData = MutableLiveData<DialDetail>()
    val syncSuccessLiveData = MutableLiveData<Boolean>()
    val plateExistLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Volatile because BLE callbacks and the connection collector can read and write it on
     * different threads.
     */
    @Volatile
    private var isSyncing = false

    init {
        // A disconnect during sync marks the sync as failed
        launch{
            // Only a disconnect while isSyncing is true counts. Clearing the flag first keeps a
            // later disconnect from reporting the same sync again.
            WatchDataHelper.connectStateObserver.collect { connectState ->
                if (connectState == WatchConstant.WatchBleState.DISCONNECTED && isSyncing) {
                    isSyncing = false
                    Logger.error("DialDetail connectState is disconnected")
                    syncSuccessLiveData.value = false
                }
            }
        }
    }


    //加载表盘文件到缓存
    fun loadDialFile(key: String, dialDetail: DialDetail) {
        currentDial = dialDetail
        val plateId = dialDetail.plateFile ?: ""
        // The cache key is the lowercased key, and a null plateFile becomes "", so the lookup gets
        // a non-null second argument.
        val plateUrl = key.lowercase(Locale.getDefault())
        viewModelScope.launch(Dispatchers.IO){
            try {
                fileBytes.clear()
                // A cache miss (null) becomes an empty array, so the screen is told no file is
                // present instead of getting a crash.
                fileBytes.addAll((fileCacheHelper.getBytes(plateUrl, plateId) ?: ByteArray(0)).toMutableList())
                hasDialFileLiveData.postValue(fileBytes.isNotEmpty())
            }catch (e: Exception){
                Logger.error("loadDialFile error: ${e.message}")
                hasDialFileLiveData.postValue(false)
            }
        }
    }

    //同步表盘文件到手表
    open fun synDialFile(): Job {
        return launch {
            try {
                if (!isBluetoothReady()){
                    throw DeviceAvailableException(getString(DeviceStringIds.ble_not_conn))
                }
                val id = currentDial?.plateId ?: "0"
                // Raised before sending so that the disconnect observer can turn a dropped link
                // into syncSuccessLiveData false.
                isSyncing = true
                currentWatchControlHelper()?.sendPlateData(
                    id,
                    fileBytes.toByteArray(),
                    object : SendPlateCallback {
                        override fun onCompleted() {
                            Logger.info("sendPlate onCompleted")
                            isSyncing = false
                            syncSuccessLiveData.postValue(true)
                            // After a send completes, the sent id becomes the watch's current face
                            // for other observers.
                            WatchDataHelper.currentWatchFaceIdObserver.value = id
                        }

                        override fun onFailure(e: Throwable) {
                            Logger.info("sendPlate onFailure:$e")
                            isSyncing = false
                            // Only the two plate errors reach errorLiveData. Any other transfer
                            // failure is shown as plateExistLiveData true.
                            if (e is PlateExistException || e is PlateCountOutRangeException) {
                                errorLiveData.postValue(e)
                            } else {
                                plateExistLiveData.postValue(true)
                            }
                        }

                        override fun onProgress(progress: Int) {
                            progressLiveData.postValue(progress)
                        }

                        override fun onReady() {

                        }
                    })
            }catch (e: Exception){
                // Covers exceptions thrown before or while the send starts, such as Bluetooth not
                // being ready. Callback failures arrive in onFailure instead.
                isSyncing = false
                when {
                    e is DeviceAvailableException || e is DeviceDisconnectedException -> {
                        showToast(getString(DeviceStringIds.device_not_connect))
                        plateExistLiveData.value = true
                    }
                    // A failure result whose code matches PLATE_EXIST gets the same toast-and-flag
                    // handling as a missing connection, but with its own message.
                    e is ResultFailureException && e.code == BigDataError.PLATE_EXIST.code -> {
                        showToast(getString(DeviceStringIds.device_dial_exit))
                        plateExistLiveData.value = true
                    }
                    else -> {
                        // Any other exception is a plain sync failure.
                        syncSuccessLiveData.value = false
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the disk cache when the ViewModel is destroyed.
        fileCacheHelper.close()
    }

    /** Installs the face: this watch takes the face file (sent by synDialFile). */
    open fun updateDial(dialDetail: DialDetail, isPreDial: Boolean): Job = synDialFile()

    /** Deletes the face from the watch; a watch that keeps no faces of its own has none to delete. */
    open fun deleteDialPlate(dialDetail: DialDetail?, success: () -> Unit, failure: (() -> Unit)?): Job =
        launch { failure?.invoke() }

    /** Whether the watch lets this face be deleted. */
    open fun isSupportDelete(plateId: String): Flow<Boolean> = flowOf(false)

    //点赞手表
    fun actionLikeWatch(plateCode: String, type: Int){
        // type 1 removes the favorite and any other value adds it. On success the state flips, so
        // type 0 gives 1 and type 1 gives 0.
        request(true, {
            val map = mutableMapOf("plateCode" to plateCode)
            if (type == 1) {
                repository.notFavoriteWatch(map)
            } else {
                repository.favoriteWatch(map)
            }
        }, {
            if (it.isSuccess) {
                LogUtils.e("actionLikeWatch", it.toString())
                likeStateLiveData.value = if (type == 0) 1 else 0
            }
        })
    }

    //获取表盘详情
    fun getDialDetail(eigenvalue: String) {
        request(false, {
            // plateType is sent empty; project number and language tag scope the detail lookup.
            val map = mutableMapOf(
                "plateType" to "",
                "eigenvalue" to eigenvalue,
                "projectNo" to ProjectInfoHelper.getProjectNo(),
                "language" to CommonUtil.getLanguageTag(),
            )
            repository.dialDetail(map)
        }, {
            // Posts the response data as returned, even if it is null.
            dialDetailLiveData.value = it.data
        })
    }
}
