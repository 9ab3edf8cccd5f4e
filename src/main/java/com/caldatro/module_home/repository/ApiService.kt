/*
 * Declares the home module's Retrofit calls: each is a suspend POST that sends a string-keyed map
 * as the body and unwraps the reply into a typed ApiLsResponse. Since they return body types
 * rather than Response, Retrofit throws HttpException on non-2xx replies and IOException on
 * transport failure, so callers must catch both. Device-data endpoints form per-metric families:
 * queryCalendar gives a CalendarDateBean list, queryByPeriod gives the metric's details bean, and
 * queryByDay gives that bean's nested list type. Sport lacks a calendar call, and maxMet replaces
 * queryByDay with a latest-data query. Other calls upload watch data, read upload timestamps,
 * manage the women's calendar and track app-document reading.
 */
package com.caldatro.module_home.repository

import com.caldatro.lib_common.bean.ServerLocationData
import com.caldatro.lib_common.bean.WeatherData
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
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.data.bean.UserDeviceBean
import com.brarivia.protocol.data.bean.WeatherQueryTideData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, Kotlin would expose the Map<String, Any?> parameters to Java reflection with
 * wildcard type arguments. Retrofit rejects parameter types that contain wildcards when it parses
 * a method, so every call taking a map body would fail. Keep it on the interface when adding more
 * map-bodied methods.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Retrofit does not check the map's keys or value types, so a mismatch with what the endpoint
     * expects shows up only at run time, from the server. The reply payload is typed as a single
     * UserDeviceBean.
     */
    @POST("app/log/getUserDevice")
    suspend fun getUserDevice(@Body map: Map<String, Any?>): ApiLsResponse<UserDeviceBean>

    /**
     * Despite the seven-day path, the payload is declared as a single WeatherData, so the
     * converter maps the whole reply data onto that one bean. Changing the type to a list would
     * change how the reply is parsed.
     */
    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body map: Map<String, Any?>): ApiLsResponse<WeatherData>

    /**
     * This call takes the same request shape as the weather call, but its payload type
     * WeatherQueryTideData comes from the protocol package rather than lib_common, so a change to
     * that bean alters parsing here.
     */
    @POST("app/weather/queryTide")
    suspend fun getWeatherQueryTideList(@Body map: Map<String, Any?>): ApiLsResponse<WeatherQueryTideData>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment of the base URL, while the other endpoints here are appended to it. For example,
     * with a base URL ending in api/, this call loses the api segment while the weather calls keep
     * it. The two styles agree only when the base URL has no path.
     */
    @POST("/app/map/queryCity")
    suspend fun getServerLocation(@Body map: Map<String, Any?>): ApiLsResponse<ServerLocationData>

    /**
     * The payload is declared as a plain String, as with the save, delete and upload calls below,
     * so no updated profile object comes back to the caller from this request.
     */
    @POST("app/customer/updateInfo")
    suspend fun customerUpdateInfo(@Body body: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 上传手表的健康数据
     */
    @POST("app/deviceData/collectData")
    suspend fun uploadWatchData(@Body body: Map<String, Any?>):ApiLsResponse<String>

    /**
     * 查询最新历史数据时间戳
     */
    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<UploadTimestampBean>>

    /**
     * 查询备忘录列表
     */
    @POST("app/womanCanlender/getRemark")
    suspend fun getMenstrual(@Body body: Map<String, Any?>): ApiLsResponse<MutableList<WomanMenstrualBean>>

    /**
     * 批量保存备忘录
     */
    @POST("app/womanCanlender/saveRemarkBatch")
    suspend fun getMenstrualAll(@Body body: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 删除备忘录
     */
    @POST("app/womanCanlender/delRemark")
    suspend fun delMenstrual(@Body body: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 保存备忘录
     */
    @POST("app/womanCanlender/saveRemark")
    suspend fun saveMenstrual(@Body body: Map<String, Any?>): ApiLsResponse<String>

    /**
     * 心率日历
     */
    @POST("app/deviceData/hrm/queryCalendar")
    suspend fun getHrmQueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 心率数据
     */
    @POST("app/deviceData/hrm/queryByPeriod")
    suspend fun getHeartDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<HeartDetailsBean>

    /**
     * 心率具体数据
     */
    @POST("app/deviceData/hrm/queryByDay")
    suspend fun getHrmQueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<HeartDetailsBean.HeartDetailsList>

    /**
     * 步数日历
     */
    @POST("app/deviceData/step/queryCalendar")
    suspend fun getStepQueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 步数数据
     */
    @POST("app/deviceData/step/queryByPeriod")
    suspend fun getStepDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<StepDetailsBean>

    /**
     * 步数具体数据
     */
    @POST("app/deviceData/step/queryByDay")
    suspend fun getStepQueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<StepDetailsBean.StepDetailsList>

    /**
     * 运动具体数据
     */
    @POST("app/deviceData/sport/queryByDay")
    suspend fun getSportQueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<SportDetailsBean.SportDetailsList>

    /**
     * 运动数据
     */
    @POST("app/deviceData/sport/queryByPeriod")
    suspend fun getSportDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<SportDetailsBean>

    /**
     * 血氧日历
     */
    @POST("app/deviceData/spo2/queryCalendar")
    suspend fun getSpo2QueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 血氧数据
     */
    @POST("app/deviceData/spo2/queryByPeriod")
    suspend fun getSpo2DeviceData(@Body body: Map<String, Any?>):ApiLsResponse<Spo2DetailsBean>

    /**
     * 血氧具体数据
     */
    @POST("app/deviceData/spo2/queryByDay")
    suspend fun getSpo2QueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<Spo2DetailsBean.Spo2DetailsList>

    /**
     * 压力日历
     */
    @POST("app/deviceData/pressure/queryCalendar")
    suspend fun getStressQueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 压力数据
     */
    @POST("app/deviceData/pressure/queryByPeriod")
    suspend fun getStressDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<StressDetailsBean>

    /**
     * 压力具体数据
     */
    @POST("app/deviceData/pressure/queryByDay")
    suspend fun getStressQueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<StressDetailsBean.StressDetailsList>

    /**
     * 睡眠日历
     */
    @POST("app/deviceData/sleep/queryCalendar")
    suspend fun getSleepQueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 睡眠数据
     */
    @POST("app/deviceData/sleep/queryByPeriod")
    suspend fun getSleepDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<SleepDetailsBean>

    /**
     * 睡眠具体数据
     */
    @POST("app/deviceData/sleep/queryByDay")
    suspend fun getSleepQueryByDay(@Body body: Map<String, Any?>):ApiLsResponse<SleepDetailsBean.SleepDetailsList>

    /**
     * 最大肺活量日历
     */
    @POST("app/deviceData/maxMet/queryCalendar")
    suspend fun getMaxMetQueryCalendar(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<CalendarDateBean>>

    /**
     * 最大肺活量数据
     */
    @POST("app/deviceData/maxMet/queryByPeriod")
    suspend fun getMaxMetDeviceData(@Body body: Map<String, Any?>):ApiLsResponse<MaxMetDetailsBean>

    /**
     * 最新最大肺活量数据
     */
    @POST("app/deviceData/maxMet/newQueryLatestMaxMetData")
    suspend fun queryLatestMaxMetData(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<MaxMetDetailsBean.MaxMetDetailsList>>

    /**
     * 获取备忘录配置
     */
    @POST("app/womanCanlender/getSetting")
    suspend fun getConfig(@Body body: Map<String, Any?>):ApiLsResponse<WomanConfigBean>

    /**
     * 保存备忘录配置
     */
    @POST("app/womanCanlender/saveSetting")
    suspend fun saveConfig(@Body body: Map<String, Any?>):ApiLsResponse<String>

    /**
     * 获取症状配置列表
     */
    @POST("app/womanCanlender/getSymptomConfig")
    suspend fun getSymptomsConfig(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<WomanSymptomBean>>

    /**
     * 获取症状数据列表
     */
    @POST("app/womanCanlender/getSymptoms")
    suspend fun getSymptoms(@Body body: Map<String, Any?>):ApiLsResponse<MutableList<WomanSymptomSaveBean>>


    /**
     * 保存症状数据
     */
    @POST("app/womanCanlender/saveSymptoms")
    suspend fun saveSymptoms(@Body body: Map<String, Any?>):ApiLsResponse<String>


    /**
     * 更新App协议
     */
    @POST("app/appInfo/readingAppDocument")
    suspend fun readingAppDocument(@Body body: Map<String, Any?>):ApiLsResponse<Any>


    /**
     * 查询阅读app协议状态
     */
    @POST("app/appInfo/isReadingAppDocument")
    suspend fun isReadingAppDocument(@Body body: Map<String, Any?>):ApiLsResponse<MutableMap<String, Boolean>>


}
