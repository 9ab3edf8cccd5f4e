/*
 * Each duration row draws its mark by comparing against the shared WatchDataHelper value. A tap
 * writes that value first and then tells the listener, so other rows show the moved mark only once
 * they are bound again.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.drakeet.multitype.ItemViewDelegate

/**
 * One screen-on duration (seconds); the one the watch has is marked. A tap stores the choice in the
 * watch data and hands it on.
 */
class TimeItemViewDelegate : ItemViewDelegate<Int, TimeItemViewDelegate.ViewHolder>() {

    /**
     * Optional: without a listener, a tap still changes the stored duration.
     */
    private var onTimeSelect: ((Int) -> Unit)? = null

    fun setOnTimeSelectListener(listener: (Int) -> Unit) {
        onTimeSelect = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_time_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        holder.time.text = holder.itemView.context.getString(R.string.device_seconds, item)
        // INVISIBLE rather than GONE keeps the mark's space, so marked and unmarked rows lay out
        // the same.
        holder.check.visibility = if (WatchDataHelper.watchData.screenBrightDur == item) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The duration is stored before the callback, so the listener, and any rebind it
            // triggers, already sees the new choice.
            WatchDataHelper.watchData.screenBrightDur = item
            onTimeSelect?.invoke(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.tv_time)
        val check: View = itemView.findViewById(R.id.iv_check)
    }
}
