/*
 * Drives the link service directly, without the shared rule. Each test signs in a user with a
 * bound watch, builds the service the way the app does and waits for the link. The tests check the
 * connected notification and that clock and time-zone changes reach the watch's timeClock. They
 * check that the 12/24-hour setting maps to timeFormat on connect and on change. They also check
 * that clearing the device drops the control, posts one ClearDeviceEvent and updates the
 * notification.
 */
package com.caldatro.haylou.service.watch

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.event.ClearDeviceEvent
import com.caldatro.haylou.utils.receiver.TimeChangedReceiver
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.UserInfoTable
import com.google.gson.Gson
import com.yc.ute.WatchRun
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import standin.watch.StandInWatch
import java.util.TimeZone

/** The foreground service keeps the link to the bound watch and shows its state. */
@RunWith(RobolectricTestRunner::class)
class WatchLinkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Set by startService so close can clear the link; it stays null when a test starts no
     * service.
     */
    private var service: WatchComService? = null

    /** The link controller registers with the watch SDK's services, which outlive a test: it is released. */
    @After
    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /** A signed-in user with this watch bound, as sign-in and pairing leave them. */
    private fun signedInWithBoundWatch(): StandInWatch {
        // Bluetooth permissions and an enabled adapter are put in place before WatchRun.start and
        // place set up the watch.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        WatchRun.start()
        val watch = WatchRun.place()
        // The database is opened for user 7 before any row is inserted. The user row, token,
        // bound-device row and last-connected address then all match the watch placed above.
        DBManager.getInstance().init("7")
        AppDatabase.getInstance().getUserInfoDao().insert(UserInfoTable(userId = 7, sex = 1, age = 30))
        SpUtils.putString("accessToken", "token-7")
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name))
        AppPreferences.putString("last_connect_mac", watch.address)
        return watch
    }

    /** The service as the app starts it: bound (the binder hands it to the application), then started. */
    private fun startService(): WatchComService {
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        // startCommand(0, 1) passes flags 0 and start id 1; the started service is kept in the
        // field for close.
        return controller.startCommand(0, 1).get().also { service = it }
    }

    private fun notificationText(): String {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.last().extras.getCharSequence("android.text").toString()
    }

    @Test
    fun theServiceLinksToTheBoundWatchVerifiesTheAccountAndShowsItConnected() {
        val watch = signedInWithBoundWatch()
        val service = startService()
        // The account check passed: the link counts as connected. (Pushing the settings next goes
        // through the device module's provider, which joins the build with the device part.)
        WatchRun.await { service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC }

        assertTrue(watch.isConnected)
        // A connected-and-verified link maps to UI state 1.
        assertEquals(1, WatchComService.convertUiConnectState(service.getmWatchBleControl()!!.connState))
        assertEquals(watch.name + " Connected", notificationText())
    }

    @Test
    fun aChangedPhoneClockIsSentToTheLinkedWatch() {
        val watch = signedInWithBoundWatch()
        val service = startService()
        WatchRun.await { service.isWatchConnected() }
        // A marker value: any change after the broadcast shows the clock was sent again.
        watch.put("timeClock", "old")

        TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))

        // This asserts without waiting, so it relies on the clock being sent within onReceive.
        assertTrue(watch.get("timeClock") != "old")
    }

    @Test
    fun aNewTimeZoneReachesTheWatchInHoursAndMinutes() {
        val watch = signedInWithBoundWatch()
        val service = startService()
        WatchRun.await { service.isWatchConnected() }
        // The default zone is saved and restored in finally, so a failing wait does not leave
        // later tests in Kolkata time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        watch.put("timeClock", "old")
        try {
            TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
            WatchRun.await { watch.get("timeClock") != "old" }
        } finally {
            TimeZone.setDefault(zone)
        }

        val clock = Gson().toJsonTree(watch.get("timeClock")).asJsonObject
        // Kolkata is UTC+5:30, so the offset reaches the watch as 5 hours and 30 minutes.
        assertEquals(5, clock["timeZone"].asInt)
        assertEquals(30, clock["minuteOffset"].asInt)
    }

    @Test
    fun theClockFormatFollowsThePhoneOnConnectAndOnEveryTimeChange() {
        val watch = signedInWithBoundWatch()
        // Set before the service starts, so the first timeDisplay the watch gets already reflects
        // the 24-hour setting, expected as 2; the 12-hour setting is expected as 1.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val service = startService()
        fun timeFormat() = Gson().toJsonTree(watch.get("timeDisplay")).asJsonObject["timeFormat"].asInt
        WatchRun.await { watch.has("timeDisplay") }
        assertEquals(2, timeFormat())

        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))

        WatchRun.await { timeFormat() == 1 }
    }

    /**
     * Counts ClearDeviceEvent posts on EventBus; it is registered only around the clearDevice
     * call.
     */
    class Cleared {
        var events = 0

        @Subscribe
        fun onClear(event: ClearDeviceEvent) {
            events++
        }
    }

    @Test
    fun clearingTheWatchDropsTheLinkAndShowsNoWatchBound() {
        signedInWithBoundWatch()
        val service = startService()
        WatchRun.await { service.isWatchConnected() }
        val cleared = Cleared()
        EventBus.getDefault().register(cleared)

        service.clearDevice("isUnBind")
        // Unregistered straight after clearDevice, so only events posted during that call are
        // counted.
        EventBus.getDefault().unregister(cleared)

        assertNull(service.getmWatchBleControl())
        assertEquals(1, cleared.events)
        assertEquals("No watch bound", notificationText())
    }
}
