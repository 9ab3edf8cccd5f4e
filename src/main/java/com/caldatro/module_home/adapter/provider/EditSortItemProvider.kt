/*
 * Provides the list row that opens card editing. The layout is static, so convert binds nothing
 * from the item. A click on the row starts EditCardActivity without passing any data from the item
 * or its position to it.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.EditCardActivity

class EditSortItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = R.layout.item_edit_sort_view
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {


    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(EditCardActivity::class.java)

    }
}
