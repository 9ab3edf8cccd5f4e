/*
 * Loads the workout-record list and a summary from the local database for the record page. The
 * list follows the filter last set by refreshSportRecords, which is all sports at first.
 * loadSportTotal instead takes its type on each call. Both query on IO through queryRecords and
 * set their LiveData on the main thread.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.SportDataConverter
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 运动记录页：本地数据库中的运动记录与汇总，按运动大类 (SportTypeManager.SPORT_MAIN_TYPE_*) 筛选，0 为全部
 */
class SportRecordViewModel(application: Application) : BaseViewModel(application) {

    private val sportRecordList = MutableLiveData<List<SportRecordResponse>?>()
    private val sportRecordTotal = MutableLiveData<SportRecordTotal?>()
    /**
     * The filter that loadSportRecords reuses; only refreshSportRecords changes it.
     */
    private var mainType = SportTypeManager.SPORT_MAIN_TYPE_ALL

    fun getSportRecordList(): LiveData<List<SportRecordResponse>?> = sportRecordList

    fun getSportRecordTotal(): LiveData<SportRecordTotal?> = sportRecordTotal

    fun loadSportRecords() {
        viewModelScope.launch {
            sportRecordList.value = withContext(Dispatchers.IO) {
                // The rows are also converted to SportRecordResponse off the main thread.
                queryRecords(mainType).map { SportDataConverter.toRecordResponse(it) }
            }
        }
    }

    fun refreshSportRecords(type: Int) {
        mainType = type
        loadSportRecords()
    }

    /**
     * This does not change mainType, so the list and the summary can show different filters.
     */
    fun loadSportTotal(type: Int) {
        viewModelScope.launch {
            sportRecordTotal.value = withContext(Dispatchers.IO) {
                val list = queryRecords(type)
                // An empty result gives sportTimes 0 and duration 0 rather than null.
                SportRecordTotal(
                    totalKcal = list.sumOf { it.cal }.toString(),
                    totalDistance = list.sumOf { it.distance.toDouble() }.toString(),
                    sportTimes = list.size,
                    duration = list.sumOf { it.duration }
                )
            }
        }
    }

    private fun queryRecords(type: Int): List<SportTable> {
        val dao = AppDatabase.getInstance().getSportDao()
        // SPORT_MAIN_TYPE_ALL reads every record. Any other main type is expanded by
        // SportTypeManager into its sport types. A null from either query becomes an empty list.
        return if (type == SportTypeManager.SPORT_MAIN_TYPE_ALL) {
            dao.getSportDataByLatest()
        } else {
            dao.getSportDataByTypeLatest(SportTypeManager.getTypeByMainType(type).toMutableList())
        } ?: emptyList()
    }
}
