package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.LanguageBean

/**
 * The watch languages; the row at checkedIndex (the language on the watch) shows the check mark.
 */
class LanguageAdapter : BaseQuickAdapter<LanguageBean, BaseViewHolder>(LayoutIds.device_item_language) {
    var checkedIndex = -1

    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        holder.setText(R.id.tv_language, item.langName)
        holder.setVisible(R.id.iv_checked, holder.layoutPosition == checkedIndex)
    }
}
