/*
 * Shows a fixed no-data placeholder row for an EmptyData item in a MultiType list.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.EmptyData

class EmptyListDelegate : ItemViewDelegate<EmptyData, EmptyListDelegate.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var noDataImage: ImageView = itemView.findViewById(R.id.img_no_data)
        var noDataText: TextView = itemView.findViewById(R.id.tv_no_data)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_no_data_delegate, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binding does nothing. The image and text stay as the layout defines them and the EmptyData
     * item is never read, so every empty row looks the same.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: EmptyData) {
    }
}
