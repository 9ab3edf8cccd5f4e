/*
 * Sends a partial profile update to the repository. Every argument has an empty-string or zero
 * default. Only arguments that differ from their default are copied into the map that goes out, so
 * a caller passes just the fields it wants changed.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

/**
 * The class is open, so subclasses inherit customerUpdateInfo and its lazily created repository.
 */
open class WeightViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { HomeRepository() }


    /**
     * 更新信息
     * nickName  用户昵称
     * stature  身高
     * currentWeight 体重
     * stepTarget 默认步目标数
     * kcalTarget 消耗卡路里
     * sportTimeTarget 运动时间
     */
    suspend fun customerUpdateInfo(
        nickName: String = "",
        avatar: String = "",
        sex: Int = 0,
        stature: Int = 0,
        currentWeight: Float = 0F,
        stepTarget: String = "",
        kcalTarget: String = "",
        sportTimeTarget: String = "",
        birth: Long = 0
    ): ApiLsResponse<String>? {

        // Holds only the keys to change; if every argument is left at its default the map is sent
        // empty.
        val customerInfo = ArrayMap<String, Any>()

        if (nickName.isNotEmpty()) {
            customerInfo["nickName"] = nickName
        }

        if (avatar.isNotEmpty()) {
            customerInfo["avatar"] = avatar
        }

        // Zero is the "not given" marker here, so a sex value of 0 can never be sent.
        if (sex != 0) {
            customerInfo["sex"] = sex
        }

        if (stature != 0) {
            customerInfo["stature"] = stature
        }

        // The weight is compared exactly against 0F; any nonzero float, including a negative one,
        // is sent.
        if (currentWeight != 0F) {
            customerInfo["currentWeight"] = currentWeight
        }

        if (stepTarget.isNotEmpty()) {
            customerInfo["stepTarget"] = stepTarget
        }
        if (kcalTarget.isNotEmpty()) {
            customerInfo["kcalTarget"] = kcalTarget
        }
        if (sportTimeTarget.isNotEmpty()) {
            customerInfo["sportTimeTarget"] = sportTimeTarget
        }
        // A birth value of 0L is treated as absent, so the epoch instant itself cannot be sent.
        if (birth != 0L) {
            customerInfo["birth"] = birth
        }
        // The response comes straight from the repository; this method adds no handling of its
        // own.
        return repository.customerUpdateInfo(customerInfo)
    }

}
