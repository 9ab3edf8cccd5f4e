package com.caldatro.hayloufun.sport

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import appserver.AccountArea
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.SportTable
import com.yc.nadalsdk.bean.BatteryInfo
import preferences.AppPreferences
import standin.watch.StandInWatch
import com.yc.ute.WatchRun
import com.caldatro.hayloufun.sport.location.TrackService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.Date

/**
 * Where the sport tests start: the watch SDK layer started as the app starts it, a signed-in
 * user (MineRun) on a phone that lets a workout start
 * (location on and granted, activity recognition granted, battery optimisation and overlay
 * allowed); GPS fixes reach the app through Robolectric's location manager.
 */
object SportRun {
    val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun ready(): AccountArea.Account {
        WatchRun.start()
        val account = MineRun.signedIn()
        MineRun.routesFromThisApp()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
        )
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        return account
    }

    /** Lets the clock run for that many seconds, then the GPS reports this fix. */
    fun fix(seconds: Long, latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    private var link: WatchComService? = null

    /**
     * The signed-in user's watch, bound, reporting its battery and face size as a watch does, and
     * linked by the watch service as the app starts it; returns once its first data sync has ended.
     */
    fun linkedWatch(): StandInWatch {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val watch = WatchRun.place().apply {
            put("batteryInfo", BatteryInfo(64, 0, 0))
            put("watchFaceParams", mapOf("width" to 466, "height" to 466, "watchFaceCount" to 8))
        }
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = watch.address, name = watch.name))
        AppPreferences.putString("last_connect_mac", watch.address)
        val controller = Robolectric.buildService(WatchComService::class.java).create()
        (controller.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        link = controller.startCommand(0, 1).get()
        await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
        return watch
    }

    private var track: ServiceController<TrackService>? = null
    private var commands = 0

    /** Hands the commands the screens sent to the track service (start, stop locating) to it, in order. */
    fun runTrackService() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != TrackService::class.java.name) continue
            val service = track ?: Robolectric.buildService(TrackService::class.java, intent).create().also { track = it }
            service.withIntent(intent).startCommand(0, ++commands)
        }
        idle()
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens a screen the way the system does; close() destroys it, as leaving it would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    fun close() {
        screens.forEach { it.destroy() }
        screens.clear()
        track?.destroy()
        track = null
        link?.clearDevice("test end")
        link = null
        MineRun.close()
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    fun await(condition: () -> Boolean) = MineRun.await(condition)

    /** Measures and lays out a window's views at a phone's size, as drawing the screen does. */
    fun layOut(root: android.view.View) {
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2340)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The activity the app asked to start last (ARouter starts from the application). */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    fun workout(startSec: Long, type: Int, km: Float, kcal: Int, seconds: Int, steps: Int = 0, streak: Int = 0) =
        SportTable(
            startTime = Date(startSec * 1000), endTime = Date((startSec + seconds) * 1000),
            type = type, distance = km, cal = kcal, duration = seconds, steps = steps, longestStreak = streak
        )

    fun saved(vararg workouts: SportTable) = AppDatabase.getInstance().getSportDao().insert(workouts.toMutableList())
}
