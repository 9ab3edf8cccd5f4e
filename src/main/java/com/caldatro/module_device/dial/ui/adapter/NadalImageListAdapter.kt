/*
 * Shows image URLs in a grid of rounded thumbnails that can be deleted or selected. editMode and
 * selectedIndex each redraw every row when set. convert hides the selection frame while editing
 * and sizes each image from the screen width and the watch's proportions.
 */
package com.caldatro.module_device.dial.ui.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import imaging.ImageLoader
import me.jessyan.autosize.utils.AutoSizeUtils

class NadalImageListAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = LayoutIds.device_item_nadal_image)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    init {
        // Delete taps reach the adapter's child-click listener.
        addChildClickViewIds(IdRes2.ivDelete)
    }

    private var _editMode = false

    var editMode
        get() = _editMode
        set(value) {
            _editMode = value
            notifyDataSetChanged()
        }

    /**
     * -1 means that no item is selected.
     */
    private var _selectedIndex = -1

    var selectedIndex
        get() = _selectedIndex
        set(value) {
            _selectedIndex = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(IdRes2.ivDelete, editMode)
        val container = holder.getView<View>(IdRes2.rlImageContainer)
        val imageView = holder.getView<ImageView>(IdRes2.ivImageFace)
        adjustImageSize(imageView)
        ImageLoader.loadRoundedImage(imageView, item, 13)
        // Selection is matched against the holder's adapter position, and the highlight is
        // suppressed in edit mode even for the selected index.
        if (!editMode && selectedIndex == holder.adapterPosition) {
            container.setBackgroundResource(DrawableIds.device_shape_square_select)
        } else {
            container.setBackgroundResource(DrawableIds.device_shape_square_un_select)
        }
    }

    private fun adjustImageSize(imageView: ImageView) {
        val horizontalMargins = AutoSizeUtils.dp2px(context, 68f)
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        // All arithmetic is integer. A 1080px screen with 204px of margins gives columns 292 wide,
        // and the height then follows watchHeight/watchWidth.
        val itemWidth  = (displayWidth - horizontalMargins) / 3
        val height = itemWidth * WatchDataHelper.watchInfoData.watchHeight / WatchDataHelper.watchInfoData.watchWidth
        val layoutParams = imageView.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = height
    }
}
