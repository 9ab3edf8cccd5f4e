package com.caldatro.haylou.service.watch.dongxin.callback

import com.brarivia.protocol.haylou.common.HealthDataType

/** Receives the health records a Dongxin watch hands over, one list per data type. */
interface IHealthDataListCallback {
    fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any>)
}
