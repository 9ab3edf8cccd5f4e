package imaging

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture (a URL or a local file path) into an image view. With a placeholder, that
 * picture shows while loading and stays when the URL is empty or fails.
 */
object ImageLoader {
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?) = load(imageView, url)

    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) = load(imageView, url, placeholder)

    fun loadInto(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) = load(imageView, url, placeholder)

    /** Centre-cropped, with corners rounded by radius pixels. */
    fun loadRoundedImage(imageView: ImageView, url: String?, radius: Int) {
        Glide.with(imageView).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }
}
