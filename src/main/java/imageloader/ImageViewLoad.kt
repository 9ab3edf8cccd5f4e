package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Shows the image at url (Glide). */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Shows the image at url, and placeholder until it is there (or when it fails). */
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
