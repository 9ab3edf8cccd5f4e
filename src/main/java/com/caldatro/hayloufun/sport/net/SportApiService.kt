/*
 * Declares the Retrofit endpoints for sport data and weather. Each one is a suspend POST whose
 * request body is a map serialized by the configured converter, and whose reply is wrapped in
 * ApiLsResponse.
 */
package com.caldatro.hayloufun.sport.net

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops Map<String, Any> from compiling to a wildcard Java type such as Map<String, ? extends
 * Object>, which Retrofit rejects as a parameter type.
 */
@JvmSuppressWildcards
interface SportApiService {
    /**
     * Values in this map may be null, unlike the maps the other endpoints take.
     */
    @POST("/app/deviceData/collectData")
    suspend fun uploadSportData(@Body params: Map<String, Any?>): ApiLsResponse<String>

    @POST("/app/deviceData/sport/query")
    suspend fun getSportRecord(@Body params: Map<String, Any>): ApiLsResponse<List<SportRecordResponse>>

    @POST("/app/deviceData/sport/total")
    suspend fun getSportRecordTotal(@Body params: Map<String, Any>): ApiLsResponse<SportRecordTotal>

    @POST("/app/deviceData/sport/detail")
    suspend fun getSportDetail(@Body params: Map<String, String>): ApiLsResponse<SportRunningData>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the slashed paths above start from the host root.
     */
    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(
        @Body params: Map<String, Any>
    ): ApiLsResponse<List<SportUploadTimestampBean>>

    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body params: Map<String, Any>): ApiLsResponse<WeatherData>

    companion object
}
