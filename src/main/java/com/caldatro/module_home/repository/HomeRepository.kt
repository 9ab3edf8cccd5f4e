/*
 * Wraps each home-screen query or save as a suspend call that runs one ApiService endpoint inside
 * BaseRepository's request and returns the ApiLsResponse it yields. Every method passes the
 * caller's parameter map to the service unchanged and adds no logic of its own, so the caller must
 * build the map. All methods share one service instance, which is built once when the repository
 * is constructed. Most health metrics have three calls: device data, by-day data and calendar
 * dates.
 */
package com.caldatro.module_home.repository

import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.SportDetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.bean.UploadTimestampBean
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.SpUtils.LocalStorage
import com.brarivia.protocol.data.bean.UserDeviceBean
import helper.ArrayJoiner

/**
 * Holds no state beyond the service reference, so whatever handling surrounds each call comes from
 * request in BaseRepository.
 */
class HomeRepository : BaseRepository() {

    // API client bound to the base URL stored under "country_domain"
    private val service = ArrayJoiner.getService(ApiService::class.java, LocalStorage.getString("country_domain"))

    /**
     * Takes a read-only Map, as readingAppDocument does, while the other methods take MutableMap;
     * the response body maps String keys to Boolean flags.
     */
    suspend fun isReadingAppDocument(params: Map<String, Any>): ApiLsResponse<Map<String,Boolean>> =
        request { service.isReadingAppDocument(params) }

    /**
     * Both the list and each of its elements are nullable, so callers must check the outer list
     * and every entry.
     */
    suspend fun queryLatestMaxMetData(params: MutableMap<String, Any>): ApiLsResponse<List<MaxMetDetailsBean.MaxMetDetailsList?>?> =
        request { service.queryLatestMaxMetData(params) }

    suspend fun readingAppDocument(params: Map<String, Any>): ApiLsResponse<Any> =
        request { service.readingAppDocument(params) }

    /**
     * Only this method calls request with false; every other method here uses request's default
     * argument.
     */
    suspend fun uploadWatchData(params: MutableMap<String, Any>): ApiLsResponse<String> =
        request(false) { service.uploadWatchData(params) }

    suspend fun customerUpdateInfo(params: MutableMap<String, Any>): ApiLsResponse<String> =
        request { service.customerUpdateInfo(params) }

    /**
     * Heart data uses three calls: the device summary, one day's list through the Hrm by-day
     * endpoint, and the calendar of dates. Sleep, Spo2, step and stress below follow the same
     * shape.
     */
    suspend fun getHeartDeviceData(params: MutableMap<String, Any>): ApiLsResponse<HeartDetailsBean> =
        request { service.getHeartDeviceData(params) }

    suspend fun getHrmQueryByDay(params: MutableMap<String, Any>): ApiLsResponse<HeartDetailsBean.HeartDetailsList> =
        request { service.getHrmQueryByDay(params) }

    suspend fun getHrmQueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getHrmQueryCalendar(params) }

    /**
     * MaxMet has a device call and a calendar call but no by-day call; its newest records come
     * from queryLatestMaxMetData.
     */
    suspend fun getMaxMetDeviceData(params: MutableMap<String, Any>): ApiLsResponse<MaxMetDetailsBean> =
        request { service.getMaxMetDeviceData(params) }

    suspend fun getMaxMetQueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getMaxMetQueryCalendar(params) }

    suspend fun getSleepDeviceData(params: MutableMap<String, Any>): ApiLsResponse<SleepDetailsBean> =
        request { service.getSleepDeviceData(params) }

    suspend fun getSleepQueryByDay(params: MutableMap<String, Any>): ApiLsResponse<SleepDetailsBean.SleepDetailsList> =
        request { service.getSleepQueryByDay(params) }

    suspend fun getSleepQueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getSleepQueryCalendar(params) }

    suspend fun getSpo2DeviceData(params: MutableMap<String, Any>): ApiLsResponse<Spo2DetailsBean> =
        request { service.getSpo2DeviceData(params) }

    suspend fun getSpo2QueryByDay(params: MutableMap<String, Any>): ApiLsResponse<Spo2DetailsBean.Spo2DetailsList> =
        request { service.getSpo2QueryByDay(params) }

    suspend fun getSpo2QueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getSpo2QueryCalendar(params) }

    suspend fun getStepDeviceData(params: MutableMap<String, Any>): ApiLsResponse<StepDetailsBean> =
        request { service.getStepDeviceData(params) }

    suspend fun getStepQueryByDay(params: MutableMap<String, Any>): ApiLsResponse<StepDetailsBean.StepDetailsList> =
        request { service.getStepQueryByDay(params) }

    suspend fun getStepQueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getStepQueryCalendar(params) }

    suspend fun getStressDeviceData(params: MutableMap<String, Any>): ApiLsResponse<StressDetailsBean> =
        request { service.getStressDeviceData(params) }

    suspend fun getStressQueryByDay(params: MutableMap<String, Any>): ApiLsResponse<StressDetailsBean.StressDetailsList> =
        request { service.getStressQueryByDay(params) }

    suspend fun getStressQueryCalendar(params: MutableMap<String, Any>): ApiLsResponse<List<CalendarDateBean>> =
        request { service.getStressQueryCalendar(params) }

    /**
     * As with queryLatestMaxMetData, both the list and its entries may be null.
     */
    suspend fun getUploadTimestamp(params: MutableMap<String, Any>): ApiLsResponse<List<UploadTimestampBean?>?> =
        request { service.getUploadTimestamp(params) }

    suspend fun getUserDevice(params: MutableMap<String, Any>): ApiLsResponse<UserDeviceBean> =
        request { service.getUserDevice(params) }

    /**
     * Sport has only this device-data call in this repository.
     */
    suspend fun getSportDeviceData(params: MutableMap<String, Any>): ApiLsResponse<SportDetailsBean> =
        request { service.getSportDeviceData(params) }

    /**
     * Women's health: the period calendar records, the settings and the symptoms.
     */
    suspend fun getMenstrual(params: MutableMap<String, Any>): ApiLsResponse<MutableList<WomanMenstrualBean>> =
        request { service.getMenstrual(params) }

    /**
     * Sends the batch through the service's getMenstrualAll endpoint and gets back only a String
     * body.
     */
    suspend fun saveMenstrualBatch(params: MutableMap<String, Any>): ApiLsResponse<String> =
        request { service.getMenstrualAll(params) }

    /**
     * Reads the settings through the service's getConfig endpoint as one WomanConfigBean;
     * saveWomanConfig writes them through saveConfig.
     */
    suspend fun getWomanConfig(params: MutableMap<String, Any>): ApiLsResponse<WomanConfigBean> =
        request { service.getConfig(params) }

    suspend fun saveWomanConfig(params: MutableMap<String, Any>): ApiLsResponse<String> =
        request { service.saveConfig(params) }

    /**
     * Returns WomanSymptomBean items from the symptoms-config endpoint, whereas getSymptoms
     * returns WomanSymptomSaveBean items, so the two lists have different types.
     */
    suspend fun getSymptomsConfig(params: MutableMap<String, Any>): ApiLsResponse<MutableList<WomanSymptomBean>> =
        request { service.getSymptomsConfig(params) }

    suspend fun getSymptoms(params: MutableMap<String, Any>): ApiLsResponse<MutableList<WomanSymptomSaveBean>> =
        request { service.getSymptoms(params) }

    /**
     * As with the other save calls here, the response body is a plain String.
     */
    suspend fun saveSymptoms(params: MutableMap<String, Any>): ApiLsResponse<String> =
        request { service.saveSymptoms(params) }

}
