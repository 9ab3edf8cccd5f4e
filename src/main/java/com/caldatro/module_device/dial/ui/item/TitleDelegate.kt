/*
 * Binds a DialsTitle item to the heading row of a MultiType list: each holder finds its tv_title
 * view once, and binding only writes the item's title.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DialsTitle

/**
 * The catalogue's heading row.
 */
class TitleDelegate : ItemViewDelegate<DialsTitle, TitleDelegate.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the attaching to the adapter.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_dial_title, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialsTitle) {
        holder.title.text = item.title
    }
}
