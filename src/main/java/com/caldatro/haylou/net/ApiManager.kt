package com.caldatro.haylou.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's own HTTP stack: an OkHttp client with ApiInterceptor's common headers and its
 * token-renewing, logging interceptor, and the HttpService on HttpUrl.BASE_URL.
 */
object ApiManager {

    /** The client; extra, when given, runs after the app's interceptors. */
    @JvmStatic
    fun buildOkHttpClient(extra: Interceptor?): OkHttpClient {
        val apiInterceptor = ApiInterceptor()
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(apiInterceptor.headerInterceptor)
            .addInterceptor(apiInterceptor.logInterceptor)
        extra?.let { builder.addInterceptor(it) }
        return builder.build()
    }

    @JvmStatic
    fun getService(): HttpService = Retrofit.Builder()
        .baseUrl(HttpUrl.BASE_URL)
        .client(buildOkHttpClient(null))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
        .build()
        .create(HttpService::class.java)

    @JvmStatic
    fun getHttpService(): HttpService = getService()
}
