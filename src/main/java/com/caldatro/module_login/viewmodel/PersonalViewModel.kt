/*
 * Builds the user-profile update request and passes avatar uploads straight to the login
 * repository. updateUserInfo copies each argument into a map only when it differs from its
 * default, so callers name just the fields they change and the repository receives a partial
 * update.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import com.caldatro.module_login.bean.UploadPicBean
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class PersonalViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { LoginRepository() }

    // Only non-empty / non-zero values are sent
    suspend fun updateUserInfo(
        nickName: String = "",
        avatar: String = "",
        sex: Int = 0,
        stature: Int = 0,
        currentWeight: Float = 0f,
        stepTarget: String = "",
        kcalTarget: String = "",
        sportTimeTarget: String = "",
        birth: Long = 0L,
        age: Int = 0
    ): ApiLsResponse<String> {
        // Empty strings and zeros are skipped, so this method never sends a zero or empty value.
        // For example, updateUserInfo(sex = 2, age = 30) yields the map {sex=2, age=30} and
        // nothing else.
        val map = ArrayMap<String, Any>()
        if (nickName.isNotEmpty()) map["nickName"] = nickName
        if (avatar.isNotEmpty()) map["avatar"] = avatar
        if (sex != 0) map["sex"] = sex
        if (stature != 0) map["stature"] = stature
        if (currentWeight != 0f) map["currentWeight"] = currentWeight
        if (stepTarget.isNotEmpty()) map["stepTarget"] = stepTarget
        if (kcalTarget.isNotEmpty()) map["kcalTarget"] = kcalTarget
        if (sportTimeTarget.isNotEmpty()) map["sportTimeTarget"] = sportTimeTarget
        if (birth != 0L) map["birth"] = birth
        if (age != 0) map["age"] = age
        return repository.updateUserInfo(map)
    }

    suspend fun uploadAvatar(body: MultipartBody.Part): ApiLsResponse<UploadPicBean> =
        repository.uploadPic(body)

}
