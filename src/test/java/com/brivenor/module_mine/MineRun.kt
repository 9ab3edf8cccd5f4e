package com.brivenor.module_mine

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AccountArea
import appserver.AppServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.TableDBConvertUtil
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.contrarywind.view.WheelView
import com.yc.ute.WatchRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import standin.watch.StandInWatch
import java.time.Duration
import java.util.UUID

/**
 * Where the mine tests start: the server stand-in, an account signed in on this phone as login
 * leaves it (tokens, login type, its profile in the user table), and the stand-in watch linked by
 * the watch service as pairing leaves it.
 */
object MineRun {
    val app get() = RuntimeEnvironment.getApplication()

    private val http = OkHttpClient()
    private val gson = Gson()
    private var service: WatchComService? = null

    fun server(): AppServer = AppServer.get().also {
        Utils.init(app)
        SpUtils.put("country_domain", it.url())
        SpUtils.put("h5_domain", it.url())
    }

    fun post(path: String, body: Map<String, Any?>, token: String? = null): JsonObject {
        val request = Request.Builder().url(server().url() + path)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("token", token) }
            .build()
        http.newCall(request).execute().use { return gson.fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers an account by mail code, with this profile, and signs it in on this phone. */
    fun signedIn(password: String = "abc123", profile: Map<String, Any?> = emptyMap()): AccountArea.Account {
        val accounts = server().area(AccountArea::class.java)
        val mail = "u" + UUID.randomUUID().toString().take(8) + "@example.com"
        post("app/customer/sendVerifyCode", mapOf("signType" to "MAIL", "mail" to mail, "countryCode" to "US"))
        post("app/customer/signIn", mapOf("signType" to "MAIL", "mail" to mail, "mailCode" to accounts.lastCode(mail),
            "password" to password, "countryCode" to "US"))
        val token = post("app/customer/login", mapOf("signType" to "MAIL", "mail" to mail, "password" to password))
            .getAsJsonObject("data").get("accesstoken").asString
        if (profile.isNotEmpty()) post("app/customer/updateInfo", profile, token)
        SpUtils.putString("accessToken", token)
        SpUtils.LocalStorage.put("login_type", "MAIL")
        SpUtils.LocalStorage.put("account", mail)
        val account = accounts.findByMail(mail)
        AppPreferences.putString("login_user_id_str", account.userId)
        DBManager.getInstance().init(account.userId)
        val p = account.profile
        val table = UserInfoTable(
            userId = account.userId.toLong(), countryCode = "US", nickName = p["nickName"] as String,
            avatar = p["avatar"] as String, sex = (p["sex"] as Number).toInt(), age = (p["age"] as Number).toInt(),
            birth = p["birth"] as String, stature = p["stature"] as String, weight = p["currentWeight"] as String,
            stepTarget = p["stepTarget"] as String, kcalTarget = (p["kcalTarget"] as Number).toInt(),
            sportTimeTarget = (p["sportTimeTarget"] as Number).toInt()
        )
        AppDatabase.getInstance().getUserInfoDao().insert(table)
        UserInfoManager.getInstance().setUserInfo(TableDBConvertUtil.userInfoTable2Entity(table))
        return account
    }

    /** The bound watch, holding what [holding] puts on it, linked by the watch service as the app starts it (Bluetooth on). */
    fun linkedWatch(name: String? = null, holding: StandInWatch.() -> Unit = {}): StandInWatch {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        WatchRun.start()
        val watch = if (name == null) WatchRun.place() else StandInWatch.place(name, "C0:FF:EE:00:01:05")
        watch.holding()
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name))
        AppPreferences.putString("last_connect_mac", watch.address)
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        val linked = controller.startCommand(0, 1).get().also { service = it }
        WatchRun.await { linked.isWatchConnected() }
        return watch
    }

    /** ARouter opens screens from this test's application (it keeps the context of its first start). */
    fun routesFromThisApp() {
        ARouter.init(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** Taps the confirm button of the dialog on screen (CommonDialog). */
    fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_confirm).performClick()
        idle()
    }

    /** The screen ARouter opens for the login route; while the login part is not in the build, a stand-in. */
    fun loginScreen(): String {
        routesFromThisApp()
        val path = "/login/LoginActivity"
        return try {
            ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name
        } catch (e: NoRouteFoundException) {
            val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            @Suppress("UNCHECKED_CAST")
            val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
            routes[path] = RouteMeta.build(RouteType.ACTIVITY, LoginStandIn::class.java, path, "login", null, -1, Int.MIN_VALUE)
            LoginStandIn::class.java.name
        }
    }

    class LoginStandIn : Activity()

    /** Runs the main looper (its clock 50 ms a turn) until the condition holds, 5 s at most. */
    fun await(condition: () -> Boolean) = WatchRun.await { condition() }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The text of the last toast shown. */
    fun lastToast(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.brarivia.lib_base.utils.R.id.tv_content)
            ?.text?.toString()
    }

    /**
     * Turns the wheels of the picker on screen to these items (-1 leaves a wheel as it is) and taps
     * its confirm button, as a user does.
     */
    fun pick(vararg items: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = mutableListOf<WheelView>()
        fun collect(view: View) {
            if (view is WheelView) wheels.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        items.forEachIndexed { i, item -> if (item >= 0) wheels[i].setCurrentItem(item) }
        dialog.findViewById<View>(com.example.module_mine.R.id.iv_confirm).performClick()
    }

    /**
     * Drops the watch link, the cached profile, the units the watch reported and the user's
     * database, which outlive a test.
     */
    fun close() {
        service?.clearDevice("test end")
        service = null
        UserInfoManager.getInstance().setUserInfo(null)
        WatchDataHelper.distanceUnitObserver.value = "unit_km"
        WatchDataHelper.temperatureUnitObserver.value = "unit_centigrade"
        AppDatabase.closeDatabase()
    }
}
