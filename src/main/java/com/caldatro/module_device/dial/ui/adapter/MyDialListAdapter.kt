/*
 * Shows dial entries in a draggable grid with a name, an icon, an optional delete button and a
 * selection frame. Setting editMode or selectedDial redraws every row. convert then decides each
 * row's delete visibility, icon source and frame from those two values and the item's type bits.
 * Icon size is derived from the screen width and the watch's aspect ratio from WatchDataHelper.
 */
package com.caldatro.module_device.dial.ui.adapter

import android.content.res.Resources
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.AppDrawables
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.DialDetail
import draggable.CustomDraggableModule
import imaging.ImageLoader
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *    描述 : 表盘展示列表适配器
 */
class MyDialListAdapter @JvmOverloads constructor(
    @LayoutRes layoutResId: Int = LayoutIds.device_recent_dial_item
): BaseQuickAdapter<DialDetail, BaseViewHolder>(layoutResId), DraggableModule {

    /**
     * Registers the delete icon so that taps on it reach the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(IdRes2.iv_delete)
    }

    /**
     * Supplies the project's CustomDraggableModule in place of the library's default drag module.
     */
    override fun addDraggableModule(
        baseQuickAdapter: BaseQuickAdapter<*, *>
    ): CustomDraggableModule = CustomDraggableModule(baseQuickAdapter)

    private var _editMode: Boolean = false

    var editMode: Boolean
        get() = _editMode
        set(value) {
            // Skipping an unchanged value avoids a full redraw.
            if (_editMode == value) return
            _editMode = value
            notifyDataSetChanged()
        }

    private var _selectedDial: DialDetail? = null

    var selectedDial: DialDetail?
        get() = _selectedDial
        set(value) {
            // Redraws all rows even when the same dial is assigned again.
            _selectedDial = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: DialDetail) {
        holder.setText(IdRes2.tv_dial_name, item.name)
        val typeChecker = NadalPlateHelper.typeChecker
        // The delete icon shows only while in edit mode and only for items whose type passes
        // isBit2.
        val showDelete = typeChecker.isBit2(item.type)
        holder.setVisible(IdRes2.iv_delete, editMode && showDelete)
        val imageView = holder.getView<ImageView>(IdRes2.iv_dial_icon)
        adjustItemImageSize(imageView)
        // Types passing isBit5 always get the default plate image. Other types fall back to it
        // only when iconUrl is null or empty.
        if (typeChecker.isBit5(item.type)) {
            imageView.setImageResource(AppDrawables.nadal_default_plate)
        } else {
            if (item.iconUrl.isNullOrEmpty()) {
                imageView.setImageResource(AppDrawables.nadal_default_plate)
            } else {
                ImageLoader.loadImage(imageView, item.iconUrl)
            }
        }
        updateSelectionBackground(holder, item)
    }

    private fun updateSelectionBackground(
        viewHolder: BaseViewHolder,
        item: DialDetail
    ) {
        // With no selected dial, no background is set and the container keeps whatever it already
        // had.
        selectedDial?.let { selected->
            val shapeType =  WatchDataHelper.watchInfoData.watchShapeType
            // Rows are matched by plateId, not by object identity. A shape type of 0 picks the
            // circle frames and any other value picks the square ones.
            val bkSrcId: Int = when {
                item.plateId == selected.plateId -> {
                    if (shapeType==0) DrawableIds.device_shape_circle_select; else DrawableIds.device_shape_square_select
                }
                else -> {
                    if (shapeType==0) DrawableIds.device_shape_circle_un_select; else DrawableIds.device_shape_square_un_select
                }
            }
            viewHolder.setBackgroundResource(IdRes2.rlImageContainer, bkSrcId)
        }
    }

    private fun adjustItemImageSize(imageView: ImageView) {
        val horizontalMargins = AutoSizeUtils.dp2px(context, 68f).toFloat()
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        // Splits the screen width, less 68dp of margins, into three columns. For example, 1080px
        // minus 204px gives 876, so each column is 292 wide, and a 240x280 watch gives a height of
        // 292*280/240 = 340 after integer division.
        val itemWidth  = (displayWidth - horizontalMargins).toInt() / 3
        val height = itemWidth * WatchDataHelper.watchInfoData.watchHeight / WatchDataHelper.watchInfoData.watchWidth
        val layoutParams = imageView.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = height
    }
}
