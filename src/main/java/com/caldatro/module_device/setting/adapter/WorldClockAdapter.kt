/*
 * Binds each city row to its name and a clock string worked out at bind time, so the shown time
 * does not tick; it changes only when the row is bound again.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.WorldClockBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The world-clock cities, each with its current time ("HH:mm") in its time zone.
 */
class WorldClockAdapter(list: MutableList<WorldClockBean>) :
    BaseQuickAdapter<WorldClockBean, BaseViewHolder>(LayoutIds.device_item_world_clock, list) {

    override fun convert(holder: BaseViewHolder, item: WorldClockBean) {
        // A new formatter is made per bind and set to the row's zone id; TimeZone.getTimeZone
        // gives GMT for an id it does not recognise.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(item.timeZoneId) }
        holder.setText(R.id.tv_city, item.city)
        holder.setText(R.id.tv_time, format.format(Date()))
    }
}
