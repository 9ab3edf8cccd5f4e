/*
 * Loads, edits and uploads the current user's profile. getUserInfoFlow returns a cold flow that
 * reads the locally stored profile and then the server copy, showing a loading indicator while it
 * is collected. updateUserInfo sends the profile to the watch when Bluetooth is ready, and only
 * after that request emits does UserInfoCollector send it to the server. Without Bluetooth,
 * updateUserInfo writes to the server directly. Server writes and avatar uploads report their
 * results through updateResult and uploadResult.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.caldatro.lib_common.bean.ResponseUploadPic
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.ext.toUserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.manager.toDeviceParams
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PersonInfoViewModel(application: Application) : BaseViewModel(application) {
    private val repository: MineRepository by lazy { MineRepository() }

    /**
     * Receives the string result of each server profile update made by updateUserInfoToServer.
     */
    val updateResult =  StateLiveData<String>()

    val uploadResult = StateLiveData<ResponseUploadPic>()

    val userInfoState = StateLiveData<UserInfoBean>()

    suspend fun getUserInfoFlow() : Flow<UserInfo?> {
        Logger.log(getTag(), "getUserInfoFlow")
        // emits the cached user info first, then the one loaded from the server
        return flow {
            // May be null when nothing is stored, which is why the flow's element type is
            // nullable.
            val userInfo = UserInfoManager.getInstance().loadUserInfo()
            emit(userInfo)
            val response = repository.getUserInfo()
            // A failed response or one with no data emits nothing more, so collectors keep the
            // first value.
            if (response.isSuccess()){
                response.data?.let {
                    val userInfoTemp = it.toUserInfo()
                    emit(userInfoTemp)
                }
            }
        }.flowOn(Dispatchers.IO).catch {  error->
            Logger.error("getUserInfoFlow error:$error")
        }.onStart {
            // Runs on the main thread because of the final flowOn. Errors are logged and swallowed
            // by catch, so the flow then just completes.
            showLoading(delayCloseTime = 1000)
        }.onCompletion {
            stopLoading()
        }.flowOn(Dispatchers.Main)
    }

    fun updateUserInfo(userInfo: UserInfo): Job {
        return viewModelScope.launch {
            Logger.log(getTag(), "updateUserInfo userInfo:$userInfo")
            // Without a ready Bluetooth link the watch is skipped and the server is updated at
            // once.
            if (!isBluetoothReady()) {
                Logger.log(getTag(), "updateUserInfo isDeviceAvailable is false")
                updateUserInfoToServer(userInfo)
            } else{
                // The server update happens only when this request emits a value. If it throws,
                // the error is only printed and the server is not updated.
                bleRequest {
                    val devParams = userInfo.toDeviceParams()
                    Logger.log(getTag(), devParams.toString())
                    currentWatchControlHelper()?.setUserInfoToWatch(devParams!!)
                }.catch {  error->
                    error.printStackTrace()
                }.collect(UserInfoCollector(this@PersonInfoViewModel, userInfo))
            }
        }
    }

    fun updateUserInfoToServer(userInfo : UserInfo){
        Logger.log(getTag(), "updateUserInfoToServer userInfo:$userInfo")
        // Keys are the server's field names. Weight is sent as currentWeight, and null fields are
        // kept as null values.
        val params = HashMap<String, Any?>().apply {
            put("nickName", userInfo.nickName)
            put("avatar", userInfo.avatar)
            put("sex", userInfo.sex)
            put("age", userInfo.age)
            put("stature", userInfo.stature)
            put("currentWeight", userInfo.weight)
            put("stepTarget", userInfo.stepTarget)
            put("kcalTarget", userInfo.kcalTarget)
            put("sportTimeTarget", userInfo.sportTimeTarget)
            put("birth", userInfo.birth)
        }
        request(true, suspend { repository.updateUserInfo(params)}, {
            Logger.log(getTag(), "updateUserInfoToServer resultCallback:$it")
            updateResult.setValue(it)
        })
    }

    fun uploadFile(filePath: String) {
        Logger.log(getTag(), "uploadFile filePath:$filePath")
        val file = File(filePath)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file's content is sent as a form part named file, carrying the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request(false, suspend { repository.uploadPic(part)}, {
            Logger.log(getTag(), "resultCallback $it")
            uploadResult.setValue(it)
        })
    }
}
