/*
 * Provides a static health-record row for the multi-type list. The view type comes from the
 * constructor and the layout is inflated as is. Both convert and onClick have empty bodies, so
 * binding and clicking leave the row unchanged.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity

class HealthRecordItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int = R.layout.item_health_record_view
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {


    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {

    }
}
