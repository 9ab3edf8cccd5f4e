package com.caldatro.module_device.setting.phone

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.widget.TextView
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.DeviceRemoteCameraActivity
import com.caldatro.module_device.setting.fragment.DeviceLabFragment
import com.caldatro.module_device.setting.fragment.PhoneSetFragment
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch

/**
 * Pairing the phone with the watch over Bluetooth (the watch's shutter key then reaches the phone's
 * camera): the pair button bonds, and once the system reports the bond the page shows it paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class RemoteCameraTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var watch: StandInWatch
    private lateinit var service: WatchComService

    @Before
    fun link() {
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        // The link's first data sync has ended: the pages pair only with an idle link.
        WatchRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
    }

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /** A page the dashboard opens in its host, as HostActivity.start opens it. */
    private fun hosted(fragment: Class<*>, title: Int): Activity {
        val intent = Intent(app, HostActivity::class.java).putExtra(HostActivity.FRAGMENT_NAME, fragment.canonicalName)
            .putExtra(HostActivity.TITLE, app.getString(title))
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /** Taps pair; the user confirms the pairing on the phone: the system bonds and says so. */
    private fun pair(button: TextView) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address)
        shadowOf(device).setCreatedBond(true)
        button.performClick()
        WatchRun.await { !button.isEnabled }
        // the link registers its bond receiver off the main thread
        WatchRun.await { shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) } }
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
    }

    @Test
    fun theLabsRemoteCameraPairsThePhoneWithTheWatch() {
        val lab = hosted(DeviceLabFragment::class.java, R.string.device_lab)
        lab.findViewById<android.view.View>(R.id.remote_camera_view).performClick()
        val camera = Robolectric.buildActivity(DeviceRemoteCameraActivity::class.java, shadowOf(lab).nextStartedActivity).setup().get()

        pair(camera.findViewById(R.id.action_button))

        WatchRun.await { camera.findViewById<TextView>(R.id.state_text).text == app.getString(R.string.device_ble_pair_succeed) }
        assertEquals(app.getString(R.string.device_ble_pair_relieve), camera.findViewById<TextView>(R.id.action_button).text.toString())
    }

    @Test
    fun thePhoneSettingsPagePairsThePhoneWithTheWatch() {
        val page = hosted(PhoneSetFragment::class.java, R.string.device_photo_set)

        pair(page.findViewById(R.id.f))

        WatchRun.await { page.findViewById<TextView>(R.id.m).text == app.getString(R.string.device_ble_pair_succeed) }
        assertEquals(app.getString(R.string.device_ble_pair_relieve), page.findViewById<TextView>(R.id.f).text.toString())
    }
}
