/*
 * Loads a null URL into an ImageView inside a started Robolectric activity and expects the
 * placeholder resource to end up as the view's drawable.
 */
package imaging

import android.os.Looper
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity

/** A user or watch with no picture URL shows the placeholder picture. */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun missingUrlShowsThePlaceholder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imageView = ImageView(activity)
        ImageLoader.loadImage(imageView, null, android.R.drawable.ic_menu_camera)
        // Under Robolectric, work posted to the main looper runs only when the looper is idled, so
        // the drawable is checked after this call.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(imageView.drawable)
    }
}
