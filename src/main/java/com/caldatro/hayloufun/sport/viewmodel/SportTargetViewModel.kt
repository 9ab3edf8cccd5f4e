/*
 * Holds five observable string goals for a sport target screen (overall, distance, calories,
 * duration and steps), each its own MutableLiveData with no value until something sets it.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.brarivia.lib_base.base.BaseViewModel

class SportTargetViewModel(application: Application) : BaseViewModel(application) {

    //运动目标
    val sportTarget = MutableLiveData<String>()
    //距离目标
    val distanceTarget = MutableLiveData<String>()
    //热量目标
    val calorieTarget = MutableLiveData<String>()
    //时间目标
    val durationTarget = MutableLiveData<String>()
    //步数目标
    val stepTarget = MutableLiveData<String>()
}
