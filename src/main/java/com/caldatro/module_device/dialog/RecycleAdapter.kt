/*
 * A single-choice list of RepeatTime options with labels. Only the row whose time matches
 * selectRepeatTime shows its check box. A tap stores the new choice, reports it through
 * itemClickListener and rebinds every row so the mark moves.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.RepeatTime

//弹出窗选择适配器
class RecycleAdapter(
    val context: Context,
    val data: List<Pair<RepeatTime, String>>,
    var selectRepeatTime: RepeatTime? ,
) :
    RecyclerView.Adapter<RecycleAdapter.MyViewHolder>() {

    /**
     * Receives the chosen RepeatTime and its row index. It stays null until setItemClickListener
     * is called, and in that case taps only move the mark.
     */
    private var itemClickListener: ((RepeatTime, Pos: Int) -> Unit)? = null

    fun setItemClickListener(m: ((RepeatTime, Pos: Int) -> Unit)?) {
        itemClickListener = m
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemLayout = LayoutInflater.from(context).inflate(LayoutIds.device_repeat_time_item, parent, false)
        return MyViewHolder(itemLayout)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Rows match by time value, not by object identity. With a null selection the comparison uses
     * 0, so an option whose time is 0 shows as selected when nothing has been chosen.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.titleView?.text = data[position].second
        holder.titleView?.setOnClickListener {
            selectRepeatTime = data[position].first
            itemClickListener?.invoke(data[position].first, position)
            notifyDataSetChanged()
        }
        holder.cbSelect?.visibility = if (data[position].first.time == (selectRepeatTime?.time ?: 0)) View.VISIBLE else View.GONE
    }

    /**
     * The layout views are looked up nullably, so a layout without tvName or cbSelect leaves that
     * part of the row unbound.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
        val titleView = itemView.findViewById<TextView?>(IdRes2.tvName)
        val cbSelect = view.findViewById<CheckBox?>(IdRes2.cbSelect)
    }
}
