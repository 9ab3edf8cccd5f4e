/*
 * Opens the device dashboard the way the home screen does: the bound-device record is fetched by
 * the watch's address and passed through the ARouter path. The tests then check what the dashboard
 * and the screens it opens show, and what reaches the watch, the app server, the database and
 * WatchDataHelper. @Before and @After set and reset the published connection state around each
 * test, because that state lives in WatchDataHelper. Screens opened inside HostActivity are named
 * by the FRAGMENT_NAME extra; the host helper builds them directly, and the tool grid is
 * identified by that same extra. Tests wait with linked.await wherever the result arrives
 * asynchronously.
 */
package com.caldatro.module_device.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.MessageNotificationInstructionsActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.yc.nadalsdk.bean.BatteryInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import appserver.AppServer
import appserver.WeatherArea
import appserver.DeviceArea
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.yc.nadalsdk.bean.DeviceInfo
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.search.SearchRun
import com.caldatro.haylou.service.watch.WatchConstant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device dashboard, opened as the home screen's device card opens it (its ARouter path). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DashboardTest {
    @get:Rule
    val linked = LinkedWatchRule()
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun published() {
        // The state the link has reached once its first data sync is done. The Nadal link does not
        // publish its state to WatchDataHelper yet (its helper's bleConnection is never set, and
        // WatchComService registers its state callback before the link has a client), so the test
        // publishes it as the link would.
        WatchDataHelper.updateConnectState(WatchConstant.WatchBleState.CONNECTED_IDLE)
    }

    @After
    fun unpublished() = WatchDataHelper.updateConnectState(0)

    private fun openDashboard(): DeviceConfigActivity {
        MineRun.routesFromThisApp()
        // The lookup is by the linked watch's address; the record it returns, or null when none is
        // stored, goes to the dashboard as the "BoundedDevice" extra.
        val device = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(linked.watch.address)
        ARouter.getInstance().build("/device/DeviceSettingActivity").withSerializable("BoundedDevice", device).navigation()
        // The route path starts DeviceConfigActivity; the activity is built from the intent that
        // the navigation started, with its extras intact.
        val dashboard = Robolectric.buildActivity(DeviceConfigActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        MineRun.idle()
        return dashboard
    }

    private fun DeviceConfigActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theDashboardShowsTheBoundWatch() {
        // The watch reports 57, and the dashboard is expected to show "57%".
        linked.watch.put("batteryInfo", BatteryInfo(57, 0, 0))
        // No level known yet: the dashboard reads it from the watch.
        WatchDataHelper.batteryValueObserver.value = 0
        val dashboard = openDashboard()

        linked.await { dashboard.findViewById<TextView>(R.id.tv_battery).text.toString() == "57%" }
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.tv_battery).visibility)
        assertEquals(linked.watch.name, dashboard.text(R.id.page_title_left_text))
        assertEquals(app.getString(R.string.connected), dashboard.text(R.id.tv_ble_state))
    }

    @Test
    fun eachToolOfTheGridOpensItsScreen() {
        val dashboard = openDashboard()
        // Laid out at 1080 by 2000 so that the grid's tiles exist as child views to click.
        val grid = dashboard.findViewById<RecyclerView>(R.id.recyclerView_tools).apply { measure(0, 0); layout(0, 0, 1080, 2000) }

        val opened = (0 until grid.childCount).map {
            grid.getChildAt(it).performClick()
            val intent = shadowOf(dashboard).nextStartedActivity
            // Each opened screen becomes a "Class/Fragment" key, such as
            // "HostActivity/DoNotDisturbFragment"; a screen with no FRAGMENT_NAME extra gets
            // "null" after the slash.
            intent.component!!.shortClassName.substringAfterLast('.') + "/" + intent.getStringExtra(HostActivity.FRAGMENT_NAME)?.substringAfterLast('.')
        }
        assertTrue(opened.toString(), "HostActivity/${DoNotDisturbFragment::class.java.simpleName}" in opened)
        // As many distinct keys as tiles means no two tools open the same screen.
        assertEquals(grid.childCount, opened.toSet().size)
    }

    @Test
    fun aboutDeviceShowsTheWatchNameAddressAndFirmware() {
        // The fourth field is the firmware string that the about page is expected to show.
        linked.watch.put("deviceInfo", DeviceInfo(linked.watch.address, "W7", "2.0.14", "V1.0.100123", "SN-77"))
        // A watch whose firmware the app has not read yet.
        WatchDataHelper.watchData.watchFwInfo.fwVersion = ""
        val dashboard = openDashboard()
        dashboard.findViewById<View>(R.id.about_device).performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        // The about page is a fragment in HostActivity, named by its canonical class name.
        assertEquals(AboutDeviceFragment::class.java.canonicalName, intent.getStringExtra(HostActivity.FRAGMENT_NAME))

        val about = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        linked.await { about.findViewById<TextView>(R.id.tv_fw_version).text.toString() == "V1.0.100123" }
        assertEquals(linked.watch.name, about.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(linked.watch.address, about.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun unbindingForgetsTheWatchAndClosesTheDashboard() {
        val account = MineRun.signedIn()
        // Stores a bound-device record for the watch, so that the dashboard opens with it and
        // unbinding has a record to delete.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = linked.watch.address, name = linked.watch.name))
        val dashboard = openDashboard()
        // The bind record the server keeps for this watch.
        MineRun.post("app/log/bindDevice", mapOf("deviceId" to ProjectInfoHelper.getDeviceId(), "mac" to linked.watch.address),
            SpUtils.getString("accessToken"))
        dashboard.findViewById<View>(R.id.tv_unbind).performClick()
        // Unbinding first asks for confirmation; nothing is removed until the dialog is confirmed.
        MineRun.confirmDialog()

        linked.await { dashboard.isFinishing }
        // Unbinding is checked in three places: the server's binds for the account, the com
        // service's bound device, and the local database record.
        assertEquals(emptyList<Any>(), AppServer.get().area(DeviceArea::class.java).binds(account.userId))
        assertNull(HyApplication.mApp.watchBleComService?.boundedDevice)
        assertNull(AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(linked.watch.address))
    }

    @Test
    fun factoryResetClearsTheWatch() {
        // A value stored on the watch before the reset, so that the test can see the reset clear
        // it.
        linked.watch.put("alarms", listOf("07:00"))
        val dashboard = openDashboard()
        dashboard.findViewById<View>(R.id.factory_reset).performClick()
        MineRun.confirmDialog()

        linked.await { !linked.watch.has("alarms") }
        // The reset also turns off the app's main notification switch for the watch.
        assertFalse(WatchDataHelper.watchData.getMainNotificationEnable())
    }

    @Test
    fun theMessageInstructionsOpenFromTheDashboard() {
        val dashboard = openDashboard()
        dashboard.findViewById<View>(R.id.tv_msg_notify_instructions).performClick()
        val page = Robolectric.buildActivity(MessageNotificationInstructionsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        // SearchRun.textView searches the page's view tree for a TextView with the instructions
        // text, and returns null when none matches.
        assertTrue(SearchRun.textView(page.window.decorView, app.getString(R.string.device_msg_notify_instructions)) != null)
    }

    private fun host(fragment: Class<*>) = Robolectric.buildActivity(HostActivity::class.java,
        Intent(app, HostActivity::class.java).putExtra(HostActivity.FRAGMENT_NAME, fragment.canonicalName)).setup().get()

    @Test
    fun theWeatherPageSendsTheForecastAndTheTemperatureUnitToTheWatch() {
        val weather = AppServer.get().area(WeatherArea::class.java)
        // Today's date, formatted with Locale.US, is the day the forecast is stored under, so the
        // page finds a forecast for the current day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        weather.addDay(weather.addPlace(51.50, -0.13, "GB", "London", "Westminster"), today, "3", 4, 9, 7)
        // Location permission and an enabled GPS provider are both set before the page opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val page = host(SynWeatherFragment::class.java)
        // A fix close to the place added above; it is delivered after the page has been created.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.51
            longitude = -0.12
            time = System.currentTimeMillis()
        })

        // The forecast is sent to the watch before the page shows it; both are awaited.
        linked.await { linked.watch.has("todayWeather") }
        linked.await { page.findViewById<TextView>(R.id.tv_weather).text.isNotEmpty() }

        page.findViewById<View>(R.id.tv_temperature_unit).performClick()
        // The unit dialog is searched for its one RecyclerView; single() throws if there are none
        // or several.
        val units = SearchRun.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()
        units.measure(0, 0)
        units.layout(0, 0, 1080, 1000)
        val fahrenheit = app.getString(R.string.common_unit_fahrenheit)
        (0 until units.childCount).map { units.getChildAt(it) as TextView }.single { it.text == fahrenheit }.performClick()
        // The choice is saved locally as "unit_fahrenheit", sent to the watch, and shown on the
        // page.
        linked.await { SpUtils.LocalStorage.getString("key_unit_temperature") == "unit_fahrenheit" }
        assertTrue(linked.watch.has("temperatureUnit"))
        assertEquals(fahrenheit, page.findViewById<TextView>(R.id.tv_temperature_unit).text.toString())
    }

    @Test
    fun anAppSwitchedOnInTheMessagePageIsForwardedAndTurnsNotificationsOn() {
        WatchDataHelper.watchData.setMainNotificationEnable(false)
        // A launcher entry for one app, registered so that the message page has an app row to
        // list.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.whatsapp"
                name = "com.whatsapp.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
            }
        })
        // Listing MsgNotifyService in this secure setting gives the app notification access, so
        // the page shows its app list and not the access prompt.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MsgNotifyService::class.java).flattenToString())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = host(MsgNotifyFragment::class.java)
        val list = page.findViewById<RecyclerView>(R.id.device_notification_app_list)
        // Each poll lays the list out again, because the rows arrive asynchronously and only show
        // up as children after layout.
        linked.await { list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount > 0 }

        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.device_tv_app_name).text.toString() == "WhatsApp" }
        // Switching on one app while main notifications are off is expected to turn the main
        // switch on as well.
        row.findViewById<CheckBox>(R.id.device_cb_app_state).performClick()

        assertTrue(page.findViewById<SwitchCompat>(R.id.switch_main_notification).isChecked)
        assertTrue(WatchDataHelper.watchData.getMainNotificationEnable())
        val saved = AppDatabase.getDatabase().msgNotifyDao.getDataByMac(linked.watch.address)!!
        // The saved settings are keyed by the watch's address and hold only the app that was
        // switched on.
        assertEquals(listOf("com.whatsapp"), saved.items!!.map { it.packageName })
    }

    @Test
    fun theMessagePagesMainSwitchTurnedOffReachesTheWatch() {
        // The main switch setting lives in shared watch data, so it is saved here and put back at
        // the end of the test.
        val was = WatchDataHelper.watchData.getMainNotificationEnable()
        WatchDataHelper.watchData.setMainNotificationEnable(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MsgNotifyService::class.java).flattenToString())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = host(MsgNotifyFragment::class.java)
        val main = page.findViewById<SwitchCompat>(R.id.switch_main_notification)
        assertTrue(main.isChecked)

        main.performClick()
        // The watch's notificationConfig is turned into JSON with Gson; the first field whose name
        // contains "notification" is taken as the main switch and must read false.
        linked.await { linked.watch.get("notificationConfig")?.let { config ->
            com.google.gson.Gson().toJsonTree(config).asJsonObject.entrySet().first { it.key.contains("notification", ignoreCase = true) }.value.asBoolean } == false }
        assertFalse(WatchDataHelper.watchData.getMainNotificationEnable())
        // The app list is hidden with INVISIBLE rather than GONE when the main switch is off.
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.device_notification_app_list).visibility)
        WatchDataHelper.watchData.setMainNotificationEnable(was)
    }

    @Test
    fun withoutNotificationAccessTheMessagePageGuidesToTheSystemSetting() {
        // No app has notification access (set, not left unset: androidx keeps the last list it read while the setting is unset).
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = host(MsgNotifyFragment::class.java)
        // Without access, the page shows the permission button and hides the app section
        // completely.
        assertTrue(page.findViewById<View>(R.id.btn_open_permission).isShown)
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_device_notification_app).visibility)

        page.findViewById<View>(R.id.btn_open_permission).performClick()
        // peekNextStartedActivity waits for the start without consuming it, so the next line can
        // still read the intent.
        linked.await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
