/*
 * A multi-select list of weekdays backed by a bitmask. init decodes the incoming RepeatTime into
 * bit positions in selectedWeeks. Row taps add or remove day ids from that set. buildRepeatTime
 * encodes the set back into a mask and maps known masks to their named RepeatTime variants.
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
import com.caldatro.module_device.util.WeekItem
import com.caldatro.module_device.util.getRepeatWeekItems

class RecycleContinueAdapter(
    val context: Context,
    val sortWeekId: IntArray,
    var repeatTime: RepeatTime
) : RecyclerView.Adapter<RecycleContinueAdapter.MyViewHolder>() {

    /**
     * sortWeekId values index this list, so every entry must be a valid index into it.
     */
    private val weekItems: List<WeekItem> = getRepeatWeekItems(context)

    /**
     * init fills this with bit positions 0 to 6, and taps add getId values. A day therefore shows
     * as checked only if its getId equals its bit position.
     */
    private val selectedWeeks = mutableSetOf<Int>()

    /**
     * Example: time 5 is binary 101, so positions 0 and 2 are added.
     */
    init {
        // Each set bit of the time marks a selected day of the week
        if (repeatTime.time > 0) {
            repeat(7) { i ->
                if (repeatTime.time shr i and 1 == 1) {
                    selectedWeeks.add(i)
                }
            }
        }
    }

    /**
     * Each id becomes one bit. The set {0, 2} gives 1 or 4 = 5, which reverses init.
     */
    fun buildRepeatTime(): RepeatTime {
        var time = 0
        selectedWeeks.forEach {
            time = time or (1 shl it)
        }
        // A mask equal to a named variant's time returns that variant. Any other mask, including 0
        // when nothing is checked, becomes Normal.
        return when(time) {
            RepeatTime.OnlyOne().time -> RepeatTime.OnlyOne()
            RepeatTime.MondaysToFridays().time -> RepeatTime.MondaysToFridays()
            RepeatTime.Everyday().time -> RepeatTime.Everyday()
            else -> RepeatTime.Normal(time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemLayout = LayoutInflater.from(context).inflate(LayoutIds.device_repeat_time_continue_item, parent, false)
        return MyViewHolder(itemLayout)
    }

    override fun getItemCount(): Int {
        return sortWeekId.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // sortWeekId sets the display order separately from the bit layout of weekItems.
        var repeatWeekItem = weekItems[sortWeekId[position]]
        holder.titleView?.text = repeatWeekItem.getWeekName()

        // Tapping the label toggles the box and syncs the set. The rebind then restores each box's
        // state from selectedWeeks.
        holder.titleView?.setOnClickListener {
            holder.checkBox?.toggle()
            repeatWeekItem.isSelect = holder.checkBox?.isChecked ?: false
            if (holder.checkBox?.isChecked == true) {
                selectedWeeks.add(repeatWeekItem.getId())
            } else {
                selectedWeeks.remove(repeatWeekItem.getId())
            }
            notifyDataSetChanged()
        }

        // Recycled views get their checked state from the set, so a reused view never keeps a
        // stale check.
        holder.checkBox?.isChecked = selectedWeeks.contains(repeatWeekItem.getId())
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
        val titleView = itemView.findViewById<TextView?>(IdRes2.tvName)
        val checkBox = view.findViewById<CheckBox?>(IdRes2.cbSelect)
    }
}
