/*
 * Shows the live metrics of a running workout as cells with an icon, a value and a label. Only the
 * heart rate cell depends on the watch. It reads the application's connection state at bind time,
 * so the cell only changes when its row is bound again.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.lib_common.ktx.dashIfZero
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import sportsres.LayoutIds
import sportsres.ViewIds

class SportRunningAdapter(
    data: MutableList<SportDetailItemBean>,
    isConnected: Boolean = false
) : BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(
    LayoutIds.sports_item_running, data
) {
    private val isConnected: Boolean

    init {
        this.isConnected = isConnected
    }

    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        // The heart rate cell is matched by the literal type string; every other type always shows
        // its icon and its value unchanged.
        if ("heartrate" == item.type) {
            if (HyApplication.mApp.isWatchConnected) {
                val ivIcon = holder.getView<ImageView>(ViewIds.iv_sport_type)
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(item.resId)
                // The value is converted to an integer and passed through dashIfZero before it is
                // shown.
                holder.setText(ViewIds.tv_sport_value, (item.value.toInt()).dashIfZero())
                holder.getView<View>(ViewIds.tv_not_connect).setGone()
            } else {
                // Without a connection the icon is removed, the value is forced to "--" and the
                // not-connected hint is shown, whatever the item holds.
                holder.getView<View>(ViewIds.iv_sport_type).setGone()
                holder.setText(ViewIds.tv_sport_value, "--")
                holder.getView<View>(ViewIds.tv_not_connect).setVisible()
            }
        } else {
            // Each branch sets the visibility of both the icon and the hint because views are
            // recycled. Without this, a row last bound as a disconnected heart rate cell would
            // keep its icon hidden.
            val ivIcon = holder.getView<ImageView>(ViewIds.iv_sport_type)
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(item.resId)
            holder.getView<View>(ViewIds.tv_not_connect).setGone()
            holder.setText(ViewIds.tv_sport_value, item.value)
        }
        holder.setText(ViewIds.tv_sport_text, item.text)
    }
}
