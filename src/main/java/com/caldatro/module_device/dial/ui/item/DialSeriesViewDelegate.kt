/*
 * Renders one dial series as a titled row holding a nested three-column grid of its dials. Each
 * bind builds a fresh MultiTypeAdapter with a SeriesDialItemDelegate. That delegate is given the
 * connected watch's width and height and the current onDialClick, and it shows at most three
 * dials. Taps on the title go to onSeriesClick, which is read at tap time, while onDialClick is
 * copied at bind time.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.SeriesDials

/**
 * 表盘家族
 */
class DialSeriesViewDelegate : ItemViewDelegate<SeriesDials, DialSeriesViewDelegate.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_dial_center_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SeriesDials) {
        // A new adapter and child delegate are created on every bind, so a recycled holder never
        // shows the previous series' dials, and the grid is rebuilt each time a row is bound.
        val adapter = MultiTypeAdapter()
        val seriesDialItemDelegate = SeriesDialItemDelegate()
        seriesDialItemDelegate.onItemClick = onDialClick
        seriesDialItemDelegate.watchWidth = WatchDataHelper.getWatchInfoData().watchWidth
        seriesDialItemDelegate.watchHeight = WatchDataHelper.getWatchInfoData().watchHeight
        adapter.register(DialDetail::class.java, seriesDialItemDelegate)
        // Caps the preview at one grid row. A series of 5 dials shows indices 0 to 2, and a series
        // of 2 dials shows both. subList gives a view over the original list, not a copy.
        adapter.items = if (item.dialDetails.size > 3) {
            item.dialDetails.subList(0, 3)
        } else {
            item.dialDetails
        }
        holder.title.text = item.seriesName
        holder.recyclerView.apply {
            this.adapter = adapter
            // A span count of 3 matches the three-item cap, so the preview never wraps to a second
            // row.
            layoutManager = GridLayoutManager(holder.recyclerView.context, 3, LinearLayoutManager.VERTICAL, false)
        }
        adapter.notifyDataSetChanged()
        holder.title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Hands over the series name, the DialListFragment class name and the plateType,
                // so the caller can open the full list. Nothing happens if no callback is set.
                onSeriesClick?.invoke(
                    item.seriesName,
                    DialListFragment::class.java.canonicalName,
                    item.plateType
                )
            }
        })
    }

    /**
     * Receives the series name, fragment class name and plate type, in that order, when a title is
     * tapped.
     */
    var onSeriesClick: ((String, String, String) -> Unit)? = null
    /**
     * Copied into each child delegate when a row is bound, so changing it later only affects rows
     * bound afterwards.
     */
    var onDialClick: ((DialDetail, Int) -> Unit)? = null

}
