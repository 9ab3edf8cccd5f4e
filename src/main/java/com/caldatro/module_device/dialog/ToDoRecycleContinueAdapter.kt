/*
 * Lets the user tick several weekdays and turns the ticks into a repeat value. The constructor
 * decodes repeatType.time as a bit mask into selectedWeeks, and each tap toggles a day's check box
 * and adds or removes its id there. toRepeatTimeEnum then encodes the set back into a mask. Only
 * the days listed in weekIds are shown, each looked up by index in the list from
 * getRepeatWeekItems.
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
import com.caldatro.module_device.util.WeekItem
import com.caldatro.module_device.util.getRepeatWeekItems

class ToDoRecycleContinueAdapter(private val context: Context,
                                 private val weekIds: IntArray,
                                 private var repeatType: ToDoRepeatTimeEnum) :
        RecyclerView.Adapter<ToDoRecycleContinueAdapter.MyViewHolder>() {

    private val weekItems: List<WeekItem> = getRepeatWeekItems(context)

    /**
     * Holds the bit positions of ticked days; the click handler stores weekItem.getId(), so the
     * two agree only where a day's id equals its bit position.
     */
    private val selectedWeeks = mutableSetOf<Int>()

    init {
        // A zero or negative time leaves every day unticked; for time 5 (binary 101), bits 0 and 2
        // are set, giving {0, 2}.
        if (repeatType.time > 0) {
            for (i in 0 until 7) {
                if (((repeatType.time shr i) and 1) == 1) selectedWeeks.add(i)
            }
        }
    }

    fun toRepeatTimeEnum(): ToDoRepeatTimeEnum {
        var time = 0
        selectedWeeks.forEach { time = time or (1 shl it) }
        // An empty set gives 0. A mask equal to a named option's time returns that option, and any
        // other mask becomes Normal carrying it.
        return when(time){
            ToDoRepeatTimeEnum.OnlyOne().time-> ToDoRepeatTimeEnum.OnlyOne()
            ToDoRepeatTimeEnum.Everyday().time-> ToDoRepeatTimeEnum.Everyday()
            ToDoRepeatTimeEnum.EveryWeek().time-> ToDoRepeatTimeEnum.EveryWeek()
            ToDoRepeatTimeEnum.EveryMonth().time-> ToDoRepeatTimeEnum.EveryMonth()
            ToDoRepeatTimeEnum.EveryYear().time-> ToDoRepeatTimeEnum.EveryYear()
            else -> ToDoRepeatTimeEnum.Normal(time)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val weekItem = weekItems[weekIds[position]]
        holder.nameView?.text = weekItem.getWeekName()
        holder.nameView?.setOnClickListener {
            holder.checkBox?.toggle()
            weekItem.isSelect = holder.checkBox?.isChecked ?: false
            if (holder.checkBox?.isChecked == true) {
                selectedWeeks.add(weekItem.getId())
            } else {
                selectedWeeks.remove(weekItem.getId())
            }
            // Rebinding resets every check box from selectedWeeks, which stays the source of
            // truth.
            notifyDataSetChanged()
        }

        holder.checkBox?.isChecked = selectedWeeks.contains(weekItem.getId())
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
                LayoutInflater.from(context).inflate(LayoutIds.device_repeat_time_continue_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return weekIds.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(IdRes2.tvName)
        val checkBox: CheckBox? = rootView.findViewById(IdRes2.cbSelect)

    }


}
