/*
 * Lists apps for notification forwarding, each with name, icon and a checkbox that follows both
 * the app's own switch and a global notification flag. A full bind draws everything; a bind with
 * the "checkBox" payload redraws only the checkbox.
 */
package com.caldatro.module_device.search.adapter

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class NotifyAppListAdapter(layoutResId: Int = LayoutIds.device_item_notification_app) :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(layoutResId) {
    init {

        // Registers the checkbox for child clicks, so its taps reach the adapter's child-click
        // listener.
        addChildClickViewIds(IdRes2.device_cb_app_state)
    }

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        val checkBox = holder.getView<CheckBox>(IdRes2.device_cb_app_state)
        // With the global flag off, every box is shown unchecked and disabled whatever
        // item.switchOn holds; the item itself is not changed.
        if (WatchDataHelper.watchData.getMainNotificationEnable()) {
            checkBox.isChecked = item.switchOn
            checkBox.isEnabled = true
        } else {
            checkBox.isChecked = false
            checkBox.isEnabled = false

        }
        holder.setText(IdRes2.device_tv_app_name, item.appName)
        val imageView = holder.getView<AppCompatImageView>(IdRes2.device_iv_app_icon)
        // appIcon is both placeholder and error image, so the local icon shows while the URL loads
        // or if it fails.
        Glide.with(context)
            .load(item.appIconUrl)
            .apply(
                RequestOptions()
                    .error(item.appIcon)
                    .placeholder(item.appIcon)
            )
            .into(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: AppInfo, payloads: List<Any>) {
        // Any first payload other than "checkBox" leaves the row as it is.
        if (payloads.isEmpty() || payloads[0] != "checkBox") {
            return
        }
        LogUtils.e("更新checkBox")
        val checkBox = holder.getView<CheckBox>(IdRes2.device_cb_app_state)
        if (WatchDataHelper.watchData.getMainNotificationEnable()) {
            checkBox.isChecked = item.switchOn
            checkBox.isEnabled = true
        } else {
            checkBox.isChecked = false
            checkBox.isEnabled = false

        }
    }
}
