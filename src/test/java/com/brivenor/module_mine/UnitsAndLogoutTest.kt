/*
 * Covers the preference and logout parts of settings. Unit choices made on the preference screen
 * are checked in the phone's stores, and temperature and distance are also checked on the linked
 * watch. A miles choice is checked to survive a locale-change broadcast. Logging out from
 * settings, after its dialog is confirmed, is checked to clear the token, user id and bound
 * devices and to start the login screen on a cleared task.
 */
package com.brivenor.module_mine

import android.content.Intent
import android.view.View
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.hayloufun.receiver.LocaleChangedReceiver
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.example.module_mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

/** Settings: unit preferences (temperature and distance also on the watch) and logging out. */
@RunWith(RobolectricTestRunner::class)
class UnitsAndLogoutTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun chosenUnitsAreKeptAndTemperatureAndDistanceReachTheWatch() {
        MineRun.signedIn()
        val watch = MineRun.linkedWatch()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_preference_setting).performClick()
        val opened = shadowOf(settings).nextStartedActivity
        val screen = Robolectric.buildActivity(PreferenceSettingActivity::class.java, opened).setup().get()

        // Fahrenheit, miles and pounds are tapped one after another, all without waiting.
        screen.findViewById<View>(R.id.rl_unit_fahrenheit).performClick()
        screen.findViewById<View>(R.id.rl_unit_mile).performClick()
        screen.findViewById<View>(R.id.rl_unit_pound).performClick()
        // Both the distance observer and the watch's temperature unit are awaited, because the
        // watch writes arrive after the taps.
        MineRun.await { WatchDataHelper.distanceUnitObserver.value == "unit_mile" && watch.has("temperatureUnit") }

        // With Fahrenheit picked, the watch holds 1 for temperature.
        assertEquals(1, watch.get("temperatureUnit"))
        // With miles picked, the watch holds 1 for distance.
        assertEquals(1, watch.get("unit"))
        assertEquals("unit_fahrenheit", SpUtils.getString("key_unit_temperature"))
        assertEquals("unit_mile", UnitConverter.getDistanceUnit())
        // Weight is checked only on the phone, because this test reads no weight value from the
        // watch.
        assertEquals("unit_pound", UnitConverter.getWeightUnit())
    }

    @Test
    fun chosenMilesStayWhenThePhoneLanguageChanges() {
        MineRun.signedIn()
        val watch = MineRun.linkedWatch()
        val screen = Robolectric.buildActivity(PreferenceSettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.rl_unit_mile).performClick()
        // The test waits for both phone and watch to hold miles, so a later change can only come
        // from the broadcast.
        MineRun.await { WatchDataHelper.distanceUnitObserver.value == "unit_mile" && watch.get("unit") == 1 }

        // The receiver is called directly with the locale-change action, as the system would call
        // it.
        LocaleChangedReceiver().onReceive(MineRun.app, Intent(Intent.ACTION_LOCALE_CHANGED))

        assertEquals("unit_mile", WatchDataHelper.distanceUnitObserver.value)
        assertEquals(1, watch.get("unit"))
    }

    @Test
    fun loggingOutClearsTokensTablesAndPreferencesAndOpensLogin() {
        val account = MineRun.signedIn()
        // A bound device is stored so that its removal on logout can be checked.
        AppDatabase.getInstance().getBoundedDeviceDao().insert(BoundedDeviceTable(address = "C0:FF:EE:00:00:99", name = "Watch"))
        // The login route is resolved before logout, so its class name is available for
        // comparison.
        val login = MineRun.loginScreen()
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.btn_logout).performClick()
        // Logout goes through the confirm dialog, and nothing is cleared until it is accepted.
        MineRun.confirmDialog()

        val opened = shadowOf(MineRun.app).nextStartedActivity
        assertEquals(login, opened.component!!.className)
        // The login screen starts with FLAG_ACTIVITY_CLEAR_TASK, so the screens beneath it are
        // dropped.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SpUtils.getString("accessToken"))
        // The user id reads back as the default "0", so no stored value remains.
        assertEquals("0", AppPreferences.getString("login_user_id_str", "0"))
        // The database is opened again for the same user, so the check reads that user's
        // bound-device table.
        DBManager.getInstance().init(account.userId)
        assertTrue(AppDatabase.getInstance().getBoundedDeviceDao().getAll().isEmpty())
    }
}
