/*
 * Lists repeat options as text rows with one check mark for the chosen option. A tap stores that
 * option's enum in selectedRepeat, reports it with its position to repeatSelectListener and
 * rebinds all rows. Binding shows the check box wherever the row's time value matches the selected
 * one.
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
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum

class ToDoRecycleAdapter(private val context: Context,
                         private val items : List<Pair<ToDoRepeatTimeEnum, String>>,
                         private var selectedRepeat: ToDoRepeatTimeEnum?) :
        RecyclerView.Adapter<ToDoRecycleAdapter.RepeatViewHolder>() {
    /**
     * Receives the tapped option and its position after selectedRepeat has already been updated.
     */
    var repeatSelectListener: ((ToDoRepeatTimeEnum, Int) -> Unit)? = null

    private fun onItemClick(position: Int) {
        selectedRepeat = items[position].first
        repeatSelectListener?.invoke(items[position].first,position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
            holder.nameView?.text = items[position].second
            holder.nameView?.setOnClickListener { onItemClick(position) }

            // Compares time values rather than instances, and a null selection counts as time 0.
            // So with nothing selected, any row whose time is 0 shows checked, and two rows
            // sharing a time are checked together.
            holder.checkBox?.visibility =
                    if (items[position].first.time == (selectedRepeat?.time ?: 0)) View.VISIBLE else View.GONE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
            val view =
                    LayoutInflater.from(context).inflate(LayoutIds.device_repeat_time_item, parent, false)
            return RepeatViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RepeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView : TextView? = itemView.findViewById(IdRes2.tvName)
        val checkBox : CheckBox? = rootView.findViewById(IdRes2.cbSelect)
    }

}
