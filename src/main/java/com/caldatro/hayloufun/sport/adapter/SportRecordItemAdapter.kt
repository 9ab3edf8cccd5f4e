/*
 * Binds one sport record row: a title line, the duration, calories, start clock time, type icon,
 * and an end icon showing whether the record came from the phone or the watch. The title and icon
 * both come from SportTypeManager through the record's sportType. The title line shows the type
 * name alone, or the type name followed by the distance in the user's unit when the type tracks
 * distance.
 */
package com.caldatro.hayloufun.sport.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.GeoUtils
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.ktx.formatWithUnit
import com.caldatro.lib_service.bean.SportRecordResponse
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.getResString
import app.media.DurationFormatter
import java.text.SimpleDateFormat
import sportsres.DrawableRes2
import sportsres.LayoutIds
import sportsres.StringRes2
import sportsres.ViewIds

class SportRecordItemAdapter(data: MutableList<SportRecordResponse>) :
    BaseQuickAdapter<SportRecordResponse, BaseViewHolder>(LayoutIds.sports_item_sport_record_item, data) {
    /**
     * Read once when the adapter is created; a later unit change only shows up in a new adapter.
     */
    private val isMetric = GeoUtils.isKilometerUnit()

    override fun convert(holder: BaseViewHolder, item: SportRecordResponse) {
        /*
         * 设置距离显示
         * 有距离的运动类型：距离为0时只显示类型，否则显示 类型+距离
         */
        if (SportTypeManager.hasDistance(item.sportType)) {
            // An exact zero distance shows only the type title; any other value adds a space and
            // the formatted distance.
            if (item.totalDistance == 0f) {
                holder.setText(
                    ViewIds.tv_distance, SportTypeManager.getSportTypeData(
                        item.sportType
                    ).title
                )
            } else {
                // The title resource is turned into text first because it is concatenated here;
                // the other branches pass the resource id straight to setText.
                holder.setText(
                    ViewIds.tv_distance, getResString(
                        SportTypeManager.getSportTypeData(
                            item.sportType
                        ).title
                    ) + " " + item.totalDistance.formatWithUnit(isMetric)
                )
            }
        } else {
            holder.setText(
                ViewIds.tv_distance, SportTypeManager.getSportTypeData(
                    item.sportType
                ).title
            )
        }

        //运动时长
        holder.setText(ViewIds.tv_sport_duration, DurationFormatter.formatDuration(item.duration))
        //运动卡路里
        holder.setText(ViewIds.tv_sport_cal, item.totalKcal.toString() + context.getString(StringRes2.sport_kcal))
        //运动时间
        holder.setText(ViewIds.tv_sport_time, DateFormatter.formatTime(item.startTime * 1000, SimpleDateFormat("HH:mm"), 0, 1))
        //运动类型图标
        holder.setImageResource(
            ViewIds.iv_sport_type,
            SportTypeManager.getSportTypeData(item.sportType).iconRes
        )
        //图标  1 phone，其他 watch
        if (item.dataSource == 1) { //phone
            // The source icon goes at the end side of the distance text, so it follows the reading
            // direction of the locale.
            holder.getView<TextView>(ViewIds.tv_distance)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    context.getDrawable(DrawableRes2.sport_ic_record_mobile), null
                )
        } else {
            holder.getView<TextView>(ViewIds.tv_distance)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    context.getDrawable(DrawableRes2.sport_ic_record_watch), null
                )
        }
    }
}
