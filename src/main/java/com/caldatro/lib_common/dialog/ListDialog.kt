/*
 * Builds its view tree in code: a padded white column holding a title and a RecyclerView. The
 * inner Adapter reads items, selectIndex and onSelect straight from the dialog. Each bound row
 * gets its own click listener, which calls onSelect with that row's position and text and then
 * dismisses. setSelectIndex rebinds every row to move the highlight. scrollToPosition ignores any
 * position outside the list, including every position on an empty list.
 */
package com.caldatro.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A titled list of choices; a tap hands back the position and text of the entry and closes the
 * dialog. The entry set with setSelectIndex is marked.
 */
class ListDialog(
    context: Context,
    @StringRes private val titleId: Int,
    private val items: List<String>,
    private val onSelect: (Int, String) -> Unit
) : Dialog(context) {

    /**
     * -1 matches no position, so no row is marked until setSelectIndex is called.
     */
    private var selectIndex = -1
    private val list = RecyclerView(context)

    init {
        // 16 dp is converted to pixels. For example, a density of 3.0 gives 48 px on each side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { setText(titleId); setTextColor(Color.BLACK) })
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = Adapter()
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        // A full rebind recolours both the previously marked row and the new one. An index outside
        // the list simply marks none.
        list.adapter?.notifyDataSetChanged()
    }

    fun scrollToPosition(position: Int) {
        if (position in items.indices) list.scrollToPosition(position)
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each row gets 12 dp of padding, which is 36 px at a density of 3.0.
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            val text = TextView(parent.context).apply {
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = items[position]
            // The colour is set on every bind, because a recycled row would otherwise keep the
            // colour of the row it showed before.
            text.setTextColor(if (position == selectIndex) Color.parseColor("#FF3E9DFB") else Color.BLACK)
            // The listener is replaced on each bind, so it uses the position this row now shows.
            text.setOnClickListener {
                onSelect(position, items[position])
                dismiss()
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
