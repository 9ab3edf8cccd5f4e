/*
 * Renders an AllDials item as a titled three-column grid of its dialDetails. Each bind builds a
 * fresh MultiTypeAdapter with a DialViewDelegate, sized from the current watch dimensions. Dial
 * taps are forwarded through onDialSelected, and title taps go through onFolderClick.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialDetail

class AllDialViewDelegate: ItemViewDelegate<AllDials, AllDialViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(
                LayoutIds.device_dial_center_item,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * A new adapter and delegate are created on every bind, so the latest watch size and callbacks
     * are picked up.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: AllDials) {
        val adapter = MultiTypeAdapter()
        val itemDelegate = DialViewDelegate()
        // The callback is copied at bind time, so onDialSelected must be set before binding. A
        // later change takes effect only on the next bind.
        itemDelegate.onItemClick = onDialSelected
        val watchInfoData = WatchDataHelper.watchInfoData
        itemDelegate.watchWidth = watchInfoData.watchWidth
        itemDelegate.watchHeight = watchInfoData.watchHeight

        adapter.register(DialDetail::class.java, itemDelegate)
        adapter.items = item.dialDetails
        holder.recyclerView.adapter = adapter
        holder.recyclerView.layoutManager = GridLayoutManager(holder.recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
        adapter.notifyDataSetChanged()
        // Sends the localized title, the canonical name of DialListFragment and an empty string.
        // Nothing happens when onFolderClick is null.
        holder.titleView.setOnClickListener {
            val titleName = holder.recyclerView.context.getString(DeviceStringIds.device_all_dial)
            onFolderClick?.invoke(
                titleName,
                DialListFragment::class.java.canonicalName,
                "")
        }
    }

    var onFolderClick: ((String, String, String) -> Unit)? = null
    var onDialSelected: ((DialDetail, Int) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView
        val  titleView: TextView
        init {
            recyclerView = itemView.findViewById(IdRes2.recyclerView)
            titleView = itemView.findViewById(IdRes2.tv_title)
        }
    }


}
