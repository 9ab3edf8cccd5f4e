/*
 * Binds one device model row in a grouped device list: it picks a default drawable from the item's
 * type and shape, loads the model image with that default as fallback, and shows the model name.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.AppDrawables
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceChildAdapter(layoutResId: Int = LayoutIds.device_item_group_item) :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        /*图片*/
        val imageView = holder.getView<ImageView>(IdRes2.iv_device_icon)
        // SCALES always get the body-fat default whatever their shape; for other types CIRCLE and
        // SQUARE pick watch outlines, and any other shape, null included, falls back to the app
        // logo.
        val defRes = if (item.deviceType == "SCALES") {
            DrawableIds.device_svg_default_body_fat
        } else {
            when (item.deviceShape) {
                "CIRCLE" -> DrawableIds.common_svg_default_round_watch
                "SQUARE" -> DrawableIds.common_svg_default_square_watch
                else -> AppDrawables.ic_haylou_logo
            }
        }
        // A null or empty image URL loads the default drawable directly, and the same drawable
        // also serves as placeholder and error image.
        Glide.with(context)
            .load(item.deviceImg1.takeUnless { it.isNullOrEmpty() } ?: defRes)
            .placeholder(defRes)
            .error(defRes)
            .into(imageView)
        //名字
        holder.setText(IdRes2.tv_device_child_name, item.deviceName)

    }
}
