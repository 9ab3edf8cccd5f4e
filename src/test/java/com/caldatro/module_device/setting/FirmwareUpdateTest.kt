package com.caldatro.module_device.setting

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import appserver.DialArea
import com.actions.aticonsota.OTAManager
import com.actions.aticonsota.OtaStatus
import com.actions.ibluz.util.RemoteStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.yc.nadalsdk.bean.DeviceInfo
import com.yc.nadalsdk.bean.DownloadConfig
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import standin.watch.StandInWatch
import com.yc.ute.utils.ActsOtaUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Firmware update: the dashboard's check, or the watch's own offer after the update reminder, finds
 * the newer package; the OTA screen downloads it from the server and the watch's Actions chip takes
 * it, with progress, then the screen shows success and the watch reports the new version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class FirmwareUpdateTest {
    private var service: WatchComService? = null
    private var project: String? = null

    @After
    fun close() {
        project?.let { AppServer.get().area(DialArea::class.java).withdrawFirmware(it) }
        ActsOtaUtil.getInstance(RuntimeEnvironment.getApplication()).setmOTAListener(null)
        // The update screen is left without its exit, which takes the watch out of DFU state.
        WatchDataHelper.setWatchInDfuState(false)
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
        WatchDataHelper.clearWatchData()
    }

    @Test
    fun theOtaScreenInstallsTheNewerFirmwareOnTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        val (watch, pkg) = watchWithNewerPackage()
        val sent = transferProgress()
        // The link is idle once its start-up reads are done; the dashboard's check waits for that.
        WatchDataHelper.updateConnectState(WatchConstant.WatchBleState.CONNECTED_IDLE)

        // The dashboard checks as it opens over the idle link (the "firmware upgrade" row runs the same check);
        // its dialog offers the package, and "update now" opens the OTA screen.
        MineRun.routesFromThisApp()
        val device = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address)
        ARouter.getInstance().build("/device/DeviceSettingActivity").withSerializable("BoundedDevice", device).navigation()
        val dashboard = Robolectric.buildActivity(DeviceConfigActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        WatchRun.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(com.brarivia.lib_base.utils.R.id.common_dialog_title)
        assertEquals("A new firmware version is ready: V1.0.100200", title.text.toString())
        MineRun.confirmDialog()
        val (controller, states) = install(shadowOf(dashboard).nextStartedActivity)

        assertArrayEquals(pkg, watch.getFile("firmware"))
        assertEquals(100, sent.last())
        assertEquals(UpdateStateEnum.UPDATE_SUCCESS, states.last())
        assertTrue(controller.get().isFinishing)
        // The watch now reports the new version.
        assertEquals("V1.0.100200", runBlocking { service!!.watchControlHelper!!.getDeviceInfo().first() }.fwVersion)
    }

    /** The update reminder: once the link is idle the home screen tells the watch, which offers the package. */
    @Test
    fun theWatchOffersTheNewVersionAndTheUpdateTappedThereInstallsIt() {
        val (watch, pkg) = watchWithNewerPackage()
        val sent = transferProgress()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The link is idle: the home screen checks and the watch gets the reminder.
        WatchDataHelper.updateConnectState(WatchConstant.WatchBleState.CONNECTED_IDLE)
        WatchRun.await { watch.get("newVersion") != null }
        // The wearer taps update on the watch's offer.
        watch.raise(NotifyType.OTA_CONFIRM_DOWNLOAD, DownloadConfig::class.java, """{"networkConfirm":true}""")
        WatchRun.await { shadowOf(home).peekNextStartedActivity() != null }

        val (controller, states) = install(shadowOf(home).nextStartedActivity)

        assertArrayEquals(pkg, watch.getFile("firmware"))
        assertEquals(UpdateStateEnum.UPDATE_SUCCESS, states.last())
        assertEquals(100, sent.last())
        assertEquals("V1.0.100200", runBlocking { service!!.watchControlHelper!!.getDeviceInfo().first() }.fwVersion)
    }

    /** A linked watch on V1.0.100123 with 80 % battery, and the newer V1.0.100200 package for it on the server. */
    private fun watchWithNewerPackage(): Pair<StandInWatch, ByteArray> {
        val app = RuntimeEnvironment.getApplication()
        WatchDataHelper.clearWatchData()
        val watch = LinkedWatch.bound()
        watch.put("deviceInfo", DeviceInfo(watch.address, "W7", "2.0.14", "V1.0.100123", "SN-77"))
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        service = LinkedWatch.startService()
        WatchRun.await { WatchDataHelper.watchData.watchFwInfo.fwVersion.isNotEmpty() }
        // A package names its version in its header line; the component follows.
        val pkg = "version=V1.0.100200;product=W7\n".toByteArray() + ByteArray(20_000) { (it % 89).toByte() }
        project = ProjectInfoHelper.projectNo()
        AppServer.get().area(DialArea::class.java).publishFirmware(project!!, "V1.0.100200", pkg)
        return watch to pkg
    }

    /** What the watch's chip reports of the transfer, as the OTA tool hears it (percent). */
    private fun transferProgress(): MutableList<Int> {
        val sent = mutableListOf<Int>()
        ActsOtaUtil.getInstance(RuntimeEnvironment.getApplication()).setmOTAListener(object : OTAManager.OTAListener {
            override fun onStatus(status: OtaStatus) {}
            override fun onProgress(progress: Int, total: Int) {
                sent.add(progress * 100 / total)
            }
            override fun onError(errcode: Int, errmsg: String) {}
            override fun onAudioDataReceived(type: Int, length: Int, data: ByteArray) {}
            override fun onWriteBytes(bytes: Int) {}
            override fun onRemoteStatusReceived(status: RemoteStatus) {}
        })
        return sent
    }

    /** Runs the OTA screen that the intent opens until it ends; the update states it went through. */
    private fun install(intent: Intent): Pair<ActivityController<DeviceOtaActivity>, List<UpdateStateEnum>> {
        val controller = Robolectric.buildActivity(DeviceOtaActivity::class.java, intent)
        val states = mutableListOf<UpdateStateEnum>()
        controller.create()
        ViewModelProvider(controller.get())[OtaUpdateViewModel::class.java].updateStateLiveData.observeForever { states.add(it.state) }
        controller.start().resume()
        WatchRun.await { controller.get().isFinishing || UpdateStateEnum.UPDATE_ERROR in states || UpdateStateEnum.DOWNLOAD_ERROR in states }
        return controller to states
    }
}
