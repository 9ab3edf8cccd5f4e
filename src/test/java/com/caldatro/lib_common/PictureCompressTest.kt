/*
 * Feeds one small file to PictureCompressEngine.onStartCompress, then sleeps and idles the main
 * looper until its callback has filled the map from URI string to output path.
 */
package com.caldatro.lib_common

import android.net.Uri
import android.os.Looper
import com.caldatro.lib_common.utils.PictureCompressEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The picture selector's compressor hands each result back under the picked picture's URI. */
@RunWith(RobolectricTestRunner::class)
class PictureCompressTest {

    @Test
    fun smallPictureComesBackAsItIsUnderItsUri() {
        val app = RuntimeEnvironment.getApplication()
        // 2 KB of plain bytes, small enough that the engine is expected to hand the file back
        // unchanged at its own path.
        val picture = File(app.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val source = Uri.fromFile(picture)
        val results = mutableMapOf<String, String?>()

        PictureCompressEngine().onStartCompress(app, arrayListOf(source)) { key, path -> results[key] = path }
        repeat(100) {
            if (results.isNotEmpty()) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The key is the source URI's string form; the value is the picture's original absolute
        // path.
        assertEquals(mapOf(source.toString() to picture.absolutePath), results)
    }
}
