/*
 * Binds each Alarm to its row and turns row, switch and delete taps into callbacks that carry the
 * alarm and its adapter position at tap time. The switch also writes the new state into the Alarm
 * object itself before calling back, so the shared list already holds it.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.getRepeatTimeName
import com.caldatro.module_device.util.getRepeatWeekItems
import com.drakeet.multitype.ItemViewDelegate

/**
 * One alarm row: its time, label and repeat days, an on/off switch and a delete button. A tap on
 * the row opens it for editing; the switch hands back the alarm with its new state.
 */
class AlarmItemViewDelegate(private val context: Context) :
    ItemViewDelegate<Alarm, AlarmItemViewDelegate.ViewHolder>() {

    /**
     * The weekday names are built once from the constructor context and reused for every bind.
     */
    private val weekItems = getRepeatWeekItems(context)
    private var onItemClick: ((Alarm, Int) -> Unit)? = null
    private var onDelete: ((Alarm, Int) -> Unit)? = null
    private var onItemChanged: ((Alarm, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Alarm, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnDeleteListener(listener: (Alarm, Int) -> Unit) {
        onDelete = listener
    }

    fun setOnItemChangedListener(listener: (Alarm, Int) -> Unit) {
        onItemChanged = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_alarm, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Alarm) {
        holder.time.text = item.time
        // The recycle value is turned into a RepeatTime and named using the prebuilt weekday
        // items.
        val repeat = getRepeatTimeName(context, RepeatTime.getRepeatTime(item.recycle), weekItems)
        // With an empty mark only the repeat text shows; otherwise two spaces join them, e.g. mark
        // "Gym" gives "Gym  " followed by the repeat text.
        holder.label.text = if (item.mark.isEmpty()) repeat else "${item.mark}  $repeat"
        // The old listener is cleared before isChecked is set, so a recycled holder does not
        // report the previous alarm's change when the new state is applied.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = item.state
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            item.state = isChecked
            // bindingAdapterPosition is read when the event fires, so it follows moves, and it is
            // NO_POSITION (-1) while the row is being removed.
            onItemChanged?.invoke(item, holder.bindingAdapterPosition)
        }
        holder.itemView.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
        holder.delete.setOnClickListener { onDelete?.invoke(item, holder.bindingAdapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.tv_alarm_time)
        val label: TextView = itemView.findViewById(R.id.tv_alarm_label)
        val switch: SwitchCompat = itemView.findViewById(R.id.switch_alarm)
        val delete: View = itemView.findViewById(R.id.tv_alarm_delete)
    }
}
