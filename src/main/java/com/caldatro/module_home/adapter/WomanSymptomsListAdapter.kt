/*
 * Shows each symptom group as a title over a four-column grid of its options. Tapping an option
 * flips isClick on that option bean, redraws its cell with the chosen or plain icon, and then
 * passes the whole group to the listener set through setOnSymptomClickListener.
 */
package com.caldatro.module_home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import app.resources.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.WomanSymptomBean
import imageloader.loadImage

/**
 * The symptom groups of the symptom screen, each with its options; tapping an option marks or
 * unmarks it and reports its group.
 */
class WomanSymptomsListAdapter(data: MutableList<WomanSymptomBean>?) :
    BaseQuickAdapter<WomanSymptomBean, BaseViewHolder>(LayoutIds.item_woman_symptoms_list, data) {

    /**
     * Stays null until setOnSymptomClickListener is called; taps before that still toggle options
     * but report nothing.
     */
    private var symptomClickListener: ((WomanSymptomBean) -> Unit)? = null

    fun setOnSymptomClickListener(listener: (WomanSymptomBean) -> Unit) {
        symptomClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: WomanSymptomBean) {
        holder.setText(Id.tvTitle, item.symptomName)
        val children = holder.getView<RecyclerView>(Id.rvChildren)
        // A new layout manager and option adapter are made on every bind, so a recycled row shows
        // only the current group's options.
        children.layoutManager = GridLayoutManager(context, 4)
        val optionAdapter = object : BaseQuickAdapter<WomanSymptomBean, BaseViewHolder>(LayoutIds.item_woman_symptoms, item.children) {
            override fun convert(holder: BaseViewHolder, option: WomanSymptomBean) {
                holder.setText(Id.tvTitle, option.symptomName)
                holder.getView<ImageView>(Id.ivLogo).loadImage(if (option.isClick) option.symptomIcon2 else option.symptomIcon)
                holder.itemView.isSelected = option.isClick
            }
        }
        // Reads the option from item.children by position and flips it there. The group passed to
        // the listener therefore already carries the new mark.
        optionAdapter.setOnItemClickListener { _, _, position ->
            val option = item.children[position]
            option.isClick = !option.isClick
            optionAdapter.notifyItemChanged(position)
            symptomClickListener?.invoke(item)
        }
        children.adapter = optionAdapter
    }
}
