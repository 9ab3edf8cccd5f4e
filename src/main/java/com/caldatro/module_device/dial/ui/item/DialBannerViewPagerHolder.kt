/*
 * Holder for one banner page. It looks up its image view once at creation and wires a click that
 * reports the current advertisement to the callback. The adapter sets advertisement and then calls
 * loadImage on each bind.
 */
package com.caldatro.module_device.dial.ui.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_device.IdRes2
import java.lang.ref.WeakReference

/**
 *    描述 : 表盘广告轮播图 viewPager 页面 holder
 */
class DialBannerViewPagerHolder(itemView: View, val callback: IDialBannerCallback): RecyclerView.ViewHolder(itemView) {
    /**
     * The view is held weakly and read only while the holder is constructed.
     */
    private val itemViewRef: WeakReference<View> = WeakReference(itemView)

    private lateinit var itemImageView: AppCompatImageView

    var advertisement: AdvertisementConfigEntity? = null

    init {
        bindViews()
    }

    private fun bindViews() {
        itemViewRef.get()?.let{

            itemImageView = it.findViewById(IdRes2.img)
            // advertisement is read at click time, so the entry from the latest bind is reported,
            // and nothing is reported when it is null.
            itemImageView.setOnClickListener {
                advertisement?.let {
                    callback.onBannerClick(it)
                }

            }
        }
    }

    fun loadImage() {
        advertisement?.let {
            // An empty url leaves the image view untouched.
            if (it.url.isNotEmpty()) {
                // DiskCacheStrategy.ALL caches both the downloaded data and the decoded image on
                // disk.
                Glide.with(itemImageView.context)
                    .load(it.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(itemImageView)

            }
        }
    }

}
