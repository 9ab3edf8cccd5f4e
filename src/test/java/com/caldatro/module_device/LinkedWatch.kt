package com.caldatro.module_device

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import appserver.AppServer
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.ute.WatchRun
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import standin.watch.StandInWatch

/** A signed-in user whose watch (the catalogue's model, type 0x02 index 0x12) is bound and in range. */
object LinkedWatch {

    fun bound(): StandInWatch {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        WatchRun.start()
        val watch = WatchRun.place()
        // What a watch reports about itself as the link comes up.
        watch.put("batteryInfo", BatteryInfo(64, 0, 0))
        watch.put("watchFaceParams", mapOf("width" to 466, "height" to 466, "watchFaceCount" to 8))
        SpUtils.put("country_domain", AppServer.get().url())
        DBManager.getInstance().init("7")
        AppDatabase.getInstance().getUserInfoDao().insert(UserInfoTable(userId = 7, sex = 1, age = 30))
        SpUtils.putString("accessToken", "token-7")
        AppDatabase.getInstance().getBoundedDeviceDao()
            .insert(BoundedDeviceTable(address = watch.address, name = watch.name, type = 2, pid = 0x12))
        AppPreferences.putString("last_connect_mac", watch.address)
        return watch
    }

    /** The link service as the app starts it: bound (the binder hands it to the application), then started. */
    fun startService(): WatchComService {
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        return controller.startCommand(0, 1).get()
    }
}

/**
 * The settings tests' shared set-up: before each test the bound watch, linked by the watch service
 * and done with its first data sync, as the settings screens find it; after it the link is released.
 */
class LinkedWatchRule : ExternalResource() {
    lateinit var watch: StandInWatch
    lateinit var service: WatchComService

    val helper: WatchControlHelper get() = service.watchControlHelper!!

    /** Runs the main looper until the condition holds. */
    fun await(condition: () -> Boolean) = WatchRun.await { condition() }

    override fun before() {
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
    }

    override fun after() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }
}
