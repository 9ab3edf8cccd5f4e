/*
 * A single shared instance, created on the first getInstance call through a lazy delegate, loads
 * either kind of advertisement file. Each loader first checks the entity and its local file and
 * calls toMain straight away when either is missing; otherwise the loading callbacks later call
 * toMain on failure or onShow on success.
 */
package com.caldatro.module_ad.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_ad.view.AdVideoView
import java.io.File

/**
 * Shows the cached splash advertisement from its downloaded file: an image into the ImageView, a
 * video in the AdVideoView. A file that can't be shown leaves for the home page (toMain); once it
 * shows, onShow reveals the countdown and the detail entry.
 */
class AdvertisementUtils private constructor() {

    /**
     * False for null, empty, a missing path or a directory, since isFile needs an existing regular
     * file.
     */
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    fun loadImageAdvertisement(
        data: AdvertisementConfigEntity?,
        imageView: ImageView,
        toMain: () -> Unit,
        onShow: () -> Unit
    ) {
        if (data == null || !fileExists(data.localFilePath)) {
            toMain()
            return
        }
        Glide.with(imageView)
            .load(File(data.localFilePath))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.e("advertisement image failed: ${e?.message}")
                    toMain()
                    // Returning false lets Glide go on to its own failure handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onShow()
                    // Returning false lets Glide set the drawable into the ImageView as usual.
                    return false
                }
            })
            .into(imageView)
    }

    fun loadVideoAdvertisement(
        data: AdvertisementConfigEntity?,
        imageView: ImageView,
        videoView: AdVideoView,
        toMain: () -> Unit,
        onShow: () -> Unit
    ) {
        if (data == null || !fileExists(data.localFilePath)) {
            toMain()
            return
        }
        videoView.setOnPreparedListener { player ->
            player.isLooping = false
            imageView.setImageDrawable(null)
            videoView.start()
            onShow()
        }
        videoView.setOnErrorListener { _, what, extra ->
            LogUtils.e("advertisement video failed: $what $extra")
            toMain()
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            true
        }
        // Set last, after both listeners, so they are in place before preparation can report back.
        videoView.setVideoPath(data.localFilePath)
    }

    companion object {
        private val sInstance by lazy { AdvertisementUtils() }

        @JvmStatic
        fun getInstance(): AdvertisementUtils = sInstance
    }
}
