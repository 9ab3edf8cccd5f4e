/*
 * Runs the setup wizard that follows binding against a watch linked before the screen opens. The
 * test prepares what each step needs: a weather place, phone permissions, a launcher app,
 * notification-listener access and GPS. It then taps through weather, calls, messages,
 * notification apps and the data sync. Each tap is followed by showsStep, which waits until the
 * expected fragment fills the setup container. A separate test recreates a guide page to check
 * that its text survives saved-state restoration.
 */
package com.caldatro.module_device.search

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.WeatherArea
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.BindGuide
import com.caldatro.module_device.search.SearchRun.adapter
import com.caldatro.module_device.search.SearchRun.idle
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.search.fragment.DeviceSettingGuideFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-run setup after binding, step by step as the user goes through it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SetupAfterBindingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private var service: WatchComService? = null

    /** The link controller registers with the watch SDK's services, which outlive a test: it is released. */
    @After
    fun close() {
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /**
     * reified lets the is-check name the step's fragment class; it polls until the container holds
     * that fragment.
     */
    private inline fun <reified T> DeviceSettingActivity.showsStep() =
        WatchRun.await { supportFragmentManager.findFragmentById(R.id.fl_device_bind_setting) is T }

    /**
     * Every tap idles the main looper so the click's posted work runs before the next check.
     */
    private fun DeviceSettingActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun theStepsSetWeatherCallsAndMessagesOnTheWatchSyncItsDataAndEndWithTheBackgroundRunGuide() {
        val watch = LinkedWatch.bound()
        val weather = AppServer.get().area(WeatherArea::class.java)
        // The location simulated later is a hundredth of a degree off this place on each axis, yet
        // the watch must still get today's weather.
        weather.addDay(weather.addPlace(51.50, -0.13, "GB", "London", "Westminster"), "2026-12-16", "3", 4, 9, 7)
        // Granted up front so the calls and messages steps can pass without permission dialogs.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_CALL_LOG, Manifest.permission.SEND_SMS,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // An app on the phone, and notification access given to the app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                // The app list is read from launcher activities, so one resolve entry with a label
                // is enough to fill it.
                activityInfo = ActivityInfo().apply {
                    packageName = "com.whatsapp"
                    name = "com.whatsapp.Main"
                    applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
                }
            })
        // The platform keeps enabled notification listeners as flattened component names in this
        // secure setting.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MsgNotifyService::class.java).flattenToString())
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val linked = LinkedWatch.startService().also { service = it }
        // The test waits for a verified connection, not just a link, before setup opens.
        WatchRun.await { linked.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC }
        val device = DeviceSearchViewModel.getDefaultDeviceModelDetail().apply {
            bluetoothDevice = adapter.getRemoteDevice(watch.address)
        }
        // As the bind screen opens it once the bind is recorded.
        val intent = Intent(app, DeviceSettingActivity::class.java).putExtra("device", device)
        val setup = Robolectric.buildActivity(DeviceSettingActivity::class.java, intent).setup().get()

        // Weather: the phone's place is located and its forecast goes to the watch.
        setup.tap(R.id.tv_location)
        // The fix arrives after the location tap, which is when the weather step is listening.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.51
            longitude = -0.12
            time = System.currentTimeMillis()
        })
        setup.showsStep<DeviceCallSettingFragment>()
        // Weather is checked on the watch once the wizard has moved past its step.
        assertTrue(watch.has("todayWeather"))
        // Calls: the phone permissions are asked for.
        setup.tap(R.id.btn_open)
        setup.showsStep<DeviceMsgSettingFragment>()
        // Messages: reminders on.
        setup.tap(R.id.btn_allow)
        setup.showsStep<DeviceNotificationSettingFragment>()
        // The messages step turns on the watch's main notification switch.
        assertTrue(WatchDataHelper.watchData.getMainNotificationEnable())
        // The phone's apps are listed to choose from.
        val apps = setup.findViewById<RecyclerView>(R.id.device_notification_app_list)
        // The list is never laid out in this test, so each poll measures it and lays it out at
        // 1080 by 2000 until rows are bound.
        WatchRun.await { apps.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount > 0 }
        assertEquals(View.VISIBLE, apps.visibility)
        assertEquals("WhatsApp", apps.getChildAt(0).findViewById<TextView>(R.id.device_tv_app_name).text.toString())
        // Notification apps, then the first data sync; going on is offered once the link is idle again.
        setup.tap(R.id.open_setting_button)
        setup.showsStep<DeviceDataSettingFragment>()
        // Advances the main looper 31 s in one go, so the sync's timed steps pass before continue
        // is tapped.
        idle(31_000)
        setup.tap(R.id.btn_continue)

        // The wizard ends by opening the background-run guide and closing itself.
        assertEquals(BgSettingActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        assertTrue(setup.isFinishing)
    }

    @Test
    fun aGuidePageKeepsItsTextWhenItsScreenIsRecreated() {
        // A plain FragmentActivity hosts the page, so no wizard logic is involved.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            DeviceSettingGuideFragment(BindGuide(R.drawable.common_svg_default_round_watch, R.string.device_setting))).commitNow()

        // As after a rotation: the fragment is made again from its saved state.
        val page = screen.recreate().get().supportFragmentManager.fragments.single()
        // After recreation the fragment is rebuilt from saved state, not from its constructor
        // argument, so the text proves the guide was kept.
        assertEquals(app.getString(R.string.device_setting), page.requireView().findViewById<TextView>(R.id.tv_guide).text.toString())
    }
}
