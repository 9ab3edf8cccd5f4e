/*
 * Acts as a function that builds a new Retrofit instance on each call, with the shared base URL,
 * ApiManager's OkHttp client, Gson conversion and RxJava call adapters.
 */
package com.caldatro.haylou.net

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitManagerRetrofit : () -> Retrofit {
    override operator fun invoke(): Retrofit = Retrofit.Builder().baseUrl(HttpUrl.BASE_URL)
        .client(ApiManager.buildOkHttpClient(null))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
}
