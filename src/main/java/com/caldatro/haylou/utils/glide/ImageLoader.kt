/*
 * Adapts Glide to the preview library's IZoomMediaLoader interface. displayImage loads a path as a
 * bitmap with shared request options and hands the result to a BitmapTarget, which notifies the
 * library and fills the ImageView. onStop and clearMemory pass straight through to Glide's request
 * manager and memory cache.
 */
package com.caldatro.haylou.utils.glide

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget
import app.res.strings.DrawableIds

class ImageLoader : IZoomMediaLoader {

    /**
     * Built once on first use and reused by every displayImage call; the same drawable serves as
     * placeholder while loading and as the image shown on error.
     */
    val options: RequestOptions by lazy {
        (RequestOptions().centerCrop() as RequestOptions)
            .placeholder(DrawableIds.bg_default_permission)
            .error(DrawableIds.bg_default_permission)
            .priority(Priority.HIGH)
    }

    override fun displayImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: MySimpleTarget
    ) {

        Glide.with(context)
            .asBitmap()
            .load(path)
            .apply(options)
            .into(BitmapTarget(simpleTarget, imageView))

    }

    override fun displayGifImage(
        context: Fragment,
        path: String,
        imageView: ImageView?,
        simpleTarget: MySimpleTarget
    ) {

    }

    override fun onStop(context: Fragment) {
        Glide.with(context).onStop()
    }

    override fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }


}
