/*
 * List adapter that shows each SportDetailItemBean as a value and label pair in the
 * sports_item_detail row. It copies the item's two fields into their text views without formatting
 * them.
 */
package com.caldatro.hayloufun.sport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import sportsres.LayoutIds
import sportsres.ViewIds

class SportDetailAdapter(data: MutableList<SportDetailItemBean>) :
    BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(LayoutIds.sports_item_detail, data) {

    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        holder.setText(ViewIds.tv_sport_value, item.value)
        holder.setText(ViewIds.tv_sport_text, item.text)
    }
}
