package com.caldatro.haylou.service.watch.dongxin.callback

import com.brarivia.protocol.haylou.common.HealthDataType

/**
 * What the Dongxin watch hands on when it syncs: today's stored rows are dropped before a fresh
 * sync, then each data type arrives as one list.
 */
interface IHealthDataListCallback {

    fun deleteTodayAllData()

    fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any>)
}
