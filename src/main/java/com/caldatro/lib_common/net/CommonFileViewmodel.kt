/*
 * Collects app and device log files, uploads them as multipart form parts through
 * CommonRepository, and reports the resulting file URLs to observers through LiveData; it also
 * uploads single images, submits feedback and checks for feedback replies. A log upload starts at
 * uploadFile, which, when firmware logs are wanted, first asks IUploadFileService to pull logs
 * from the device, guarded by a main-thread timeout. The pull callback is kept in a shared field
 * that the service reply, the timeout and onCleared all clear, so only the first of them to run
 * invokes it. doUploadLog then runs the app and device uploads concurrently and posts one
 * WebUploadLogState.
 */
package com.caldatro.lib_common.net

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.HttpResponseInfo
import com.caldatro.lib_common.bean.WebUploadLogState
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.IUploadFileService
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.appContext
import com.brarivia.lib_base.utils.logTag
import com.caldatro.haylou.utils.LogUtil2
import filefinder.FileFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import fileutil.FileHelper.getDirPath
import fileutil.FileHelper.listFiles

open class CommonFileViewmodel(application: Application) : BaseViewModel(application) {

    companion object {
        @JvmField
        val TAG: String = CommonFileViewmodel::class.java.simpleName
    }

    /**
     * Posted by uploadFile and doUploadLog; on success the map holds the app log URLs under
     * "logUrl" and the device log URLs under "firmwareLogUrl", empty when that kind was not
     * requested.
     */
    var uploadLogState = MutableLiveData<WebUploadLogState<HashMap<String, List<String>>>>()
    var commitResult = MutableLiveData<Any>()
    var httpError = MutableLiveData<HttpResponseInfo>()
    val hasReply = MutableLiveData<Boolean>()
    var imageUrl = MutableLiveData<String>()

    private val repository by lazy { CommonRepository() }

    /**
     * App端日志的文件夹路径
     */
    private val logDir by lazy { getDirPath("appLogs") }

    /**
     * 设备端日志的文件夹路径
     */
    private val deviceLogDir by lazy { getDirPath("appDeviceLogs") }

    /**
     * 获取设备日志的超时处理，超时时间为 2 分钟
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the callback of the pending device-log pull; a new pullDeviceLog call replaces it, so
     * only the latest caller is notified.
     */
    var pullDeviceLogCallback: ((Boolean) -> Unit)? = null
    /**
     * Runs on the main looper two minutes after a pull starts, unless the service reply removes it
     * first; clearing the field afterwards makes a late service reply invoke nothing.
     */
    private val timeoutRunnable = Runnable {
        pullDeviceLogCallback?.invoke(false)
        LogUtil2.log("pullDeviceLog 超时 ")
        // 清空回调引用
        pullDeviceLogCallback = null
    }

    /**
     * Every file goes under the same form field "files" with its own name as filename, so one
     * request carries all logs; only the built parts are returned for the repository call.
     */
    private fun buildLogParts(logList: List<File>?): List<MultipartBody.Part> {
        val multipartBuilder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        logList?.forEach { logFile ->
            val requestBody =
                FileUploadRequestBody("text/plain;charset=UTF8".toMediaTypeOrNull(), logFile, UploadListener())
            multipartBuilder.addFormDataPart("files", logFile.name, requestBody)
        }
        return multipartBuilder.build().parts
    }

    private fun pullDeviceLog(callback: (Boolean) -> Unit) {
        LogUtil2.log("开始pullDeviceLog ")

        // 60 * 2 * 1000 = 120000 ms, the two-minute timeout.
        timeoutHandler.postDelayed(timeoutRunnable, (60 * 2 * 1000).toLong())

        // 保存新的回调引用
        pullDeviceLogCallback = callback
        val service = ARouter.getInstance().navigation(IUploadFileService::class.java)
        // On reply the timeout is cancelled before the callback runs, so the caller is not also
        // told false by the timeout.
        service.pullDeviceLog { suc ->
            // 清理超时任务
            timeoutHandler.removeCallbacks(
                timeoutRunnable
            )

            // 调用回调
            pullDeviceLogCallback?.invoke(suc)
            LogUtil2.log("pullDeviceLog 成功 callback是否有效？ ${pullDeviceLogCallback == null}")
            // 清空回调引用
            pullDeviceLogCallback = null
        }
    }

