package com.caldatro.hayloufun.test

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import appserver.AppServer
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.yc.ute.WatchRun
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import standin.watch.StandInWatch

/**
 * A signed-in user whose bound stand-in watch the app's watch service has linked, as the debug
 * screens find it; close() drops the link at the end of a test.
 */
class LinkedWatch {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var watch: StandInWatch
    private var service: WatchComService? = null

    fun link(): LinkedWatch {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        WatchRun.start()
        watch = WatchRun.place()
        DBManager.getInstance().init("7")
        AppDatabase.getInstance().getUserInfoDao().insert(UserInfoTable(userId = 7, sex = 1, age = 30))
        SpUtils.put("country_domain", AppServer.get().url())
        SpUtils.putString("accessToken", "token-7")
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name))
        AppPreferences.putString("last_connect_mac", watch.address)
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        // The binder hands the service to the application, as binding it does in the app.
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        val started = controller.startCommand(0, 1).get().also { service = it }
        WatchRun.await { started.isWatchConnected() }
        return this
    }

    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /** The screen that the last startActivity asked for, opened. */
    fun <T : Activity> opened(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == type.name) { "opened $intent" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    companion object {
        /** The button (or other view) of a screen that shows this text. */
        fun labelled(activity: Activity, text: String): View {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            return found.first { (it as? TextView)?.text?.toString() == text }
        }
    }
}
