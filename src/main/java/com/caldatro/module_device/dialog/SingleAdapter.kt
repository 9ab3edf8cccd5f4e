/*
 * Lists strings in a RecyclerView where tapping a name marks that one row as chosen. A tap reports
 * the item and its position to itemSelectListener, stores the text in selectedItem and rebinds
 * every row. Binding shows the check box only on rows whose text equals selectedItem.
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

class SingleAdapter(private val context: Context, private val items: List<String>) :
    RecyclerView.Adapter<SingleAdapter.MyViewHolder>() {
    var itemSelectListener: ((String, position: Int) -> Unit)? = null
    var selectedItem: String? = null

    /**
     * The listener runs before selectedItem changes, so it still sees the previous choice.
     */
    private fun onItemClick(position: Int) {
        itemSelectListener?.invoke(items[position], position)
        selectedItem = items[position]
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.nameView?.text = items[position]
        holder.nameView?.setOnClickListener { onItemClick(position) }

        // Matches by text, so duplicate strings are all marked, and a null selectedItem marks
        // none.
        holder.checkBox?.visibility =
            if (items[position] == selectedItem) View.VISIBLE else View.GONE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.device_repeat_time_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(IdRes2.tvName)
        val checkBox: CheckBox? = rootView.findViewById(IdRes2.cbSelect)
    }


}
