/*
 * Shows one row per found device in a search list, with its name, Bluetooth address and model
 * image.
 */
package com.caldatro.module_device.search.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceSearchListAdapter(layoutResId: Int = LayoutIds.device_item_device_search) :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(layoutResId) {
    /**
     * Suppresses the lint permission warning for this method, which reads the Bluetooth device
     * address.
     */
    @SuppressLint("MissingPermission")
    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        holder.setText(IdRes2.device_tv_device_name, item.deviceName)
        // The MAC text and the icon are only set when present; otherwise those views are cleared.
        holder.setText(IdRes2.device_tv_device_mac, item.bluetoothDevice?.address ?: "")
        val iconView = holder.getView<ImageView>(IdRes2.device_iv_device_icon)
        if (item.deviceImg1 != null) {
            Glide.with(context).load(item.deviceImg1).into(iconView)
        } else {
            // Rows are recycled, so without this clear a reused row could keep the image of the
            // device it showed before.
            Glide.with(context).clear(iconView)
        }
    }

}
