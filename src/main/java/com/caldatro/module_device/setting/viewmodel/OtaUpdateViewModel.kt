/*
 * Drives a watch firmware update from fetch to flash and exposes its progress as LiveData. An
 * update starts from startRealTekOtaUpdate, startSiFliOtaUpdate or startOtaRecovery, each of which
 * sets dfuMode and the version number. Then downloadAndCheckFirmware fetches or reuses the file,
 * handleFileComplete verifies its MD5, and startOtaUpdate builds a platform entity and hands it to
 * the watch service's control helper or straight to the SiFli platform. Each stage writes an
 * UpdateState into updateState. The persisted "sifli_duf_mode" preference, written only while
 * isSifliOta is true, carries whether the watch was left in DFU mode into later recovery and
 * reconnect decisions.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.BaseControlHelper
import platform.OtaPlatformManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.net.download.DownloadCallback
import com.caldatro.haylou.service.callback.ICustomCallback
import com.caldatro.haylou.utils.AppPaths
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.FileUtil
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.OtaHistoryUpdateData
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.repository.DeviceService
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.caldatro.module_device.util.ext.checkEntity
import com.caldatro.module_device.util.ext.loadOtaData
import com.caldatro.module_device.util.ext.loadSiFliFiles
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.core.OtaCallback
import com.caldatro.ota.core.OtaPlatformEnum
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.HuaWoOtaEntity
import com.caldatro.ota.data.RealTekOtaEntity
import com.caldatro.ota.data.SiFLiOtaEntity
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import kotlinx.coroutines.delay
import preferences.AppPreferences
import logging.Logger
import download.DownloadManager
import java.io.File

class OtaUpdateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first use of deviceService, so the provider is not queried until a network call
     * needs it.
     */
    private val deviceApi = lazy {
        DeviceServiceProvider.getDeviceService()
    }

    private val updateState = MutableLiveData<UpdateState>()
    private val versionNo = MutableLiveData<String>()

    private val deviceService: DeviceService
        get() = deviceApi.value

    /**
     * Returns the same instance as versionNo, so observers can also write to it; each update path
     * sets it from the target version before downloading.
     */
    val versionNoLiveData: MutableLiveData<String>
        get() = versionNo

    /**
     * Same instance as updateState; it receives every download and update stage, with progress as
     * a 0 to 100 value for DOWNLOADING and UPDATING.
     */
    val updateStateLiveData: MutableLiveData<UpdateState>
        get() = updateState

    /**
     * 是否强制走sifli升级方案
     */
    private var dfuMode: Boolean = false

    /**
     * 处理文件下载完成后的公共逻辑
     */
    private fun handleFileComplete(
        deviceMac: String,
        filePath: String,
        md5: String,
        isRecovery: Boolean
    ) {
        // Runs for both a freshly downloaded and an already cached file, so a stale or partial
        // cached file is caught here: a missing file or an MD5 mismatch posts DOWNLOAD_ERROR and
        // stops before the device is touched.
        Logger.logInfo(logTag(), "handleFileComplete check ==")
        val file = File(filePath)
        if (!file.exists()) {
            Logger.logError(logTag(), "handleFileComplete firmwareFile not exit")
            updateState.value = UpdateState(UpdateStateEnum.DOWNLOAD_ERROR)
            return
        }
        val localMd5 = FileUtil.getFileMd5(file)
        // Compared ignoring case, so an upper-case server digest matches a lower-case local one;
        // on mismatch the file is deleted so the next attempt downloads it again instead of
        // reusing it.
        if (!md5.equals(localMd5, true)) {
            Logger.logError(logTag(), "handleFileComplete md5 check fail, local:$localMd5, md5:$md5")
            file.delete()
            updateState.value = UpdateState(UpdateStateEnum.DOWNLOAD_ERROR)
            return
        }
        updateState.value = UpdateState(UpdateStateEnum.DOWNLOAD_FINISH)
        Logger.logInfo(logTag(), "handleFileComplete start ==")
        // DOWNLOAD_FINISH is set before flashing starts; startOtaUpdate launches its own
        // coroutine, so this call returns at once.
        startOtaUpdate(deviceMac, filePath, isRecovery)
    }

    /**
     * 读取数据是否是ea OTA方案
     */
    private fun isEaOta(): Boolean {
        return CommonUtil.isEaPlatform()
    }

    /**
     * 读取数据是否是HuaWo OTA方案
     */
    private fun isHuaWoOta(): Boolean {
        return CommonUtil.isHuaWoPlatform()
    }

    /**
     * 读取数据是否是sifli OTA方案
     */
    fun isSifliOta(): Boolean {
        val isSifli = CommonUtil.isSifliPlatform()
        // dfuMode overrides the platform check: after startSiFliOtaUpdate or startOtaRecovery this
        // returns true on any platform, and after startRealTekOtaUpdate it falls back to
        // CommonUtil.
        if (dfuMode) return true
        return isSifli
    }

    /**
     * 退出时重连手表
     */
    fun reconnectWatch() {
        // Clears the DFU state first, then reconnects non-SiFli watches unconditionally; for SiFli
        // the persisted "sifli_duf_mode" flag decides, and a watch left in DFU mode is not
        // reconnected. Exceptions are only printed, so teardown in onCleared continues.
        try {
            // 退出ota后，将dfu模式关闭
            WatchDataHelper.setWatchInDfuState(false)
            if (!isSifliOta()) {
                val service = HyApplication.mApp.watchBleComService
                service?.let {
                    service.reconnectDevice("otaupdate")
                }
            } else {
                // Sifli方案的设备如果是dfu模式，不用重连。如果是app模式则需要重连
                if (AppPreferences.getBoolean(
                        "sifli_duf_mode",
                        false
                    )
                ) {
                    LogUtil2.log("wl", "connect---dfu模式无需重连")
                } else {
                    val service = HyApplication.mApp.watchBleComService
                    service?.let {
                        service.reconnectDevice("otaupdate")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据上次的更新记录，重新下载固件进行更新
     */
    fun startOtaRecovery(address: String) = launch {
        val map = mutableMapOf("deviceId" to address)
        // The last stored record supplies the target file URL and MD5 that startSiFliOtaUpdate
        // wrote earlier.
        val response = deviceService.getLastOtaUpdateRecord(map)

        if (response.isSuccess && response.data != null) {
            val data = response.data as OtaHistoryUpdateData
            val targetVersionFile = data.targetVersionFile
            val targetVersionFileMD5 = data.targetVersionFileMD5
            // Forces the SiFli path, so the entity built later is a SiFLiOtaEntity, and isRecovery
            // lets it resume from the stored DFU flag.
            dfuMode = true
            versionNoLiveData.value = data.targetVersionNo
            downloadAndCheckFirmware(
                address,
                targetVersionFile,
                targetVersionFileMD5,
                isRecovery = true
            )
        } else {
            // A failed or empty response ends the recovery with UPDATE_ERROR and no download.
            ToastViewUtils.showToast(response.errorMsg)
            updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATE_ERROR)
        }
    }

    /**
     * 开始手表固件OTA升级
     */
    fun startOtaUpdate(deviceMac: String, filePath: String, isRecovery: Boolean) = launch {
        val service = HyApplication.mApp.watchBleComService ?: return@launch

        // Waits one second before building the entity; the null-service check above ends the
        // coroutine without posting any state.
        delay(1000)

        // Platform checks run in the order SiFli, HuaWo, EA, with RealTek as the fallback, so a
        // forced dfuMode wins over the other platforms.
        val entity = if (isSifliOta()) {
            SiFLiOtaEntity().apply {
                if (isRecovery) {
                    // Only a recovery reads the stored flag; a normal update leaves isResumeModel
                    // at the entity's default.
                    isResumeModel = AppPreferences.getBoolean("sifli_duf_mode", false)
                }
                loadSiFliFiles(filePath)
            }
        } else if (isHuaWoOta()) {
            HuaWoOtaEntity().apply {
                loadOtaData(filePath)
            }
        } else if (isEaOta()) {
            EABleOtaEntity().apply {
                checkEntity(filePath, HaylouSPUtil.getInstance().getDiagnosisDeviceId())
            }
        } else {
            RealTekOtaEntity()
        }

        entity.context = getApplication()
        entity.otaFilePath = filePath
        entity.otaDeviceAddress = deviceMac

        // With no control helper, only a SiFli entity has a second route, straight through
        // OtaPlatformManager. Other entities go to startOtaWithController with a null helper,
        // where the safe call skips otaUpdate.
        if (service.controlHelper == null && entity is SiFLiOtaEntity) {
            Logger.logOta("startOtaUpdate controlHelper is null")
            startSiFliPlatform(entity)
        } else {
            Logger.logOta("startOtaUpdate =======")
            startOtaWithController(service.controlHelper, entity)
        }
    }

    /**
     * Marks the watch as in DFU state, then maps the helper's callbacks onto updateState. Each
     * callback uses postValue, so its state reaches observers on the main thread after the call
     * returns.
     */
    private fun startOtaWithController(controlHelper: BaseControlHelper?, otaEntity: BaseOtaEntity) {
        WatchDataHelper.setWatchInDfuState(true)
        controlHelper?.otaUpdate(otaEntity, object : ICustomCallback {
            override fun callBackOtaProgressChanged(progress: Int) {
                LogUtil2.log(logTag(), "callBackOtaProgressChanged, progress is $progress")
                // 升级出错后不再更新进度
                val lastUpdateState = updateStateLiveData.value
                // Once UPDATE_ERROR is the current value, late progress callbacks are dropped so
                // the UI does not jump back to UPDATING.
                if (lastUpdateState?.state == UpdateStateEnum.UPDATE_ERROR) {
                    Logger.logOta("otaUpdate error, progress callback return =======")
                    return
                }
                updateStateLiveData.postValue(UpdateState(UpdateStateEnum.UPDATING, progress))
            }

            override fun callBackOtaSuccess() {
                Logger.logOta("otaUpdate success =======")
                // 更新成功后dfu标记需要改为否
                setSifliDfuFlag(false)
                updateStateLiveData.postValue(UpdateState(UpdateStateEnum.UPDATE_SUCCESS, 100))
            }

            override fun callBackOtaUpdateFailed(code: Int) {
                LogUtil2.log(logTag(), "callBackOtaUpdateFailed, error code is $code")
                // The flag is written only while it is not already set: a failure code of 5 sets
                // it and any other code leaves it false. Once true, it stays until a success
                // clears it, and setSifliDfuFlag writes nothing unless isSifliOta is true.
                if (!AppPreferences.getBoolean("sifli_duf_mode", false)) {
                    setSifliDfuFlag(5 == code)
                }

                // A code equal to DEVICE_TEMPER_HIGH.value gets its own state; every other code
                // becomes UPDATE_ERROR, and both carry the code in the Throwable message.
                val updateState = if (code == UpdateStateEnum.DEVICE_TEMPER_HIGH.value) {
                    UpdateState(UpdateStateEnum.DEVICE_TEMPER_HIGH, error = Throwable("error code is $code"))
                } else {
                    UpdateState(UpdateStateEnum.UPDATE_ERROR, error = Throwable("error code is $code"))
                }
                updateStateLiveData.postValue(updateState)
            }

            override fun callOtaStateChange(state: Int) {
                // 状态为3时设置dfu标记
                when (state) {
                    // A state change to 3 sets the DFU flag; all other states are ignored.
                    3 -> {
                        setSifliDfuFlag(true)
                    }
                }
            }
        })
    }

    /**
     * 升级RealTek固件
     */
    fun startRealTekOtaUpdate(deviceMac: String, otaInfo: DeviceOtaInfo) = launch {
        // Clears dfuMode so isSifliOta falls back to the platform check; this path stores no
        // update record.
        dfuMode = false
        versionNoLiveData.value = otaInfo.versionNo
        downloadAndCheckFirmware(deviceMac, otaInfo.packageFile, otaInfo.packageMd5)
    }

    /**
     * 升级sifli固件
     */
    fun startSiFliOtaUpdate(deviceMac: String, otaInfo: DeviceOtaInfo) = launch {
        dfuMode = true
        versionNoLiveData.value = otaInfo.versionNo
        val deviceInfo = CommonUtil.getDeviceModelAndVersion()
        // Null or empty device info ends the coroutine without any state change; otherwise index 0
        // is the model and index 1 the current version.
        if (deviceInfo == null || deviceInfo.isEmpty()) return@launch
        val deviceModel = deviceInfo[0]
        val deviceVersion = deviceInfo[1]
        val projectNo = ProjectInfoHelper.getProjectId()

        // For the server record, the total package is used when its URL is non-empty, and its MD5
        // likewise; a later startOtaRecovery downloads whatever is recorded here.
        var otaUrl = if (otaInfo.totalPackageFile.isNullOrEmpty()) {
            otaInfo.packageFile
        } else {
            otaInfo.totalPackageFile
        }
        var MD5 = if (otaInfo.totalPackageMd5.isNullOrEmpty()) {
            otaInfo.packageMd5
        } else {
            otaInfo.totalPackageMd5
        }

        val map = mutableMapOf<String, Any>()
        map["deviceId"] = deviceMac
        map["projectNo"] = projectNo
        map["deviceType"] = "WATCH"
        map["deviceModel"] = deviceModel
        map["currentVersionNo"] = deviceVersion
        map["targetVersionNo"] = otaInfo.versionNo
        map["targetVersionFile"] = otaUrl
        map["targetVersionFileMD5"] = MD5
        val response = deviceService.updateOtaUpdateRecord(map)
        Logger.logInfo(logTag(), "otaApi response: $response")
        if (response.isSuccess) {
            // The download itself uses packageFile and packageMd5 and starts only after the record
            // is stored; a failed record call posts UPDATE_ERROR instead.
            downloadAndCheckFirmware(deviceMac, otaInfo.packageFile, otaInfo.packageMd5)
        } else {
            ToastViewUtils.showToast(response.errorMsg)
            updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATE_ERROR)
        }
    }

    /**
     * 下载固件，若当前存在已下载的版本，则不进行下载
     */
    private fun downloadAndCheckFirmware(
        deviceMac: String, fileUrl: String, md5: String, isRecovery: Boolean = false
    ) {
        // The cache name is the last URL segment, so .../fw/watch_v2.bin is stored as watch_v2.bin
        // under downloadDir.
        val fileName = fileUrl.split("/").lastOrNull() ?: "ota.bin"
        val file = File("${downloadDir}${File.separator}${fileName}")
        // An existing file skips the download but still goes through the MD5 check in
        // handleFileComplete.
        if (file.exists()) {
            handleFileComplete(deviceMac, file.absolutePath, md5, isRecovery)
            return
        }
        DownloadManager.getInstance().download(fileUrl, object : DownloadCallback {

            override fun onError(url: String, msg: String) {
                LogUtil2.log(logTag(), "onError, msg: $msg")
                Logger.logInfo(logTag(), "download onError msg: $msg")
                // A download error posts DOWNLOAD_ERROR with setValue and ends the flow; nothing
                // retries.
                updateState.setValue(UpdateState(UpdateStateEnum.DOWNLOAD_ERROR))
            }

            override fun onFinish(url: String, filePath: String) {
                LogUtil2.log(logTag(), "onFinish, url: $url ,filePath: $filePath")
                Logger.logInfo(logTag(), "download onFinish===")
                val currentFilePath = filePath.toString()
                handleFileComplete(deviceMac, currentFilePath, md5, isRecovery)
            }

            override fun onProgress(
                url: String,
                totalByte: Long,
                currentByte: Long,
                progress: Int
            ) {
                // Progress is recomputed from bytes, so 512 of 2048 gives 0.25 × 100 = 25. The
                // passed progress argument is not used, and a result of 0 is not posted.
                val progressValue = (currentByte * 1.0f / totalByte * 100).toInt()
                LogUtil2.log(logTag(), "onProgress, url: $url ,progress: $progressValue")
                if (progressValue > 0) {
                    updateState.setValue(UpdateState(UpdateStateEnum.DOWNLOADING, progressValue))
                }
            }

            override fun onStart(url: String) {
                LogUtil2.log(logTag(), "onStart, url: $url")
                Logger.logInfo(logTag(), "download start===")
            }

        })
    }

    /**
     * sifli OTA升级
     */
    private fun startSiFliPlatform(otaEntity: SiFLiOtaEntity) {
        // Used only when the service has no control helper: the SiFli platform from
        // OtaPlatformManager is initialized with the entity and then started. If the manager
        // returns null, neither step runs and no state is posted.
        WatchDataHelper.setWatchInDfuState(true)
        val otaPlatform = OtaPlatformManager.getInstance().getPlatform(OtaPlatformEnum.SIFLI)
        otaPlatform?.initialize(otaEntity, object : OtaCallback {

            override fun initialize() {}

            override fun onFailure(code: Int, error: Throwable) {
                // Failure code 4 clears the DFU flag and any other code sets it, so a later
                // recovery resumes in DFU mode.
                if (code == 4) {
                    setSifliDfuFlag(false)
                } else {
                    setSifliDfuFlag(true)
                }
                updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATE_ERROR, error = error)
            }

            override fun onProgress(progress: Float) {
                LogUtil2.log(logTag(), "onProgress is $progress")
                updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATING, progress.toInt())
            }

            override fun onStateChange(state: Int) {}

            override fun onSuccess() {
                LogUtil2.log(logTag(), "ota onSuccess ====")
                // Success is not posted here; updateRecoveryOtaSuccess reports it after a delay.
                updateRecoveryOtaSuccess()
            }
        })
        otaPlatform?.startUpdate()
    }

    /**
     * Writes the persisted flag only while isSifliOta is true, so on other platforms every call
     * does nothing.
     */
    private fun setSifliDfuFlag(dfuModel: Boolean) {
        if (isSifliOta()) {
            AppPreferences.putBoolean("sifli_duf_mode", dfuModel)
        }
    }

    /**
     * 延时后更新OTA成功状态
     */
    private fun updateRecoveryOtaSuccess() = launch {
        LogUtil2.log(logTag(), "updateRecoverOtaSuccess 延时10s执行 ====")
        // Waits 15 seconds, then clears the DFU flag and posts UPDATE_SUCCESS at 100.
        delay(15 * 1000)
        LogUtil2.log(logTag(), "updateRecoverOtaSuccess start update ====")
        Logger.logOta("updateRecoveryOtaSuccess =======")
        setSifliDfuFlag(false)
        updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATE_SUCCESS, 100)
        LogUtil2.log(logTag(), "updateRecoverOtaSuccess end update ====")
    }

    override fun onCleared() {
        super.onCleared()
        // Because reconnecting runs on teardown, leaving the screen also clears the DFU state and
        // may reconnect the watch, even in the middle of an update.
        reconnectWatch()
    }

    companion object {
        /**
         * Shared cache folder for firmware files; downloadAndCheckFirmware looks here for a file
         * before downloading.
         */
        val downloadDir: String = AppPaths.basePath + "/Download"
    }
}
