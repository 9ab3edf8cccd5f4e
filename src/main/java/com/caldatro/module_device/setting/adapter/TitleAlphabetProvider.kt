/*
 * Binds alphabet section header rows in the contact list, showing each entity's title text.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.ViewIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.ContactMultiEntity

class TitleAlphabetProvider(private val itemType:Int): BaseItemProvider<ContactMultiEntity>() {
    override val layoutId: Int
        get() = LayoutIds.device_item_title_alphabet

    override val itemViewType: Int
        get() = itemType

    override fun convert(helper: BaseViewHolder, item: ContactMultiEntity) {
        // The entity marked as top gets an empty header, so its row shows no letter; every other
        // entity shows its title.
        if (item.isTop) {
            helper.setText(ViewIds.tv_content, "")
        } else {
            helper.setText(ViewIds.tv_content, item.title)
        }
    }
}
