/*
 * Outer list adapter for sport records grouped by date. Each row shows its date and holds a nested
 * vertical RecyclerView, which SportRecordItemAdapter fills with that group's records. A click on
 * any nested record goes up through the listener given to the constructor, so the screen receives
 * the SportRecordResponse itself rather than a position.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import sportsres.LayoutIds
import sportsres.ViewIds

class SportRecordAdapter(
    data: MutableList<SportRecordInfo>,
    var onSportClickListener: OnSportClickListener
) : BaseQuickAdapter<SportRecordInfo, BaseViewHolder>(LayoutIds.sports_item_sport_record, data) {

    override fun convert(holder: BaseViewHolder, item: SportRecordInfo) {
        holder.setText(ViewIds.tv_date, item.date)
        val recordChildDatas = item.sportChildDatas
        bindRecordChildren(holder, recordChildDatas)
    }

    interface OnSportClickListener {
        fun onClick(data: SportRecordResponse?)
    }

    fun bindRecordChildren(
        holder: BaseViewHolder,
        recordChildDatas: MutableList<SportRecordResponse>
    ) {
        // A new layout manager and adapter are created each time a row is bound, so a recycled row
        // never keeps the previous group's records.
        val recyclerView = holder.getView<RecyclerView>(ViewIds.rv_record_item)
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
        )
        val adapter = SportRecordItemAdapter(recordChildDatas)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the same list that was handed to the nested adapter, so it maps
                // straight to the clicked record.
                onSportClickListener.onClick(recordChildDatas[position])
            }
        })
        recyclerView.setAdapter(adapter)
    }
}
