/*
 * Binds the home-screen step card and opens the step details screen when it is tapped. When the
 * item's stepHomeInfo has a positive step count, convert shows the date heading, the count and the
 * target with grouped digits, and a progress view fed with steps divided by target. Otherwise it
 * hides the step group and shows the empty image with a hint title.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.resources.Id
import app.resources.LayoutIds
import app.resources.StringResources
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.formatGroupedInt
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.StepDetailsActivity
import com.caldatro.module_home.wight.ProgressHomeView
import com.brarivia.lib_base.utils.logTag
import timeformat.TimeFormatter

class StepProvider(private val viewType : Int) : BaseItemProvider<ProviderMultiEntity>(){

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = LayoutIds.item_step_view

    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        val progressHomeView = helper.getView<ProgressHomeView>(Id.progressHomeView)
        val groupStep = helper.getView<Group>(Id.stepGroup)
        val tvStepStart = helper.getView<TextView>(Id.tvStepStart)
        val tvStepEnd = helper.getView<TextView>(Id.tvStepEnd)
        val stepNumView = helper.getView<TextView>(Id.tvStepNum)
        val tvStepUnit = helper.getView<TextView>(Id.tvStepUnit)
        val ivStepEmpty = helper.getView<ImageView>(Id.ivStepEmpty)
        val tvHomeStepTitle = helper.getView<TextView>(Id.tvSubTitle)

        LogUtil.debugWithTag(logTag(), "stepHomeInfo ${data.stepHomeInfo}")
        // A count of zero or less is treated as no data. The step views are shown or hidden
        // together through the constraint Group rather than one by one.
        if (data.stepHomeInfo.stepValue > 0) {
            groupStep.visibility = View.VISIBLE
            ivStepEmpty.visibility = View.GONE

            tvHomeStepTitle.text = TimeFormatter.toDateDay(data.stepHomeInfo.stepDate)
            stepNumView.text = data.stepHomeInfo.stepValue.toString().formatGroupedInt()

            // This is float division, so 6000 steps against an 8000 target gives 0.75 and 12000
            // gives 1.5. Values above 1 reach setPercent without clamping.
            val percent =
                data.stepHomeInfo.stepValue.toFloat() / data.stepHomeInfo.stepTarget
            progressHomeView.setPercent(percent)
            tvStepEnd.text = data.stepHomeInfo.stepTarget.toString().formatGroupedInt()
        } else {
            groupStep.visibility = View.GONE
            ivStepEmpty.visibility = View.VISIBLE
            tvHomeStepTitle.text = context.getString(StringResources.home_step_title_tips)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        // The same screen opens whether the card shows data or the empty state.
        ActivityUtils.startActivity(StepDetailsActivity::class.java)
    }
}
