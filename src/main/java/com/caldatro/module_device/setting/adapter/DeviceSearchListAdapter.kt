/*
 * Shows one device per row: its name, its Bluetooth address, and the deviceImg1 picture, which
 * Glide loads into the dial image view.
 */
package com.caldatro.module_device.setting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.bumptech.glide.Glide

/**
 * 描述 : 设备列表
 */
class DeviceSearchListAdapter(layoutResId: Int = LayoutIds.device_item_ota_search) :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        // 条目布局
        holder.setText(IdRes2.tv_watch_name, item.deviceName)
        // With no device or image, the address or picture is cleared.
        holder.setText(IdRes2.tv_watch_mac, item.bluetoothDevice?.address ?: "")
        // Clearing the image view when deviceImg1 is null stops a recycled row from keeping the
        // previous device's picture or a load still in progress.
        item.deviceImg1?.let {
            Glide.with(context)
                .load(it)
                .into(holder.getView<ImageView>(IdRes2.img_watch_dial))
        } ?: Glide.with(context).clear(holder.getView<ImageView>(IdRes2.img_watch_dial))
    }
}
