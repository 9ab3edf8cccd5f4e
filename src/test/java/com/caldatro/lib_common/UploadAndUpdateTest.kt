/*
 * Covers FileUploadRequestBody, which streams a file into an Okio sink and reports percent
 * progress to a listener, and UpdateViewModel.checkAppVersion, which asks the server for the
 * newest version and opens a CommonDialog when it is newer than the installed one. The update test
 * points the app at the test AppServer through the country_domain preference and fakes the
 * installed version through the package manager shadow. It then polls the main looper until the
 * dialog appears, because the answer comes back off the main thread.
 */
package com.caldatro.lib_common

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import appserver.AppServer
import appserver.CommonArea
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.R
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.net.FileUploadRequestBody
import com.caldatro.lib_common.update.UpdateViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.IOException

/** The upload body with progress, and the app update check with its dialog. */
@RunWith(RobolectricTestRunner::class)
class UploadAndUpdateTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    @Test
    fun uploadBodySendsTheFileAndReportsProgressUpTo100() {
        // Values 0 to 250 repeating, so a missing, doubled or shifted chunk fails the byte
        // comparison.
        val bytes = ByteArray(50_000) { (it % 251).toByte() }
        val file = File(app.cacheDir, "log.txt").apply { writeBytes(bytes) }
        val progress = mutableListOf<Int>()
        val body = FileUploadRequestBody("text/plain".toMediaTypeOrNull(), file,
            object : FileUploadRequestBody.OnUploadProgressListener {
                override fun onUploadProgress(value: Int) {
                    progress.add(value)
                }

                override fun onUploadFail(throwable: Throwable) = Unit
            })
        val sink = Buffer()
        body.writeTo(sink)
        // Idling delivers any progress the body posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(bytes, sink.readByteArray())
        // The last reported value must be 100 once the whole file has been written.
        assertEquals(100, progress.last())
        // Equal to its own sorted, de-duplicated form: progress only rises and never repeats a
        // value.
        assertEquals(progress.sorted().distinct(), progress)
    }

    @Test
    fun uploadBodyFailsTheSendWhenTheFileCannotBeRead() {
        val file = File(app.cacheDir, "gone.txt").apply { writeBytes(ByteArray(1000)) }
        // No listener is passed; the body accepts null.
        val body = FileUploadRequestBody("text/plain".toMediaTypeOrNull(), file, null)
        // Deleted after the body is built, so the failure surfaces at write time as an
        // IOException.
        file.delete()
        assertThrows(IOException::class.java) { body.writeTo(Buffer()) }
    }

    @Test
    fun newerVersionOnTheServerOpensTheUpdateDialog() {
        val server = AppServer.get()
        // Version 99.0.0 with code 99 000 is above the faked installed 2.3.1_release with code
        // 2031, so an update is due.
        server.area(CommonArea::class.java).publishVersion("99.0.0", 99_000, "http://127.0.0.1/app.apk", "Faster sync", false)
        SpUtils.put("country_domain", server.url())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "2.3.1_release"
            @Suppress("DEPRECATION")
            versionCode = 2031
        }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = UpdateViewModel(app)

        model.checkAppVersion(false, screen)
        var dialog: CommonDialog? = null
        // Up to 100 rounds of idling and 50 ms sleeps; each round returns early once a
        // CommonDialog is the latest dialog.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? CommonDialog
            if (dialog != null) return@repeat
            Thread.sleep(50)
        }
        // The server lives for the whole run: later screens are offered no update.
        server.area(CommonArea::class.java).withdrawVersion()
        // hasNewVersion's value must be true once the newer server version was seen.
        assertTrue(model.hasNewVersion.value == true)
        assertEquals("Faster sync", dialog!!.findViewById<TextView>(R.id.common_dialog_content).text.toString())

        // Confirming is expected to open the download URL with ACTION_VIEW.
        dialog!!.findViewById<TextView>(R.id.common_dialog_confirm).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1/app.apk", opened.dataString)
    }
}
