package com.caldatro.module_login

import android.content.Context
import android.os.Looper
import appserver.AccountArea
import appserver.AppServer
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.module_login.wight.countrySelect.Country
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the login tests share: the server stand-in, the stored region, waiting for replies. */
object LoginTestSupport {

    val server: AppServer get() = AppServer.get()
    val accounts: AccountArea get() = server.area(AccountArea::class.java)

    /** A picked region (US) with its domains, this server's. */
    fun pickRegion(countryCode: String = "US") {
        Country.destroy()
        SpUtils.put("countryCode", countryCode)
        SpUtils.put("country_domain", server.url())
        SpUtils.put("h5_domain", server.url().trimEnd('/'))
        SpUtils.put("use_guide_url", server.url().trimEnd('/'))
    }

    /** README's setting: the host the app asks for its region domain list is this server. */
    fun domainListHostIsTheServer() = RuntimeEnvironment.getApplication().getSharedPreferences("app_host", Context.MODE_PRIVATE)
        .edit().putString("domain_list_host", server.url()).apply()

    /** An account that registered earlier (through the server's own calls). */
    fun existingAccount(mail: String, password: String) {
        post("app/customer/sendVerifyCode", mapOf("signType" to "MAIL", "mail" to mail, "countryCode" to "US"))
        post("app/customer/signIn", mapOf("signType" to "MAIL", "mail" to mail, "mailCode" to accounts.lastCode(mail),
            "password" to password, "countryCode" to "US"))
    }

    /** ARouter keeps the application of its first start: the screens a route opens go to this test's one. */
    fun routeToThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    fun post(path: String, body: Map<String, Any?>): String {
        val request = Request.Builder().url(server.url() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Runs the main looper until condition holds (replies come back on other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
