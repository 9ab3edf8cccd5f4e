/*
 * Binds a dial tile that shows the dial's preview image and name. The class is open so subclasses
 * can swap the layout and the margin handling. onCreateViewHolder inflates layoutRes, applies a
 * right margin and computes a tile width of one third of the screen minus 78dp. onBindViewHolder
 * picks a placeholder by watch shape, then uses the item's in-memory bitmap or loads iconUrl with
 * Glide. A tap goes ahead only when Bluetooth is connected and power-save mode is off; it then
 * opens DialDetailsFragment or hands the item and position to onItemClick.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getSharedValue
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 表盘
 * */
open class DialViewDelegate : ItemViewDelegate<DialDetail, DialViewDelegate.ViewHolder>() {
    /**
     * Read once when the delegate is created, so a watch switched afterwards keeps the old shape
     * until a new delegate is built.
     */
    val shapeType = WatchDataHelper.getWatchInfoData().watchShapeType
    var onItemClick: ((DialDetail, Int) -> Unit)? = null
    var watchWidth = 0
    var watchHeight = 0
    /**
     * When true, the Glide request skips both the memory and the disk cache, so an image changed
     * at the same URL is fetched again.
     */
    var skipCache = false  // 跳过缓存
    var selectedIndex: Int? = null
    var dialTag: String? = null
    /**
     * Subclasses override this to inflate a different tile layout. That layout must still contain
     * iv_dial_icon and tv_dial_name, or assigning the non-null holder fields fails. iv_delete may
     * be absent.
     */
    open val layoutRes: Int
        get() = R.layout.device_item_dial

    inner class ViewHolder(val context: Context, itemView: View,val itemWidth:Int) :
        RecyclerView.ViewHolder(itemView) {
        val dialIcon: ImageView = itemView.findViewById(R.id.iv_dial_icon)
        val dialName: TextView = itemView.findViewById(R.id.tv_dial_name)
        val deleteIcon: ImageView? = itemView.findViewById(R.id.iv_delete)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(
            layoutRes, parent, false
        )
        applyRightMargin(itemView as ViewGroup)
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Example: on a 1080px-wide screen where 78dp converts to 234px, each tile is (1080 - 234)
        // / 3 = 282px. Integer division drops any remainder.
        val itemWidth = (screenWidth - AutoSizeUtils.dp2px(context, 78f)) / 3
        return ViewHolder(context, itemView,itemWidth)
    }

    /**
     * The cast relies on the root having been inflated against a RecyclerView parent, whose layout
     * params extend MarginLayoutParams. Subclasses may override this to change or skip the 10dp
     * gap.
     */
    open fun applyRightMargin(viewGroup: ViewGroup) {
        val layoutParams = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.rightMargin = ConvertUtils.dp2px(10f)
        viewGroup.layoutParams = layoutParams
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialDetail) {
        // Shape type 0 gets the circular placeholder, and any other value gets the default plate
        // image. The same drawable is used while loading and on error.
        val default = if (shapeType == 0) {
            R.drawable.device_svg_circle_dial_icon
        } else {
            R.mipmap.nadal_img_default_plate
        }
        // The icon width is pinned to the computed tile width only once both watch dimensions are
        // known, and the height is left to the layout.
        if (watchHeight > 0 && watchWidth > 0){
            holder.dialIcon.getLayoutParams().width = holder.itemWidth
        }
       // A bitmap already held by the item takes priority over the URL, so no Glide load is
       // started for it.
       if (item.imageBitmap!=null){
           holder.dialIcon.setImageBitmap(item.imageBitmap)
       } else{
           Glide.with(holder.context).load(item.iconUrl ?: "")
               .let() {
                   if (skipCache) it.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                   it.placeholder(default)
               }.error(default).into(holder.dialIcon)
       }

        holder.dialName.text = item.name
        holder.itemView.setOnClickListener {
            // Stops here whenever checkBleConnected reports no connection.
            if (!DeviceConfigActivity.checkBleConnected()) {
                return@setOnClickListener
            }
            // A shared value of 1 means power-save mode is on; the tap then only shows a long
            // toast.
            if (getSharedValue(WatchDataHelper.powerSaveModeObserver) == 1) {
                ToastUtils.showLong(holder.context.getString(R.string.device_power_dialog_tips), *emptyArray<Any>())
                return@setOnClickListener
            }
            // With no callback set, the default action opens DialDetailsFragment with the whole
            // DialDetail stored under the key DialDetail.
            if (this@DialViewDelegate.onItemClick == null) {
                HostActivity.start(
                    holder.context, DialDetailsFragment::class.java.canonicalName, "",
                    Bundle().apply {
                        putSerializable("DialDetail", item)
                    }
                )
            } else {
                // bindingAdapterPosition is read at tap time, so it reflects the item's current
                // position in this adapter. It can be NO_POSITION while the row is being removed.
                onItemClick?.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
