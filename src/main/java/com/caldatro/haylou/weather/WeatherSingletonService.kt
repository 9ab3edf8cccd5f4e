/*
 * Declares the weather endpoints as Retrofit suspend POST calls, each sending its map as the
 * request body and returning the shared response wrapper.
 */
package com.caldatro.haylou.weather

import com.caldatro.lib_common.bean.ServerLocationData
import com.caldatro.lib_common.bean.WeatherData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.data.bean.WeatherQueryTideData
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherSingletonService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the other two
     * paths resolve against the base URL's path.
     */
    @POST("/app/map/queryCity")
    suspend fun getServerLocation(@Body map: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<ServerLocationData>

    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body map: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<WeatherData>

    @POST("app/weather/queryTide")
    suspend fun getWeatherQueryTideList(@Body map: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<WeatherQueryTideData>

}
