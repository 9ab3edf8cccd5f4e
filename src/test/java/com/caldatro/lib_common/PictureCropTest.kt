/*
 * Runs CropEngine with options from UCropOptionsBuilder on a 200×100 PNG and checks the result
 * UCrop delivers to a headless fragment. NATIVE graphics mode gives real bitmap encoding and
 * decoding, so the cropped output on disk can be measured.
 */
package com.caldatro.lib_common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caldatro.lib_common.utils.CropEngine
import com.caldatro.lib_common.utils.UCropOptionsBuilder
import com.luck.picture.lib.config.Crop
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A picked profile picture is cropped to a square and handed back to the picture selector. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureCropTest {

    /**
     * Headless fragment that keeps the last onActivityResult it receives.
     */
    class Selector : Fragment() {
        var result: Triple<Int, Int, Intent?>? = null

        @Deprecated("as the selector receives it")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = Triple(requestCode, resultCode, data)
        }
    }

    @Test
    fun avatarIsCutToTheCentredSquare() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val selector = Selector()
        // commitNow attaches the fragment synchronously, so it can start the crop at once.
        activity.supportFragmentManager.beginTransaction().add(selector, "selector").commitNow()
        val source = File(activity.cacheDir, "wide.png")
        // A wide 200×100 image: a centred square cut from it is expected to be 100×100.
        source.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val destination = Uri.fromFile(File(activity.cacheDir, "avatar_crop.jpg"))

        // selector.result is read straight after this call with no looper idling, so the result is
        // expected to be delivered by the time onStartCrop returns.
        CropEngine(UCropOptionsBuilder.buildOptions(activity))
            .onStartCrop(selector, Uri.fromFile(source), destination, arrayListOf(), Crop.REQUEST_CROP)

        val (requestCode, resultCode, data) = selector.result!!
        assertEquals(Crop.REQUEST_CROP, requestCode)
        // The failure message shows UCrop's error extra when the result code is not OK.
        assertEquals("${data?.getSerializableExtra(UCrop.EXTRA_ERROR)}", Activity.RESULT_OK, resultCode)
        // Crop.getOutput reads the output URI back from the result intent; it must be the
        // destination passed in.
        assertEquals(destination, Crop.getOutput(data!!))
        val cropped = File(destination.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(100, cropped.width)
        assertEquals(100, cropped.height)
    }
}
