package com.caldatro.module_home.viewmodel

import android.app.Application
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import org.greenrobot.eventbus.EventBus
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date

/**
 * Women's health screens: the calendar day states (recorded periods and the prediction), the
 * symptom configuration and the symptoms recorded per day, and the exchange of the period
 * records with the server and the watch.
 */
class WomanHealthViewModel(application: Application) : BaseViewModel(application) {

    private val repository: HomeRepository by lazy { HomeRepository() }

    private val dateStates = HashMap<String, WomanHealthDateBean>()
    private val symptomConfig = StateLiveData<List<WomanSymptomBean>>()
    private val symptomRecords = StateLiveData<List<WomanSymptomSaveBean>>()
    private val symptomChildren = HashMap<String, WomanSymptomBean>()

    /** Day states keyed by LocalDate.toString(). */
    fun dateStateMap(): HashMap<String, WomanHealthDateBean> = dateStates

    fun replaceDateStates(states: Map<String, WomanHealthDateBean>) {
        dateStates.clear()
        dateStates.putAll(states)
    }

    /**
     * Works out the day states of the date's month and the months either side; the result arrives
     * through PredictionManger's map. A map of up to 100 days overwrites the page's states (a
     * bigger one only fills days that have none), so a change to the log shows at once.
     */
    fun refreshCalendarStates(date: LocalDate) {
        val month = YearMonth.from(date)
        PredictionManger.getInstance().getPredictionMonths(month.minusMonths(1), month.plusMonths(1))
    }

    fun loadInitialData() = refreshCalendarStates(LocalDate.now())

    suspend fun requestWomanConfig(): ApiLsResponse<WomanConfigBean> = repository.getWomanConfig(hashMapOf())

    fun symptomConfigLiveData(): StateLiveData<List<WomanSymptomBean>> = symptomConfig

    /** Symptom option code -> option. */
    fun symptomChildrenMap(): Map<String, WomanSymptomBean> = symptomChildren

    fun loadSymptomConfig() {
        launch(request = { repository.getSymptomsConfig(hashMapOf()) }, success = {
            symptomChildren.clear()
            it.data?.forEach { group -> group.children.forEach { child -> symptomChildren[child.symptomCode] = child } }
            symptomConfig.value = ApiSuccessResponse(it.data ?: mutableListOf())
        })
    }

    fun symptomRecordsLiveData(): StateLiveData<List<WomanSymptomSaveBean>> = symptomRecords

    /**
     * The symptom records from start to end (milliseconds), from the server.
     */
    fun fetchSymptoms(start: Long, end: Long) {
        val params: HashMap<String, Any> = hashMapOf("startDate" to start / 1000, "endDate" to end / 1000)
        launch(request = { repository.getSymptoms(params) }, success = {
            symptomRecords.value = ApiSuccessResponse(it.data ?: mutableListOf())
        })
    }

    /**
     * Restores the period records from start to end (milliseconds) from the server into the
     * local store, for a phone that has none, then the symptoms.
     */
    fun fetchRemoteSymptoms(start: Long, end: Long) {
        val params: HashMap<String, Any> = hashMapOf("startDate" to start / 1000, "endDate" to end / 1000)
        launch(request = { repository.getMenstrual(params) }, success = {
            it.data?.forEach { bean ->
                WomanDbManger.getInstance().insertRecord(
                    PhysiologyTable(Date(bean.remarkDate * 1000), bean.currentState, bean.indexOfPeriod, bean.isPeriodStart, bean.isPeriodEnd)
                )
            }
            EventBus.getDefault().post(UpdateWomanDate())
            refreshCalendarStates(LocalDate.now())
            fetchSymptoms(start, end)
        })
    }

    fun getSymptomRecord(date: LocalDate): WomanSymptomSaveBean? {
        val seconds = DateConverter.fromLocalDate(date).time / 1000
        return symptomRecords.value?.data?.lastOrNull { it.remarkDate == seconds }
    }

    /** The days (start of day, epoch seconds) that have symptoms or a volume recorded. */
    fun symptomRecordDays(): Set<Long> = symptomRecords.value?.data.orEmpty()
        .filter { it.menstrualVolume.isNotEmpty() || !it.symptoms.isNullOrEmpty() }
        .map { it.remarkDate }.toSet()

    suspend fun saveSymptoms(symptoms: List<String>, menstrualVolume: String, time: Long): ApiLsResponse<String> =
        repository.saveSymptoms(
            hashMapOf("remarkDate" to time / 1000, "symptoms" to symptoms, "menstrualVolume" to menstrualVolume)
        )

    /**
     * After a local change of the period records: the watch and the server get them.
     */
    fun refreshPeriodRecords() {
        PredictionManger.getInstance().setWomenHealthConfig2Device()
        syncDeviceData()
    }

    /**
     * Uploads every local period record and the lengths in use to the server.
     */
    fun syncDeviceData() {
        val records = WomanDbManger.getInstance().rows().map {
            hashMapOf<String, Any>(
                "remarkDate" to it.currentDate.time / 1000, "currentState" to it.currentState,
                "indexOfPeriod" to it.indexOfPeriod, "isPeriodStart" to it.isPeriodStart, "isPeriodEnd" to it.isPeriodEnd
            )
        }
        launch(request = { repository.saveMenstrualBatch(hashMapOf("list" to records)) }, success = {})
        val data = DataManger.getInstance()
        val config: HashMap<String, Any> = hashMapOf(
            "menstruationLength" to data.getDefaultPeriodDays(), "periodLength" to data.getDefaultCycleDays(),
            "latestMenstruationDay" to data.getStartTime() / 1000
        )
        launch(request = { repository.saveWomanConfig(config) }, success = {})
    }
}
