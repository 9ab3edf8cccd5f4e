/*
 * Draws the sport type tabs. The item whose isSelect is true gets larger black text and a visible
 * indicator, and every other item gets smaller gray text and a hidden indicator. The selection
 * lives in the SportType items, so a caller moves it by changing isSelect and rebinding.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportType
import sportsres.ColorRes2
import sportsres.LayoutIds
import sportsres.ViewIds

class SportTabTypeAdapter(data: MutableList<SportType>) :
    BaseQuickAdapter<SportType, BaseViewHolder>(LayoutIds.sports_item_sport_type, data) {

    override fun convert(holder: BaseViewHolder, item: SportType) {
        holder.setText(ViewIds.tv_value, item.value)
        if (item.isSelect) {
            val tvValue = holder.getView<TextView>(ViewIds.tv_value)
            tvValue.setTextSize(17f)
            tvValue.setTextColor(tvValue.context.resources.getColor(ColorRes2.black))
            holder.getView<View>(ViewIds.v_indicator).setVisibility(View.VISIBLE)
        } else {
            val tvValue = holder.getView<TextView>(ViewIds.tv_value)
            tvValue.setTextSize(16f)
            tvValue.setTextColor(tvValue.context.resources.getColor(ColorRes2.gray))
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not
            // shift when the selection changes.
            holder.getView<View>(ViewIds.v_indicator).setVisibility(View.INVISIBLE)
        }
    }
}
