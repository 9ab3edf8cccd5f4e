/*
 * Binds one custom-dial entry in a MultiType list. The view holder inflates a layout that holds a
 * single image view. onBindViewHolder fills it with the connected watch's large icon and sets a
 * tap that opens the photo-dial DIY fragment inside HostActivity. The bound DialCustom item is
 * never read, because everything shown comes from WatchDataHelper.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.dial.ui.NadalDialDiyFragment
import com.caldatro.module_device.entity.DialCustom
import imaging.ImageLoader

/**
 * 自定义表盘
 */
class DialCustomViewDelegate : ItemViewDelegate<DialCustom, DialCustomViewDelegate.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_item_custom_dial, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialCustom) {
        // A missing large icon URL becomes an empty string, so ImageLoader always gets a non-null
        // string, with watchDefaultIconResId passed as the fallback image.
        val imageUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl ?: ""
        ImageLoader.loadImage(holder.icon, imageUrl, watchDefaultIconResId)
        // The listener is replaced on every bind, so a recycled row never keeps an old handler.
        // The page title comes from device_photo_dial and the background from device_color_f2f3f5.
        holder.itemView.setOnClickListener {
            HostActivity.start(
                holder.itemView.context, NadalDialDiyFragment::class.java.canonicalName,
                holder.itemView.context.getString(R.string.device_photo_dial),
                HostActivity.buildBgColorArgs(R.color.device_color_f2f3f5)
            )
        }
    }

}
