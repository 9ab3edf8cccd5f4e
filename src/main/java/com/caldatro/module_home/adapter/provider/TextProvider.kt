/*
 * Binds a plain text card whose layout needs no item data and shows a long toast with the click
 * position when the card is tapped.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import app.resources.LayoutIds
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity

class TextProvider(private val viewType : Int) : BaseItemProvider<ProviderMultiEntity>(){
    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = LayoutIds.item_text_view

    /**
     * Nothing is read from the item.
     */
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The toast text is built only from the position argument, so it changes with the card's
        // place in the list.
        ToastUtils.showLong("Click: $position")
    }

}
