package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the card editor: itemType picks the row layout (1 header, 3 empty note, 4 card),
 * subItemType its role (1 shown-cards header, 2 hidden-cards header, 3 note, 4 card), spanSize
 * its width in the two-column grid, itemId the card type, title its text.
 */
data class EditCardBean(
    override val itemType: Int,
    val subItemType: Int,
    val spanSize: Int,
    val itemId: Int,
    val title: String
) : MultiItemEntity {
    constructor(itemType: Int, subItemType: Int, spanSize: Int, title: String) : this(itemType, subItemType, spanSize, 0, title)
}
