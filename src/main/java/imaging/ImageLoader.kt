package imaging

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picture (a URL or a local file path) into an image view.
 */
object ImageLoader {
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
