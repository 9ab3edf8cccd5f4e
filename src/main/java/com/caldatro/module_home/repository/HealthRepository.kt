package com.caldatro.module_home.repository

import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.brarivia.lib_base.observer.StateLiveData

/**
 * The latest VO2max records, shared by the home card and the VO2max day tab: MaxMetViewModel
 * loads them from the server into dayData.
 */
class HealthRepository private constructor() {

    val dayData = StateLiveData<List<MaxMetDetailsBean.MaxMetDetailsList?>?>()

    companion object {
        val instance: HealthRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HealthRepository() }

        fun getMaxMetDetailsLiveData(): StateLiveData<List<MaxMetDetailsBean.MaxMetDetailsList?>?> = instance.dayData
    }
}
