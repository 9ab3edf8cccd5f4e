package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.DialDetail
import imaging.ImageLoader

/**
 * A face cell of the photo-face screen (its styles and its recent faces): the face's picture (its
 * bitmap, else its preview file), its name, the selection frame on the face of selectedPlateId and,
 * in edit mode, the delete mark. A tap outside edit mode goes to the item listener with the row.
 */
class DialPlateDelegate : ItemViewDelegate<DialDetail, DialPlateDelegate.ViewHolder>() {

    private var itemWidth = 0
    private var itemHeight = 0
    private var onItemClick: ((DialDetail, Int) -> Unit)? = null
    private var onDelete: ((DialDetail) -> Unit)? = null
    private var selectedPlateId: String? = null
    private var lastPosition: Int? = null
    private var editMode = false
    /** After a new list, the row of the selected face is taken as the last position. */
    private var firstLoad = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.rlImageContainer)
        val icon: ImageView = itemView.findViewById(R.id.iv_dial_icon)
        val name: TextView = itemView.findViewById(R.id.tv_dial_name)
        val delete: ImageView = itemView.findViewById(R.id.iv_delete)
    }

    /** The picture's width, in dp. */
    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    /** The picture's height, in dp. */
    fun setItemHeight(height: Int) {
        itemHeight = height
    }

    fun setOnItemClickListener(listener: (DialDetail, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnDeleteListener(listener: (DialDetail) -> Unit) {
        onDelete = listener
    }

    fun setSelectedPlateId(plateId: String) {
        selectedPlateId = plateId
    }

    fun lastPosition(): Int? = lastPosition

    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
    }

    fun setFirstLoad(first: Boolean) {
        firstLoad = first
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_recent_dial_item, parent, false))
        holder.icon.layoutParams = holder.icon.layoutParams.apply {
            if (itemWidth > 0) width = ConvertUtils.dp2px(itemWidth.toFloat())
            if (itemHeight > 0) height = ConvertUtils.dp2px(itemHeight.toFloat())
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialDetail) {
        val position = holder.bindingAdapterPosition
        val bitmap = item.imageBitmap
        if (bitmap != null) {
            holder.icon.setImageBitmap(bitmap)
        } else {
            ImageLoader.loadImage(holder.icon, item.iconUrl ?: "", getWatchDefaultIconResId())
        }
        holder.name.text = item.name
        val selected = item.plateId == selectedPlateId
        if (selected && firstLoad) {
            lastPosition = position
            firstLoad = false
        }
        holder.container.setBackgroundResource(
            if (selected && !editMode) DrawableIds.device_shape_square_select else DrawableIds.device_shape_square_un_select
        )
        holder.delete.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener { onDelete?.invoke(item) }
        holder.itemView.setOnClickListener {
            if (editMode) return@setOnClickListener
            onItemClick?.invoke(item, holder.bindingAdapterPosition)
        }
    }
}
