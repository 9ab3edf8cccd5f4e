/*
 * Lists sport main type ids as localized names and puts a check icon on one selected row. The
 * selection is a single adapter position, not a flag stored in the items.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.brarivia.lib_base.utils.getResString
import sportsres.LayoutIds
import sportsres.ViewIds

class SportTypeFilterAdapter : BaseQuickAdapter<Int, BaseViewHolder> {
    private var selectPosition = 0

    constructor(data: MutableList<Int>, selectPosition: Int = 0) : super(
        LayoutIds.sports_item_sport_dialog_filter_type,
        data
    ) {
        this.selectPosition = selectPosition
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The comparison uses layoutPosition at bind time, so after setSelectPosition the caller
        // must notify a change before the icon moves.
        if (selectPosition == holder.layoutPosition) {
            holder.getView<View>(ViewIds.iv).setVisible()
        } else holder.getView<View>(ViewIds.iv).setGone()
        // The id is looked up in the main type map; an id with no entry falls back to 0, which is
        // passed to getResString.
        holder.setText(ViewIds.tv_value, getResString(SportTypeManager.getSportMainTypeMap()[item]?:0))
    }

    /**
     * Only stores the position and does not refresh any row.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }
}
