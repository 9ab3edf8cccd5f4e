package com.caldatro.module_device.impl

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_service.IDeviceProvider
import com.google.gson.Gson
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.ute.WatchRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

/** The services the core and other parts reach through /device/deviceProvider. */
@RunWith(RobolectricTestRunner::class)
class DeviceProviderTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private var service: WatchComService? = null

    @After
    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun theSettingsBackedUpOnTheServerReachTheWatchWhenItConnects() {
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
        // The catalogue's watch model: type 0x02, index 0x12.
        AppDatabase.getInstance().getBoundedDeviceDao()
            .insert(BoundedDeviceTable(address = watch.address, name = watch.name, type = 2, pid = 0x12))
        AppPreferences.putString("last_connect_mac", watch.address)
        val provider = ARouter.getInstance().navigation(IDeviceProvider::class.java)
        // An earlier phone backed the watch's settings up: all-day stress monitoring on.
        val backup = SyncDeviceConfigData(watch.address, false, 0, 0, true, false, 0, false, 0, false, false, false, false, false, null)
        runBlocking { provider.uploadDeviceConfigData(Gson().toJson(backup)) }

        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        service = controller.startCommand(0, 1).get()
        WatchRun.await { watch.get("autoStress") == true }

        assertEquals("02_12", provider.getBoundedDeviceCode())
        assertEquals(true, watch.get("autoStress"))
    }
}
