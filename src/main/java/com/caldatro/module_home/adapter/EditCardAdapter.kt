/*
 * Binds the card editor's rows to their layouts by itemType: 1 header, 3 empty note, 4 card. Each
 * row shows only its title, and rows can be reordered by dragging through DraggableModule.
 */
package com.caldatro.module_home.adapter

import app.resources.Id
import app.resources.LayoutIds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.EditCardBean

/**
 * The card editor's rows: section headers (item type 1), empty-section notes (3) and cards (4),
 * reordered by dragging.
 */
class EditCardAdapter(data: MutableList<EditCardBean>) : BaseMultiItemQuickAdapter<EditCardBean, BaseViewHolder>(data), DraggableModule {

    init {
        addItemType(1, LayoutIds.item_edit_card_header)
        addItemType(3, LayoutIds.item_edit_card_empty)
        addItemType(4, LayoutIds.item_edit_card_1)
    }

    /**
     * Runs the same way for headers, notes and cards, so each of the three layouts needs a tvTitle
     * view.
     */
    override fun convert(holder: BaseViewHolder, item: EditCardBean) {
        holder.setText(Id.tvTitle, item.title)
    }
}
