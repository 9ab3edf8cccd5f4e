/*
 * Binds each string in the given list as the text of tv_content in a device_item_alphabet row, one
 * row per string, in list order.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class AlphabetAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.device_item_alphabet, data) {
    override fun convert(holder: BaseViewHolder, content: String) {
        holder.setText(IdRes2.tv_content, content)
    }
}
