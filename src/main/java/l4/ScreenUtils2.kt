package l4

import android.content.Context

/** Screen size in pixels, as the device dialogs cap their height by it. */
object ScreenUtils2 {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
