package com.caldatro.module_device.impl

import appserver.AppServer
import appserver.DeviceArea
import appserver.DialArea
import com.alibaba.android.arouter.launcher.ARouter
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.util.DeviceBatteryHelper
import com.google.gson.Gson
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.ute.WatchRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** The services the core and other parts reach through /device/deviceProvider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DeviceProviderTest {

    private var service: WatchComService? = null
    private val provider get() = ARouter.getInstance().navigation(IDeviceProvider::class.java)

    @After
    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /**
     * Runs a suspend service off the main thread, as its callers' coroutines do, while the main
     * looper turns (its listeners run there); 10 s at most.
     */
    private fun <T> offMain(call: suspend IDeviceProvider.() -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.IO).launch { result = runCatching { provider.call() } }
        WatchRun.await { result != null }
        return result!!.getOrThrow()
    }

    private fun png(size: Int) = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun theSettingsBackedUpOnTheServerReachTheWatchWhenItConnects() {
        val watch = LinkedWatch.bound()
        // An earlier phone backed the watch's settings up: all-day stress monitoring on.
        val backup = SyncDeviceConfigData(watch.address, false, 0, 0, true, false, 0, false, 0, false, false, false, false, false, null)
        offMain { uploadDeviceConfigData(Gson().toJson(backup)) }
        assertEquals(true, AppServer.get().area(DeviceArea::class.java).settings(watch.address).asJsonObject["allDayPressureMonitorEnable"].asBoolean)

        service = LinkedWatch.startService()
        WatchRun.await { watch.get("autoStress") == true }
    }

    @Test
    fun theCatalogueRefreshNamesTheBoundWatchsModelCodeAndShapeWhenItLinks() {
        LinkedWatch.bound()
        try {
            // Home refreshes the catalogue; the server lists the bound watch's model (02_12) as square.
            offMain { updateDeviceInfoList() }
            val cached = SpUtils.LocalStorage.getObject("DeviceList", DeviceModelCache::class.java)!!
            assertEquals("02_12", cached.deviceModelList!!.single { it.deviceType == "WATCH" }.list.single().deviceCode)
            assertEquals(1, WatchDataHelper.watchInfoData.watchShapeType)

            // The link stores the bound watch's code and model.
            service = LinkedWatch.startService()
            WatchRun.await { SpUtils.LocalStorage.getString("fb_device_projectNo") == "Smart Watch" }
            assertEquals("02_12", SpUtils.LocalStorage.getString("fb_device_code"))
        } finally {
            WatchDataHelper.watchInfoData.watchShapeType = 0
        }
    }

    @Test
    fun theDeviceIconsFaceComesFromTheRecentFacesOrTheServer() {
        LinkedWatch.bound()
        // What the link stores as the bound watch's project (its model in the catalogue).
        SpUtils.LocalStorage.putString("fb_device_projectNo", "Smart Watch")
        // A photo face made on this phone: its preview is a local file, found under any case of its id.
        val preview = File(RuntimeEnvironment.getApplication().filesDir, "diy.png").apply { writeBytes(png(24)) }
        AppDatabase.getInstance().recentDialPlateDao()
            .insertRecentDialPlate(RecentDialPlate("Smart Watch", "d1aa", type = 1, dialPrewIcon = preview.path))
        assertNotNull(offMain { getDialPlateBitmap(1, "D1AA") })

        // A built-in (0) and a catalogue (1) face not used on this phone: the server's detail names the icon.
        val dials = AppServer.get().area(DialArea::class.java)
        for ((type, id) in listOf(0 to "b0", 1 to "c1")) {
            val face = dials.addFace("Smart Watch", "Sport", "S", id, "Runner", png(32))
            face["plateImg1"] = face["plateFile"]
            assertNotNull("type $type", offMain { getDialPlateBitmap(type, id) })
        }
        // A face the server doesn't know has no icon.
        assertNull(offMain { getDialPlateBitmap(0, "e9") })
    }

    /** The battery sync asks the watch at most once a minute, a limit that lives across the tests of this JVM. */
    private fun lastBatterySyncLongAgo() =
        DeviceBatteryHelper::class.java.getDeclaredField("lastSyncTime").apply { isAccessible = true }.setLong(DeviceBatteryHelper, 0L)

    @Test
    fun aLowBatteryIsReadAgainFromTheWatch() {
        lastBatterySyncLongAgo()
        val watch = LinkedWatch.bound()
        watch.put("batteryInfo", BatteryInfo(15, 0, 0))
        service = LinkedWatch.startService()
        WatchRun.await { WatchDataHelper.batteryValueObserver.value == 15 }
        try {
            // Charged since: the next sync asks the watch again.
            watch.put("batteryInfo", BatteryInfo(80, 0, 0))
            provider.syncDeviceBatteryInfo()
            WatchRun.await { WatchDataHelper.batteryValueObserver.value == 80 }
        } finally {
            lastBatterySyncLongAgo()
        }
    }
}
