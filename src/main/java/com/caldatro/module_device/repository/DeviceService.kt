/*
 * Declares the Retrofit suspend POST endpoints that the device module calls on its backend:
 * font/language versions, OTA checks and history, device binding and unbinding,
 * device-configuration upload and download, weather, city lookup, electronic-card activation, and
 * watch-face lists, favourites and details. Most calls send an untyped Map<String, Any> body, so
 * the caller must fill in the field names the server expects. A few calls send typed request
 * objects instead. Every reply is wrapped in ApiLsResponse, except getLanguageInfo, which uses
 * ApiResponse with a nullable list. getPlateList also sends a "lang" header; when the caller omits
 * it, CommonUtil.getSysLanguage() supplies it afresh on each call. getServerLocation's path begins
 * with a slash, so Retrofit resolves it from the host root rather than appending it to any path in
 * the base URL.
 */
package com.caldatro.module_device.repository

import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.ServerLocationData
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.OtaHistoryUpdateData
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Without this annotation, Kotlin would compile parameters such as Map<String, Any> to wildcard
 * types like Map<String, ? extends Object>, and Retrofit rejects parameter types that contain
 * wildcards when it builds the service.
 */
@JvmSuppressWildcards
interface DeviceService {
    /**
     * @description: 获取字库升级信息
     */
    @POST("app/device/getFontVersion")
    suspend fun getLanguageInfo(@Body languageReq: LanguageReq): ApiResponse<List<LanguageBean>?>

    // ota检查升级
    @POST("app/device/getDeviceVersion")
    suspend fun checkOtaUpdate(@Body map: Map<String, Any>): ApiLsResponse<DeviceOtaInfo>

    // 查询绑定的设备列表
    @POST("app/device/getDeviceBind")
    suspend fun getBindDeviceList(@Body map: Map<String, Any>): ApiLsResponse<MutableList<DeviceModel>>

    // 获取上次ota更新记录
    @POST("app/device/getDeviceOta")
    suspend fun getLastOtaUpdateRecord(@Body map: Map<String, Any>): ApiLsResponse<OtaHistoryUpdateData>

    // 更新ota历史记录
    @POST("app/device/saveDeviceOta")
    suspend fun updateOtaUpdateRecord(@Body map: Map<String, Any>): ApiLsResponse<String>

    // 删除绑定设备
    @POST("app/log/deleteUserDevice")
    suspend fun deleteUserDevice(@Body map: Map<String, Any>): ApiLsResponse<Any>

    // 上传绑定记录
    @POST("app/log/bindDevice")
    suspend fun uploadDeviceBindInfo(@Body map: Map<String, Any>): ApiLsResponse<String>

    // 上传设备配置信息
    @POST("app/log/updateUserDeviceHistoryInfo")
    suspend fun uploadDeviceConfigData(@Body json: SyncDeviceConfigData): ApiLsResponse<Any>

    // 下载设备配置信息
    @POST("app/log/getUserDeviceHistoryInfo")
    suspend fun syncDeviceConfigData(@Body map: Map<String, Any>): ApiLsResponse<SyncDeviceConfigData>

    // 获取天气列表
    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body map: Map<String, Any>): ApiLsResponse<WeatherData>

    // 获取后台配置的位置
    @POST("/app/map/queryCity")
    suspend fun getServerLocation(@Body map: Map<String, Any>): ApiLsResponse<ServerLocationData>

    // 同步电子名片
    @POST("app/device/activationElectronicCard")
    suspend fun activationElectronicCard(@Body map: Map<String, Any>): ApiLsResponse<Int>

    /**
     * 表盘列表
     */
    @POST("app/watch/plateList")
    suspend fun getPlateList(@Body listDialReq: ListDialReq, @Header("lang") lang: String = CommonUtil.getSysLanguage()): ApiLsResponse<List<DialDetail>>


    /**
     * 收藏表盘列表
     */
    @POST("app/watch/customerFavoriteWatchPlateList")
    suspend fun customerFavoriteWatchPlateList(@Body map: Map<String, Any>): ApiLsResponse<List<DialDetail>>

    /**
     * 查询表盘详情
     */
    @POST("app/watch/plateDetail")
    suspend fun dialDetail(@Body map: Map<String, Any>): ApiLsResponse<DialDetail>

    // 收藏表盘
    @POST("app/watch/favoriteWatch")
    suspend fun favoriteWatch(@Body body: Map<String, Any>): ApiLsResponse<Any>

    // 取消收藏表盘
    @POST("app/watch/notFavoriteWatch")
    suspend fun notFavoriteWatch(@Body body: Map<String, Any>): ApiLsResponse<Any>

    /**
     * 查询内置表盘信息
     */
    @POST("app/watch/findBuildIn")
    suspend fun getDeviceInfo(@Body dialInfoGetReq: DialInfoGetReq): ApiLsResponse<DialDetail>

}
