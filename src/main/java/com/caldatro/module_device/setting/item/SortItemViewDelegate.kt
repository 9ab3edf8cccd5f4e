/*
 * A delegate is fixed to one Ope when it is built, so every row it binds shows the same button
 * label. A tap only reports the item; any change to the lists is left to the listener.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.module_device.R
import com.drakeet.multitype.ItemViewDelegate

/**
 * One row of the watch-menu order page: the menu's icon and name, and a button that removes it
 * from the shown menus (DEL) or adds it to them (ADD).
 */
class SortItemViewDelegate(private val ope: Ope) :
    ItemViewDelegate<WatchMenuItem, SortItemViewDelegate.ViewHolder>() {

    /**
     * The mode only picks the button label; a tap does the same thing in both modes.
     */
    enum class Ope { ADD, DEL }

    private var onOpe: ((WatchMenuItem) -> Unit)? = null

    fun setOnOpeListener(listener: (WatchMenuItem) -> Unit) {
        onOpe = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_menu_sort, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WatchMenuItem) {
        holder.icon.setImageResource(item.iconResId)
        holder.name.setText(item.nameResId)
        // The label comes from the delegate's fixed mode, not from the item.
        holder.ope.setText(if (ope == Ope.ADD) R.string.device_add else R.string.device_delete)
        // The item is captured at bind time, and the listener decides whether it is added or
        // removed.
        holder.ope.setOnClickListener { onOpe?.invoke(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_menu_icon)
        val name: TextView = itemView.findViewById(R.id.tv_menu_name)
        val ope: TextView = itemView.findViewById(R.id.tv_menu_ope)
    }
}
