package com.caldatro.haylou.service.watch

import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.caldatro.AppDatabase
import com.caldatro.module_device.LinkedWatch
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch
import java.time.Duration

/** The link service links the bound watch again after it was lost, on each trigger the app has. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMainProcess::class], instrumentedPackages = ["com.caldatro.haylou.app"])
class WatchReconnectTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private lateinit var watch: StandInWatch
    private lateinit var service: WatchComService
    private val link get() = service.getmWatchBleControl()!!

    @Before
    fun link() {
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS }
    }

    @After
    fun close() {
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /**
     * Time passes. The link refuses a connect within 5 s of the last one by the wall clock, which
     * stands still while a test runs the main looper's clock on: it moves on with the looper.
     */
    private fun pass(ms: Long) {
        link.lastConnectTime -= ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun notificationText(): String {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.last().extras.getCharSequence("android.text").toString()
    }

    /** The phone's Bluetooth switch; off also ends the radio link to the watch. */
    private fun bluetooth(on: Boolean) {
        shadowOf(adapter).setEnabled(on)
        if (!on) UteBleClient.getUteBleClient().disconnect()
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The watch leaves range: the link drops and the retry 2 s later fails. */
    private fun outOfRange() {
        pass(60_000)
        StandInWatch.place("Another watch", "C0:FF:EE:00:00:FE")
        UteBleClient.getUteBleClient().disconnect()
        pass(2_000)
        WatchRun.await { link.connState == WatchConstant.WatchBleState.CONNECT_FAILED }
        StandInWatch.place(watch.name, watch.address)
        pass(10_000)
    }

    /** The link is being made at once (not by the retry due later), then it comes up. */
    private fun linkedAgainAtOnce() {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(link.connState >= WatchConstant.WatchBleState.CONNECTING)
        WatchRun.await { service.isWatchConnected() }
    }

    @Test
    fun theWatchIsLinkedAgainWhenBluetoothComesBackOn() {
        bluetooth(false)
        pass(10_000)
        assertFalse(service.isWatchConnected())
        assertEquals(watch.name + " Disconnected", notificationText())

        bluetooth(true)

        linkedAgainAtOnce()
    }

    @Test
    fun aDroppedLinkIsMadeAgainTwoSecondsLater() {
        pass(60_000)
        UteBleClient.getUteBleClient().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.isWatchConnected())

        pass(2_000)

        linkedAgainAtOnce()
    }

    @Test
    fun aLinkDroppedAfterTheUserCancelledAReconnectIsMadeAgainTwoSecondsLater() {
        pass(60_000)
        UteBleClient.getUteBleClient().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        // The user cancels the reconnect due in 2 s, then links by hand (the home card's connect button).
        link.userCancelReconnect()
        link.resetCancelReconnect()
        service.connectDevice(null, AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(watch.address), "uiClick")
        WatchRun.await { service.isWatchConnected() }

        pass(60_000)
        UteBleClient.getUteBleClient().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        pass(2_000)

        linkedAgainAtOnce()
    }

    @Test
    fun aFailedLinkIsTriedAgainHalfAMinuteLater() {
        outOfRange()

        pass(20_000)

        linkedAgainAtOnce()
    }

    @Test
    fun theWatchSeenByThePhoneAgainIsLinkedAtOnce() {
        outOfRange()

        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(watch.address)))

        linkedAgainAtOnce()
    }

    @Test
    fun aLinkLostInTheBackgroundIsMadeAgainWhenTheAppComesToTheFront() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop()
        outOfRange()

        screen.start()

        linkedAgainAtOnce()
    }
}
