/*
 * Binds advertisement entries to banner pages, one page per list entry. Each holder is built with
 * the shared click callback, then receives its entry and loads its image on every bind.
 */
package com.caldatro.module_device.dial.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.dial.ui.item.DialBannerViewPagerHolder
import com.caldatro.module_device.dial.ui.item.IDialBannerCallback

/**
 *    描述 : 表盘轮播图适配器
 */
class DialBannerAdapter: RecyclerView.Adapter<DialBannerViewPagerHolder>() {

    /**
     * Must be assigned before the adapter is attached, because getItemCount and onBindViewHolder
     * read it at once.
     */
    lateinit var bannerList: List<AdvertisementConfigEntity>
    /**
     * Must be assigned before the first holder is created, because every holder keeps this
     * instance for its click handling.
     */
    lateinit var callback: IDialBannerCallback
    override fun onBindViewHolder(holder: DialBannerViewPagerHolder, position: Int) {
        // Holders are reused, so the entry is replaced before loadImage reads it.
        holder.advertisement = bannerList[position]
        holder.loadImage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialBannerViewPagerHolder {
        return DialBannerViewPagerHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.device_item_banner_holder, parent, false),
            callback
        )
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }
}
