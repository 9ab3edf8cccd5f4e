/*
 * Runs a watch language package update: download, MD5 check and transfer to the watch over BLE,
 * with the state published to the UI through LiveData. downloadFirmware is the entry point; it
 * reuses a cached file whose MD5 matches or downloads a fresh one, and both paths end in
 * sendFirmwareFile. That method checks the file again and hands it to the BLE service's control
 * helper, with this object as the callback. The SendDataCallback methods then report progress and
 * outcome through progressLiveData and statusLiveData.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.bean.WatchFirmwareBean
import com.caldatro.haylou.net.ApiManager
import com.caldatro.haylou.net.HttpService
import com.caldatro.haylou.net.download.DownloadCallback
import com.caldatro.haylou.service.callback.SendDataCallback
import com.caldatro.haylou.utils.AppPaths
import com.caldatro.haylou.utils.FileUtil
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.module_device.DeviceStringIds
import download.DownloadManager
import java.io.File

class UpdateLanguageViewModel(application: Application) : BaseViewModel(application),
    SendDataCallback {
    /**
     * getDefaultAdapter returns null on devices without Bluetooth, which is why bluetoothAdapter
     * is nullable.
     */
    private val bleAdapterLazy = lazy { BluetoothAdapter.getDefaultAdapter() }
    private val httpServiceLazy = lazy { ApiManager.getHttpService() }
    val bluetoothAdapter: BluetoothAdapter? get() = bleAdapterLazy.value
    val httpService: HttpService get() = httpServiceLazy.value
    /**
     * Holds the package last passed to downloadFirmware.
     */
    private var firmwareData: WatchFirmwareBean.Data? = null

    /**
     * Receives the first package found by checkAllLanguageUpdate.
     */
    val firmwareLiveData = MutableLiveData<WatchFirmwareBean.Data>()

    // 升级进度
    val progressLiveData = MutableLiveData<String>().apply {
        // Starts at 0 so observers have a value before any send progress arrives;
        // onDataSendChanged later stores the progress as text.
        value = "0"
    }

    // OTA状态改变
    val statusLiveData = MutableLiveData<Int>()

    companion object {
        // downloadFirmware looks here, by file name, for a copy that was already downloaded.
        val downloadDir: String = AppPaths.basePath + "/Download"
    }


    fun sendFirmwareFile(filePath: String, md5: String) {
        val otaFile = File(filePath)
        val isExists = otaFile.exists()
        if (!isExists) {
            return
        }
        val fileMd5 = FileUtil.getFileMd5(otaFile)
        // The MD5 comparison ignores case, and on a mismatch nothing is sent and no status
        // changes.
        if (!md5.equals(fileMd5, true)) {
            return
        }
        // 获取ble服务的引用
        val bleComService = HyApplication.mApp.watchBleComService
        // Without a BLE service nothing is sent and the status stays as it was.
        if (bleComService != null) {
            // 再次检查ble连接是否可用
            if (bluetoothAdapter?.isEnabled == false || !bleComService.isWatchConnected) {
                ToastViewUtils.showToastResource(DeviceStringIds.device_updating_language_ble_tip)
                // 重置一下状态
                statusLiveData.value = 6
                return
            }
            // Status 3 is set before sendFile, so it comes before any progress callback from this
            // object.
            statusLiveData.value = 3
            bleComService.controlHelper?.sendFile(filePath, this)
        }
    }


    fun downloadFirmware(data: WatchFirmwareBean.Data?) {
        LogUtil2.log("UpdateLanguageVm", "start to download language file")
        if (data == null) {
            return
        }
        firmwareData = data
        val filename = data.fileName
        val downloadUrl = data.url
        val md5 = data.md5
        // The path depends only on the file name, so an existing file is sent without downloading.
        // If it fails the MD5 check, it is deleted and downloaded again.
        val downloadFilePath = downloadDir + File.separator + filename
        val file = File(downloadFilePath)
        if (file.exists()) {
            if (md5.equals(FileUtil.getFileMd5(file), true)) {
                val filePath = file.absolutePath
                // sendFirmwareFile computes the MD5 again before sending.
                sendFirmwareFile(filePath, md5)
                return
            }
            file.delete()
            LogUtil2.log("UpdateLanguageVm", "language file exist, deleted old file")
        }
        DownloadManager.getInstance().download(downloadUrl, object : DownloadCallback {
            override fun onError(url: String, msg: String?) {
                LogUtil2.log("UpdateLanguageVm", "onError, msg: $msg")
                // A failed download only sets status 2 and shows no toast.
                statusLiveData.value = 2
            }

            override fun onFinish(url: String?, filePath: String) {
                LogUtil2.log("UpdateLanguageVm", "onFinish, url: $url" + " ,filePath: $filePath")
                // The downloaded file goes through the same existence and MD5 checks as a cached
                // one.
                sendFirmwareFile(filePath, md5)
            }

            override fun onProgress(
                url: String?,
                totalByte: Long,
                currentByte: Long,
                progress: Int
            ) {
                // Download progress is only logged; progressLiveData follows the BLE transfer
                // alone.
                LogUtil2.log("UpdateLanguageVm", "onProgress, url: $url" + " ,progress: $progress")
            }

            override fun onStart(url: String?) {
                LogUtil2.log("UpdateLanguageVm", "onStart, url: $url")
            }
        })
    }

    override fun onDataSendChanged(progress: Int) {
        progressLiveData.value = progress.toString()
        // Each progress report also sets status 4, so the status moves from 3 to 4 once data
        // starts to flow.
        statusLiveData.value = 4
    }

    override fun onDataSendFailed(code: Int, error: Throwable) {
        LogUtil2.log("UpdateLanguageVm", "onDataSendFailed, code:$code, error:${error.message}")
        // The sender's failure code becomes the status as is.
        statusLiveData.value = code
    }

    override fun onDataSendSuccess() {
        LogUtil2.log("UpdateLanguageVm", "onDataSendSuccess")
        statusLiveData.value = 5
    }

}
