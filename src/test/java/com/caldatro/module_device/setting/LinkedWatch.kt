package com.caldatro.module_device.setting

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import appserver.AppServer
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.yc.ute.WatchRun
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import standin.watch.StandInWatch

/**
 * A signed-in user with a bound stand-in watch that the watch service has linked, as the settings
 * screens find it; close() releases the link.
 */
class LinkedWatch {
    val watch: StandInWatch
    val service: WatchComService

    init {
        val app = RuntimeEnvironment.getApplication()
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
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        service = controller.startCommand(0, 1).get()
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC }
    }

    val helper: WatchControlHelper get() = service.watchControlHelper!!

    /** Runs the main looper until the condition holds. */
    fun await(condition: () -> Boolean) = WatchRun.await { condition() }

    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }
}

/** The settings tests' shared set-up: a linked watch before each test, released after it. */
class LinkedWatchRule : ExternalResource() {
    lateinit var linked: LinkedWatch

    override fun before() {
        linked = LinkedWatch()
    }

    override fun after() = linked.close()
}