    fun queryIsHaveReply() {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                val params = mutableMapOf<String, Any>()
                params["appId"] = "NADAL"
                repository.queryIsHaveReply(params)
            }.onSuccess {
                // Null data counts as no reply, since only an exact true posts true.
                hasReply.postValue(it.data == true)
            }.onFailure {
                LogUtils.e("查询用户反馈是否有回复  " + "error $it")
                hasReply.postValue(false)
            }
        }
    }

    /**
     * Returns an empty list without any request when there is nothing to upload; a non-zero
     * response code throws, which doUploadLog turns into a failed state.
     */
    suspend fun uploadAppLogFile(logList: List<File>?): MutableList<String> {
        LogUtil2.log("uploadLogFile, start ======")
        val urls = mutableListOf<String>()
        if (logList.isNullOrEmpty()) {
            return urls
        }
        LogUtil2.log("uploadLogFile, size  ${logList.size}")
        val logParts = buildLogParts(logList)
        val result = repository.uploadLogFile(logParts)
        LogUtil2.log("uploadLogFile,response  ${result.data}")
        if (result.code == 0) {
            result.data?.let {
                it.list.forEach { logBean ->
                    urls.add(logBean.fileUrl)
                }
            }
        } else {
            throw Throwable("failed")
        }
        return urls
    }

    /**
     * 上传设备端的 Log文件
     */
    private suspend fun uploadDeviceLogFile(logList: List<File>?): MutableList<String> {
        LogUtil.debugWithTag(logTag, "uploadLogFile, start ======")
        val urls = mutableListOf<String>()
        if (logList.isNullOrEmpty()) {
            return urls
        }
        LogUtil.debugWithTag(logTag, "uploadLogFile, size: ${logList.size}")

        val logParts = buildLogParts(logList)
        val result = repository.uploadLogFile(logParts)

        // A null result yields an empty URL list instead of an error.
        if (result != null) {
            if (result.code == 0) {
                result.data?.let {
                    it.list.forEach { logBean ->
                        urls.add(logBean.fileUrl)
                    }
                }
            } else {
                throw Throwable("failed")
            }
        }

        return urls
    }

    fun uploadFile(privacyLog: Boolean, firmwareLog: Boolean) {
        val pair = HashMap<String, List<String>>()
        // Nothing selected: posts success at once with an empty map and makes no request.
        if (!privacyLog && !firmwareLog) {
            val state = WebUploadLogState(false, pair)
            state.isSuccess = true
            uploadLogState.postValue(state)
            return
        }
        if (firmwareLog) {
            // The lambda ignores the pull result, so the upload goes ahead whether the pull
            // succeeded, failed or timed out.
            pullDeviceLog {
                doUploadLog(privacyLog, true, pair)
            }
        } else {
            // Reaching here means firmwareLog is false, so privacyLog must be true after the check
            // above.
            doUploadLog(true, false, pair)
        }
    }

    fun commitQA(data: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                return@runCatching repository.commitQA(data)
            }.onSuccess {
                commitResult.postValue(it)
            }.onFailure {
                // Every failure, of any kind, is reported with the same fixed code and message.
                httpError.postValue(HttpResponseInfo("123", "Http Error"))
            }
        }
    }

    /**
     * Returns the launched Job; when hasLoading is set, the loading indicator is shown and hidden
     * on the main dispatcher, and hidden on both the success and the failure path.
     */
    fun uploadImageFile(filePath: String, hasLoading: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            if (hasLoading) {
                launch(Dispatchers.Main) {
                    showLoading()
                }
            }
            viewModelScope.runCatching {
                val localFile = File(filePath)
                // The whole local file becomes the request body; a missing file makes the upload
                // fail and ends in onFailure.
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), localFile)
                val part = MultipartBody.Part.createFormData("file", localFile.name, requestBody)
                return@runCatching repository.uploadImageFile(part)
            }.onSuccess {
                Log.d(logTag, "uploadImageFile onSuccess $it")
                // imageUrl is only posted when the response carries a non-null fileUrl.
                it?.data?.fileUrl?.let { it1 -> imageUrl.postValue(it1) }
                if (hasLoading) {
                    launch(Dispatchers.Main) {
                        stopLoading()
                    }
                }
            }.onFailure {
                if (hasLoading) {
                    launch(Dispatchers.Main) {
                        stopLoading()
                    }
                }
                LogUtil.debug("WebActivity--uploadImageFail:exception=${it.localizedMessage}")
            }
        }

    /**
     * Both callbacks are empty, so per-file progress and failures from the request bodies are not
     * reported anywhere.
     */
    private class UploadListener : FileUploadRequestBody.OnUploadProgressListener {
        // 文件上传失败
        override fun onUploadFail(throwable: Throwable) {
        }

        // 文件上传中
        override fun onUploadProgress(progress: Int) {
        }

    }

    override fun onCleared() {
        super.onCleared()
        // 释放资源
        timeoutHandler.removeCallbacks(timeoutRunnable)
        pullDeviceLogCallback = null
    }

    /**
     * Both uploads share pair, which is filled only after both awaits return; an exception from
     * either upload is rethrown at its await and posted as a failed state.
     */
    private fun doUploadLog(privacyLog: Boolean, webLog: Boolean, pair: HashMap<String, List<String>>) {
        val state = WebUploadLogState(false, pair)
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                val appLog = async(Dispatchers.IO) {
                    if (!privacyLog) {
                        arrayListOf<String>()
                    } else {
                        val logList = arrayListOf<File>()
                        // Search errors are only printed, leaving logList empty, which makes
                        // uploadAppLogFile return an empty list without a request.
                        try {
                            val list = arrayListOf<File>()
                            val nadalDir = File(appContext().externalCacheDir, "nadalsdk")
                            list.add(nadalDir)
                            // Only a non-null result of FileFinder.findFile is added, so at most
                            // one app log file is uploaded.
                            FileFinder.findFile(true, list)?.let {
                                logList.add(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        this@CommonFileViewmodel.uploadAppLogFile(logList)
                    }
                }
                val deviceLog = async(Dispatchers.IO) {
                    if (!webLog)
                        arrayListOf()
                    else
                        this@CommonFileViewmodel.uploadDeviceLogFile(listFiles(deviceLogDir, FileFinder.Companion.default))
                }
                pair["logUrl"] = appLog.await()
                pair["firmwareLogUrl"] = deviceLog.await()
                state.data = pair
                state
            }.onSuccess {
                state.isSuccess = true
                uploadLogState.postValue(state)
            }.onFailure {
                LogUtil.debugWithTag(logTag, "error=${it.localizedMessage}")
                state.isSuccess = false
                uploadLogState.postValue(state)
            }
        }
    }

}
