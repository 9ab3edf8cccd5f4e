/*
 * Receives a decoded bitmap from a Glide request, first tells the preview library's MySimpleTarget
 * that loading finished, then shows the bitmap in the given ImageView.
 */
package com.caldatro.haylou.utils.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.loader.MySimpleTarget

class BitmapTarget(
    private val simpleTarget: MySimpleTarget,
    private val imageView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        simpleTarget.onResourceReady()
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
