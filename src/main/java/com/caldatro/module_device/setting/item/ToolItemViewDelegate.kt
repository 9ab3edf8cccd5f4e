/*
 * Binds a ToolItem's icon and name resources into a grid cell. A tap reports only the item's
 * EnumTool, so the listener acts on the kind of tool and not on its position in the grid.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.drakeet.multitype.ItemViewDelegate

/**
 * One cell of the dashboard's "more tools" grid: the tool's icon and name; a tap hands back the tool.
 */
class ToolItemViewDelegate : ItemViewDelegate<ToolItem, ToolItemViewDelegate.ViewHolder>() {

    /**
     * Null until set; taps before then do nothing.
     */
    private var onItemClick: ((EnumTool) -> Unit)? = null

    fun setOnItemClick(listener: (EnumTool) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_more_tools, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ToolItem) {
        holder.icon.setImageResource(item.iconId)
        holder.name.setText(item.nameId)
        // Only the enum leaves the delegate; the icon and name ids stay with the binding.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item.enumTool) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_tool_icon)
        val name: TextView = itemView.findViewById(R.id.tv_tool_name)
    }
}
