/*
 * Two Retrofit calls: a POST sending a NeedToken header and GpsRequest body for GpsPoint lists,
 * and a GET fetching any URL's raw response.
 */
package com.caldatro.module_home.repository

import com.caldatro.haylou.net.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GpsService {
    @Headers("NeedToken: true")
    @POST("app/gps/data")
    suspend fun getGpsData(@Body gpsRequest: GpsRequest): BaseResponse<List<GpsPoint>>

    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>?
}
