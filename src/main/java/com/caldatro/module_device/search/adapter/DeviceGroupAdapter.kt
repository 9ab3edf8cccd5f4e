/*
 * Binds each device group row: it labels the group by device type and fills a nested RecyclerView
 * with a new DeviceChildAdapter over the group's models. Taps on a child go to the one listener
 * given through setOnChildClickListener, with the tapped DeviceModelDetail.
 */
package com.caldatro.module_device.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceGroupAdapter(layoutResId: Int = LayoutIds.device_item_group) :
    BaseQuickAdapter<DeviceModel, BaseViewHolder>(layoutResId) {

    /**
     * Replaced on every bind, so it only refers to the adapter of the group bound most recently.
     */
    private var childAdapter: DeviceChildAdapter? = null
    private var onChildClickListener: ((deviceModel: DeviceModelDetail) -> Unit)? = null



    override fun convert(holder: BaseViewHolder, item: DeviceModel) {

        //group 名字
        val deviceTypeName = when (item.deviceType) {

            "WATCH" -> DeviceStringIds.device_smartwatch
            "SCALES" -> DeviceStringIds.device_body_fat_calculator
            else -> DeviceStringIds.device_smartwatch
        }
        holder.setText(IdRes2.tv_device_group_name, context.getString(deviceTypeName))

        childAdapter = DeviceChildAdapter()
        holder.getView<RecyclerView>(IdRes2.rv_device_child).adapter = childAdapter
        childAdapter?.setList(item.list)
        //设置点击事件
        childAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = item.list[position]
            onChildClickListener?.invoke(itemData)

        }
    }

    fun setOnChildClickListener(listener: ((deviceModel: DeviceModelDetail) -> Unit)?) {
        onChildClickListener = listener
    }
}
