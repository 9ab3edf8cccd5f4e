/*
 * Binds the home-screen heart-rate card of a multi-type list and opens the heart-rate detail
 * screen when the card is clicked. convert picks one reading from three value/date pairs on
 * heartInfo and shows its value and formatted date. It also gives the whole heart data list to the
 * chart view. When no pair has a positive value, it switches the card to its empty image and
 * default subtitle.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import com.caldatro.module_home.wight.HeartRateHomeView
import com.brarivia.lib_base.utils.logTag
import timeformat.TimeFormatter

class HeartRateProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val layoutId: Int
        get() = R.layout.item_heart_rate_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val view = helper.getView<HeartRateHomeView>(R.id.heartRateHomeView)
        val heartGroup = helper.getView<Group>(R.id.heartGroup)
        val ivHeartEmpty = helper.getView<ImageView>(R.id.ivHeartEmpty)

        val heartInfo = item.heartInfo
        LogUtil.debugWithTag(
            logTag,
            "HeartItemProvider item heartMeasureValue1 ${heartInfo.heartMeasureValue}  heartValue ${heartInfo.heartValue} heartLastValue ${heartInfo.heartLastValue}  item $heartInfo"
        )

        // The card is reset to its filled state first because view holders are reused. The empty
        // branch below undoes this, so every bind leaves both views in a known state.
        heartGroup.visibility = View.VISIBLE
        ivHeartEmpty.visibility = View.GONE

        // Latest of the available positive readings
        val heartValue = listOf(
            Pair(heartInfo.heartMeasureValue, heartInfo.heartMeasureDate),
            Pair(heartInfo.heartLastValue, heartInfo.heartLastDate),
            Pair(heartInfo.heartValue, heartInfo.heartDate),
        ).filter { it.first.toInt() > 0 }.maxByOrNull { it.second.time }

        // Take measure 72 at 10:00, last 0, and heart 68 at 09:00: the zero pair is dropped and 72
        // wins with the later date. If all three values are zero or less, heartValue is null and
        // the run block shows the empty state.
        heartValue?.let {
            helper.setText(R.id.tvSubTitle, TimeFormatter.formatDate(it.second))
            helper.setText(R.id.tvHeartNum, "${heartValue.first.toInt()}")
            // The chart receives the full heartDataList, whichever of the three readings was
            // chosen for the number.
            view.setHeart(heartInfo.heartDataList)

        } ?: kotlin.run {
            heartGroup.visibility = View.GONE
            ivHeartEmpty.visibility = View.VISIBLE
            helper.setText(R.id.tvSubTitle, context.getString(R.string.home_heart_sub_title))
        }


    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(HeartDetailsActivity::class.java)
    }
}
