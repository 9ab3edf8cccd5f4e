/*
 * Shows style image URLs and frames the one at selectedIndex as selected. Every other row gets the
 * unselected frame, and changing the index redraws all rows.
 */
package com.caldatro.module_device.dial.ui.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import imaging.ImageLoader

class NadalStyleListAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = LayoutIds.device_item_nadal_style)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, so the first style is highlighted before any choice is made.
     */
    private var _selectedIndex = 0

    var selectedIndex
        get() = _selectedIndex
        set(value) {
            _selectedIndex = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(IdRes2.ivStyle)
        ImageLoader.loadImage(imageView, item)
        if (selectedIndex == holder.adapterPosition) {
            // The frame is set as the image view's own background rather than on a container.
            imageView.setBackgroundResource(DrawableIds.device_shape_square_select)
        } else {
            imageView.setBackgroundResource(DrawableIds.device_shape_square_un_select)
        }
    }
}
