/*
 * Tests how NotificationSettingVm saves which apps may notify the watch, and how it orders the
 * installed app list afterwards. The setup registers the generated routes, starts ARouter, opens
 * the database and gives Robolectric's package manager three launcher apps. The test saves a
 * choice and reads it straight from the message-notify table. It then asks the view model for the
 * installed list and polls the list's LiveData until a value is posted. The database is closed
 * after each test so the next setup opens it afresh.
 */
package com.caldatro.haylou.ui.device

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notification app choice: the apps switched on are saved for the watch and listed first, the known messengers leading with their watch ids. */
@RunWith(RobolectricTestRunner::class)
class NotificationAppChoiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        GeneratedRoutes.register()
        ARouter.init(app)
        AppDatabase.initDatabase("2001")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        listOf("com.example.notes" to "Notes", "com.whatsapp" to "WhatsApp", "com.facebook.katana" to "Facebook").forEach { (pkg, label) ->
            val info = ResolveInfo()
            info.activityInfo = ActivityInfo().apply {
                packageName = pkg
                name = "$pkg.Main"
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            }
            // Registered against the launcher intent, so a query for launcher activities returns
            // these three apps with their labels.
            shadowOf(app.packageManager).addResolveInfoForIntent(launcher, info)
        }
    }

    @After
    fun closeDatabase() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun switchedOnAppsAreSavedAndListedFirst() {
        val vm = NotificationSettingVm(app)
        vm.saveNotificationState(listOf(
            AppInfo(id = 7, packageName = "com.whatsapp", appName = "WhatsApp", switchOn = true),
            AppInfo(packageName = "com.example.notes", appName = "Notes", switchOn = false)
        ))
        // Without a watch service the choice is kept under the fixed key the list reads back.
        val saved = AppDatabase.getDatabase().msgNotifyDao.getDataByMac("12345")!!
        // Only the switched-on app is stored, with open as 1; the app switched off leaves no entry
        // in items.
        assertEquals(listOf("com.whatsapp" to 1), saved.items!!.map { it.packageName to it.open })

        vm.getInstalledAppList(showLoading = false)
        var listed: List<AppInfo>? = null
        // The list arrives later, so each try idles the main looper to deliver a posted value and
        // then sleeps 50 ms. After 50 tries, about 2.5 seconds, the loop gives up.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            listed = vm.appListLiveData.value
            if (listed != null) break
            Thread.sleep(50)
        }
        // The saved app comes first, then the other known messenger, then the plain app; only the
        // saved one is switched on.
        assertEquals(listOf("com.whatsapp", "com.facebook.katana", "com.example.notes"), listed!!.map { it.packageName })
        assertEquals(listOf(true, false, false), listed!!.map { it.switchOn })
        // The first row keeps the id 7 it was saved with; the second row's id 5 comes from the
        // view model, since this test never set it.
        assertEquals(listOf(7, 5), listed!!.take(2).map { it.id })
    }
}
