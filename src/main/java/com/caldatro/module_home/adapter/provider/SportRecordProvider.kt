/*
 * Fills the recent-workouts card from the item's sportRecordTotal and sportLatestList. Times,
 * distances and durations are formatted through the ISportInfo service looked up from ARouter, and
 * any tap on the card opens the workout record screen.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.Id
import app.resources.LayoutIds
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.ISportInfo
import com.caldatro.module_home.bean.ProviderMultiEntity

/**
 * The recent-workouts card: the totals and the latest workouts; a tap opens the workout records.
 */
class SportRecordProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_sport_record_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        // The service may be null. The duration then falls back to its raw number, and each
        // workout row keeps only the parts that could be formatted; if none could, the row is an
        // empty line.
        val sportInfo = ARouter.getInstance().navigation(ISportInfo::class.java)
        val total = item.sportRecordTotal
        helper.setText(Id.tvSportTimes, total.sportTimes.toString())
        helper.setText(Id.tvSportDuration, sportInfo?.getSportDuration(total.duration) ?: total.duration.toString())
        helper.setText(Id.tvSportKcal, total.totalKcal)
        val list = helper.getView<LinearLayout>(Id.llSportLatest)
        // Clears the old rows first, so a recycled card does not keep the previous item's
        // workouts.
        list.removeAllViews()
        item.sportLatestList.forEach { record ->
            val row = TextView(context)
            // recordTime is multiplied by 1000 before formatting. The non-null parts join with two
            // spaces, for example time, distance and duration.
            row.text = listOfNotNull(
                sportInfo?.getSportTime(record.recordTime * 1000),
                sportInfo?.getSportDistance(record.sportType, record),
                sportInfo?.getSportDuration(record.duration)
            ).joinToString("  ")
            list.addView(row)
        }
        // The empty note shows exactly when there are no latest workouts.
        helper.getView<View>(Id.tvSportEmpty).visibility = if (item.sportLatestList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Opens the record screen whatever view, position or data was tapped.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        ARouter.getInstance().build("/sport/SportRecordActivity").navigation()
    }
}
