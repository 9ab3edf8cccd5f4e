/*
 * Draws each DiyPlateColorItem as one or two round colour swatches and keeps a single picked
 * swatch across the whole list. The delegate remembers the picked item and its row in currentItem
 * and currentPosition. On a tap, select clears that item's flags, redraws its old row, marks the
 * new swatch, redraws the new row and passes the chosen colour to onColorSelect. The setters let
 * the owner seed the picked item and row.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.databinding.DeviceItemDiyPlateColorBinding
import item.DiyPlateColorItem

/**
 * A cell of the photo face's colour list: the upper colour and (two-line mode) the lower one. A
 * tap picks that colour: the cell picked before is cleared, and the listener gets the colour.
 */
class SelectColorViewDelegate : ItemViewDelegate<DiyPlateColorItem, SelectColorViewDelegate.ViewHolder>() {

    private var onColorSelect: ((Int) -> Unit)? = null
    /**
     * Both stay null until the first pick or until the owner seeds them; while both are null, a
     * tap only marks the new swatch.
     */
    private var currentItem: DiyPlateColorItem? = null
    private var currentPosition: Int? = null

    class ViewHolder(val binding: DeviceItemDiyPlateColorBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnColorSelectListener(listener: (Int) -> Unit) {
        onColorSelect = listener
    }

    fun currentItem(): DiyPlateColorItem? = currentItem

    fun setCurrentItem(item: DiyPlateColorItem) {
        currentItem = item
    }

    fun currentPosition(): Int? = currentPosition

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(DeviceItemDiyPlateColorBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: DiyPlateColorItem) {
        showColor(holder.binding.colorUp, item.colorUp, item.isUpColorSelected)
        // The lower swatch is hidden for one-colour rows; its click listener is still set, but a
        // GONE view receives no taps.
        holder.binding.colorDown.visibility = if (item.hasNext) View.VISIBLE else View.GONE
        if (item.hasNext) showColor(holder.binding.colorDown, item.colorDown, item.isDownColorSelected)
        holder.binding.colorUp.setOnClickListener { select(holder, item, true) }
        holder.binding.colorDown.setOnClickListener { select(holder, item, false) }
    }

    private fun showColor(view: ImageView, color: Int, selected: Boolean) {
        // Each swatch is an oval filled with its colour; whether it is selected shows only through
        // the background frame.
        view.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        })
        view.setBackgroundResource(
            if (selected) DrawableIds.device_shape_square_select else DrawableIds.device_shape_square_un_select
        )
    }

    private fun select(holder: ViewHolder, item: DiyPlateColorItem, isUp: Boolean) {
        val position = holder.bindingAdapterPosition
        // The old item's flags are cleared even when it is the same item, so tapping the other
        // swatch in the same row moves the pick within that row.
        currentItem?.let {
            it.isUpColorSelected = false
            it.isDownColorSelected = false
        }
        // This redraws the old row. If it is the same row as the new one, the second notify below
        // redraws it again with the new flags.
        currentPosition?.let { adapter.notifyItemChanged(it) }
        // Exactly one flag ends up set: a tap on the upper swatch sets up to true and down to
        // false.
        item.isUpColorSelected = isUp
        item.isDownColorSelected = !isUp
        currentItem = item
        // The row is stored so that the next pick can redraw it.
        currentPosition = position
        adapter.notifyItemChanged(position)
        // The listener receives the colour int of the tapped swatch, not the item or its row.
        onColorSelect?.invoke(if (isUp) item.colorUp else item.colorDown)
    }
}
