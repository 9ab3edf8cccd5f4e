package com.caldatro.haylou.net

import com.caldatro.haylou.bean.LoginBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The calls of the app's own HTTP stack (ApiManager). */
interface HttpService {

    /** Signs in again with the stored credentials; the reply's "token" header is the new token. */
    @POST("app/customer/login")
    fun refreshToken(@Body body: RequestBody): Call<LoginBean>

    /** The watch's language package for the project (otaType "langpkg"), newer than otaVersion. */
    @POST("app/device/getLanguageVersion")
    fun getLanguageFirmwareData(@Body body: RequestBody): rx.Observable<com.caldatro.haylou.bean.WatchLanguageFirmwareJson>
}
