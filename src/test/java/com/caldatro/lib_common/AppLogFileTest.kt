package com.caldatro.lib_common

import android.content.pm.ApplicationInfo
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.LogUtil
import fileutil.FileHelper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.AppPreferences
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The app's log file: what the app logs through LogUtil is written to the file of the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLogFileTest.SignedInApp::class)
class AppLogFileTest {

    /** The app starting for a user who signed in before (the log file is opened for that user). */
    class SignedInApp : HyApplication() {
        override fun onCreate() {
            Utils.init(this)
            AppPreferences.putString("login_user_id_str", "7")
            super.onCreate()
        }
    }

    @After
    fun close() = AppDatabase.closeDatabase()

    @Test
    fun aLineLoggedThroughLogUtilReachesTheAppsLogFile() {
        // A debuggable build: the one that keeps a log file.
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        LogUtil.info("Feedback", "the user opened the feedback page")

        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val log = File(FileHelper.getDirPath("appLogs"), day + "_7.log")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (log.readText().contains(" [I] Feedback the user opened the feedback page")) return
            Thread.sleep(50)
        }
        throw AssertionError("not in the log file: " + log.readText())
    }
}
