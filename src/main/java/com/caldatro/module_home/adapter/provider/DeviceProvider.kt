/*
 * Draws the bound-devices card as a two-column grid of device tiles from item.deviceDates. Each
 * bind gives the card's inner list a fresh GridLayoutManager and DeviceItemAdapter over that list.
 */
package com.caldatro.module_home.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import app.resources.LayoutIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.bean.ProviderMultiEntity

/**
 * The card of the bound devices: one tile per watch or scale (DeviceItemAdapter), side by side
 * when there are several.
 */
class DeviceProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_device_card_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val recyclerView = helper.getView<RecyclerView>(Id.rvDevice)
        val layoutManager = GridLayoutManager(context, 2)
        // A tile's width is its spanSize: span 2 fills a whole row, while two tiles of span 1 sit
        // side by side. The position must index into deviceDates.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = item.deviceDates[position].spanSize
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = DeviceItemAdapter(item.deviceDates)
    }
}
