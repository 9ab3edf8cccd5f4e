package com.brarivia.lib_base.base

import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenStorage
import com.brarivia.lib_base.utils.net.MmkvKey
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services over one OkHttp client per provider. A service is kept per base URL,
 * and the base URL defaults to the stored country domain.
 */
abstract class BaseServiceProvider {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            // The signed-in user's token goes with every call (the server's "token" header).
            .addInterceptor { chain ->
                val token = TokenStorage.accessToken()
                val request = chain.request()
                chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("token", token).build())
            }
            .also { handleBuilder(it) }
            .build()
    }

    private val services = HashMap<String, Any>()

    /** Adds a provider's own settings (interceptors, timeouts) to the client. */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getService(
        serviceClass: Class<T>,
        baseUrl: String = SpUtils.getString(MmkvKey.COUNTRY_DOMAIN)
    ): T {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return services.getOrPut(serviceClass.name + "@" + url) {
            Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass) as Any
        } as T
    }
}
