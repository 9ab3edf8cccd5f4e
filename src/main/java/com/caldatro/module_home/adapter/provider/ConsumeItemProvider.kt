/*
 * Binds the calorie-burn card of a provider-based multi-type list. convert picks a filled state or
 * an empty state from item.calorieHomeInfo. Any click on the card opens ConsumeDetailsActivity.
 * The provider serves whichever view type it is built with, so the adapter decides which rows
 * reach it.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.formatGroupedOneDecimal
import com.caldatro.lib_common.ktx.truncateOneDecimal
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.ConsumeDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import timeformat.TimeFormatter

class ConsumeItemProvider(private val viewType: Int):BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int= R.layout.item_consume_view

    /**
     * Returns the constructor value, so the adapter sends items whose type equals it to this
     * provider.
     */
    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val consumeGroup = helper.getView<Group>(R.id.consumeGroup)
        helper.getView<ProgressHomeView>(R.id.progressHomeView).apply {
            helper.getView<TextView>(R.id.tvSubTitle)
            helper.getView<TextView>(R.id.tvConsumeEnd)
            val tvCalorieNum = helper.getView<TextView>(R.id.tvCalorieNum)
            val ivConsumeEmpty = helper.getView<ImageView>(R.id.ivConsumeEmpty)
            // The filled state needs calorieValue to still be above zero after truncateOneDecimal.
            // Zero or a negative value falls to the empty state, which shows ivConsumeEmpty and
            // hides consumeGroup.
            if (item.calorieHomeInfo.calorieValue.truncateOneDecimal() > 0f){
                consumeGroup.visibility=View.VISIBLE

                ivConsumeEmpty.visibility=View.GONE

                tvCalorieNum.text=item.calorieHomeInfo.calorieValue.truncateOneDecimal().toString().formatGroupedOneDecimal()

                visibility = View.VISIBLE
                setColors(
                    R.color.color_FF8F39,
                    R.color.color_FF8F39_40,
                    R.color.color_FFD9BB,
                    R.color.color_FFD9BB_20
                )
                setPercent(0.5f)
                val calorieHomeInfo = item.calorieHomeInfo
                // Progress is the burned share of the target: 250 burned against a 500 target
                // gives 0.5. When the target is exceeded, the quotient goes above 1 and is passed
                // to setPercent unchanged.
                val value = calorieHomeInfo.calorieValue / calorieHomeInfo.calorieTarget
                setPercent(value)
                helper.setText(R.id.tvSubTitle,TimeFormatter.formatDate(item.calorieHomeInfo.calorieData))
                helper.setText(R.id.tvConsumeEnd,calorieHomeInfo.calorieTarget.toString())

            }else{
                // The empty state swaps the dated subtitle for a fixed prompt string.
                helper.setText(R.id.tvSubTitle,context.getString(R.string.home_consume_sub_title))
                consumeGroup.visibility=View.GONE
                ivConsumeEmpty.visibility=View.VISIBLE
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(ConsumeDetailsActivity::class.java)
    }
}
