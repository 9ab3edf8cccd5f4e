package com.caldatro.module_device.setting

import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import appserver.DialArea
import com.actions.aticonsota.OTAManager
import com.actions.aticonsota.OtaStatus
import com.actions.ibluz.util.RemoteStatus
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.yc.nadalsdk.bean.DeviceInfo
import com.yc.nadalsdk.bean.DownloadConfig
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import com.yc.ute.utils.ActsOtaUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Firmware from the update reminder: once the link is idle the home screen finds the newer package and
 * tells the watch, which offers it; the wearer taps update there and the phone installs it with progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class FirmwareReminderTest {
    private var service: WatchComService? = null
    private var project: String? = null

    @After
    fun close() {
        project?.let { AppServer.get().area(DialArea::class.java).withdrawFirmware(it) }
        ActsOtaUtil.getInstance(RuntimeEnvironment.getApplication()).setmOTAListener(null)
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
        WatchDataHelper.clearWatchData()
    }

    @Test
    fun theWatchOffersTheNewVersionAndTheUpdateTappedThereInstallsIt() {
        val app = RuntimeEnvironment.getApplication()
        WatchDataHelper.clearWatchData()
        val watch = LinkedWatch.bound()
        watch.put("deviceInfo", DeviceInfo(watch.address, "W7", "2.0.14", "V1.0.100123", "SN-77"))
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        service = LinkedWatch.startService()
        WatchRun.await { WatchDataHelper.watchData.watchFwInfo.fwVersion.isNotEmpty() }
        val pkg = "version=V1.0.100200;product=W7\n".toByteArray() + ByteArray(20_000) { (it % 89).toByte() }
        project = ProjectInfoHelper.projectNo()
        AppServer.get().area(DialArea::class.java).publishFirmware(project!!, "V1.0.100200", pkg)
        // What the watch's chip reports of the transfer, as the OTA tool hears it.
        val sent = mutableListOf<Int>()
        ActsOtaUtil.getInstance(app).setmOTAListener(object : OTAManager.OTAListener {
            override fun onStatus(status: OtaStatus) {}
            override fun onProgress(progress: Int, total: Int) {
                sent.add(progress * 100 / total)
            }
            override fun onError(errcode: Int, errmsg: String) {}
            override fun onAudioDataReceived(type: Int, length: Int, data: ByteArray) {}
            override fun onWriteBytes(bytes: Int) {}
            override fun onRemoteStatusReceived(status: RemoteStatus) {}
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The link is idle: the home screen checks and the watch gets the reminder.
        WatchDataHelper.updateConnectState(WatchConstant.WatchBleState.CONNECTED_IDLE)
        WatchRun.await { watch.get("newVersion") != null }
        // The wearer taps update on the watch's offer.
        watch.raise(NotifyType.OTA_CONFIRM_DOWNLOAD, DownloadConfig::class.java, """{"networkConfirm":true}""")
        WatchRun.await { shadowOf(home).peekNextStartedActivity() != null }

        val controller = Robolectric.buildActivity(DeviceOtaActivity::class.java, shadowOf(home).nextStartedActivity)
        val states = mutableListOf<UpdateStateEnum>()
        controller.create()
        ViewModelProvider(controller.get())[OtaUpdateViewModel::class.java].updateStateLiveData.observeForever { states.add(it.state) }
        controller.start().resume()
        WatchRun.await { controller.get().isFinishing || UpdateStateEnum.UPDATE_ERROR in states || UpdateStateEnum.DOWNLOAD_ERROR in states }

        assertArrayEquals(pkg, watch.getFile("firmware"))
        assertEquals(UpdateStateEnum.UPDATE_SUCCESS, states.last())
        assertEquals(100, sent.last())
        assertEquals("V1.0.100200", runBlocking { service!!.watchControlHelper!!.getDeviceInfo().first() }.fwVersion)
    }
}
