/*
 * Binds each BgPermissionEntity to one row of the background-run permission list. The name goes
 * into one text view, and permissionStatus picks both the status text and its color. A granted
 * entry shows the "finish" string in the 1FCE6B color, and any other entry shows the "unfinish"
 * string in 7E7E7E. The constructor hands the adapter a new mutable copy of the given list.
 */
package com.caldatro.haylou.ui.bg.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import res.ColorIds
import app.res.strings.LayoutIds
import app.res.strings.StringIds
import app.res.strings.ViewIds

/**
 *     desc   : 后台运行权限适配器
 */
class BgRunPermissionAdapter(dataList: List<BgPermissionEntity>) :
    BaseQuickAdapter<BgPermissionEntity, BaseViewHolder>(
        LayoutIds.item_bg_run_permission_setting,
        dataList.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: BgPermissionEntity) {
        holder.setText(ViewIds.tv_permission_name, item.permissionName)

        // A Pair is destructured here so the color and the text come from the same branch and
        // always match each other.
        val (color, textResult) = if (item.permissionStatus) {
            ContextCompat.getColor(context, ColorIds.text_1FCE6B) to context.getString(StringIds.common_run_bg_setting_button_finish)
        } else {
            ContextCompat.getColor(context, ColorIds.text_7E7E7E) to context.getString(StringIds.common_run_bg_setting_button_unfinish)
        }
        holder.setText(ViewIds.tv_permission_status, textResult)
        holder.setTextColor(ViewIds.tv_permission_status, color)
    }
}
