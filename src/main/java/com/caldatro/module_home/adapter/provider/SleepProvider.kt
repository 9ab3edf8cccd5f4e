/*
 * Binds the home-screen sleep card in one of three states and opens the sleep detail screen on
 * click. With main sleep segments, convert rebuilds them into a timed SleepDay for the quality
 * chart and fills times, total and deep sleep, the record date and a score. With only naps, it
 * shows the nap group, a fixed evening-to-evening range and the nap chart. Otherwise it shows the
 * subtitle with an empty chart. onCreateViewHolder inflates through the generated binding so
 * convert can fetch it back, and each state sets every shared view's visibility because holders
 * are reused.
 */
package com.caldatro.module_home.adapter.provider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.databinding.ItemSleepViewBinding
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.wight.SleepNapHomeView
import com.caldatro.module_home.wight.SleepQualityHomeView
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.ktx.toDayStart
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.logTag
import com.brarivia.lib_base.utils.getResString
import app.sleep.SleepScoreCalculator
import java.util.Calendar
import java.util.Date

class SleepProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val layoutId: Int
        get() = R.layout.item_sleep_view

    /**
     * Inflating with ItemSleepViewBinding attaches the binding to the root view. convert relies on
     * DataBindingUtil.getBinding finding it there, and every binding!! below would throw if the
     * holder were built from layoutId alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemSleepViewBinding.inflate(LayoutInflater.from(context), parent, false)

        return BaseViewHolder(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val binding: ItemSleepViewBinding? = DataBindingUtil.getBinding(helper.itemView)
        val sleepGroup = helper.getView<Group>(R.id.sleepGroup)
        val tvRightTime = helper.getView<TextView>(R.id.tvRightTime)

        val sleepQualityView = helper.getView<SleepQualityHomeView>(R.id.sleepQualityView)
        val sleepNapView = helper.getView<SleepNapHomeView>(R.id.sleepNapHomeView)

        val tvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)

        val tvSleepStart = helper.getView<TextView>(R.id.tvSleepStart)
        val tvSleepEnd = helper.getView<TextView>(R.id.tvSleepEnd)

        val tvSleepTimeHour = helper.getView<TextView>(R.id.tvSleepTimeHour)
        val tvSleepTimeMinute = helper.getView<TextView>(R.id.tvSleepTimeMinute)

        val tvSleepDeepTimeHour = helper.getView<TextView>(R.id.tvSleepDeepTimeHour)
        val tvSleepDeepTimeMinute = helper.getView<TextView>(R.id.tvSleepDeepTimeMinute)

        val tvSleepScoreValue = helper.getView<TextView>(R.id.tvSleepScoreValue)
        val ivSleepScore = helper.getView<ImageView>(R.id.ivSleepScore)

        // day is assigned only in the main-sleep and empty branches. The nap branch draws with
        // sleepNapView and never builds one.
        val day: SleepDay
        val dailyRest = mutableListOf<SleepDay.SleepDayItem>()

        if (item.sleepDetails.sleepDetails.isNotEmpty()) {
            sleepGroup.visibility = View.VISIBLE
            tvSubTitle.visibility = View.GONE

            // Clears what a previous nap-state bind left behind: the nap group is hidden, the nap
            // labels are emptied, the title goes back to the sleep-time text and both guide lines
            // are shown.
            binding!!.sleepNapGroup.setGone()
            binding!!.tvNapStartTime.text = ""
            binding!!.tvNapEndTime.text = ""
            binding!!.tvSleepTitle.apply {
                visibility = View.VISIBLE
                text = getResString(R.string.home_sleep_time)
            }
            binding!!.vStartLine.setVisible()
            binding!!.vEndLine.setVisible()

            sleepQualityView.setVisible()
            sleepNapView.setGone()

            val sleepDetails = item.sleepDetails

            var itemStart = sleepDetails.startTime
            sleepDetails.sleepDetails.forEach {
                // Each item starts where the previous one ended, the first at the record's startTime. first() is multiplied by 60 to
                // match the seconds-based startTime, so startTime 1000 with first() 30 ends at
                // 2800.
                dailyRest.add(SleepDay.SleepDayItem(it.last(), it.first(), itemStart, itemStart + it.first() * 60))
                itemStart += it.first() * 60
            }

            // The SleepDay total is the sum of the items' duration values, and the list is copied
            // into a new ArrayList before it is handed over.
            day = SleepDay(dailyRest.sumOf { it.duration }, ArrayList(dailyRest))

            sleepQualityView.setData(day, sleepDetails.startTime, sleepDetails.endTime)

            LogUtils.d(
                logTag,
                "SleepItemProvider",
                sleepDetails.recordDate,
                day
            )

            // startTime and endTime are in seconds, so they are scaled to milliseconds before
            // being formatted as 24-hour HH:mm.
            tvSleepStart.text = DateFormatter.format(sleepDetails.startTime * 1000, "HH:mm")
            tvSleepEnd.text = DateFormatter.format(sleepDetails.endTime * 1000, "HH:mm")

            // Asleep time leaves out awake minutes. 450 minutes shows as 7 and 30, and minutes are
            // not zero-padded, so 425 shows as 7 and 5.
            val sleepTime = sleepDetails.lightSleepMinutes + sleepDetails.deepSleepMinutes + sleepDetails.remSleepMinutes

            tvSleepTimeHour.text = (sleepTime / 60).toString()
            tvSleepTimeMinute.text = (sleepTime % 60).toString()

            tvSleepDeepTimeHour.text = (sleepDetails.deepSleepMinutes / 60).toString()
            tvSleepDeepTimeMinute.text = (sleepDetails.deepSleepMinutes % 60).toString()

            // The record date is passed through toDayStart before being formatted with the
            // home_yyyyMMDD pattern.
            tvRightTime.text = DateUtils2.formatDate(Date(sleepDetails.recordDate.time.toDayStart()), getResString(R.string.home_yyyyMMDD))


            // A stored score of 0 counts as absent, and the score is then computed from the
            // session totals, awake count and start time. Any non-zero stored score is used as is,
            // and the icon follows whichever value results.
            val value = if (sleepDetails.sleepScore == 0) {
                SleepScoreCalculator.calculateScore(
                    sleepDetails.totalMinutes,
                    sleepDetails.awakeSleepMinutes,
                    sleepDetails.deepSleepMinutes,
                    sleepDetails.awakeTimes,
                    sleepDetails.startTime,
                    sleepDetails.remSleepMinutes
                )
            } else {
                sleepDetails.sleepScore
            }

            tvSleepScoreValue.text = value.toString()
            ivSleepScore.setImageResource(SleepScoreCalculator.getScoreIcon(value))

        } else {
            // The nap state applies only when napDetails is non-null and non-empty. A null or
            // empty list falls through to the run block.
            item.sleepDetails.napDetails?.takeIf { it.isNotEmpty() }?.let {
                val recordDate = Date(item.sleepDetails.recordDate.time.toDayStart())
                tvRightTime.text = DateUtils2.formatDate(recordDate, getResString(R.string.home_yyyyMMDD))

                binding!!.tvSleepTitle.visibility = View.VISIBLE
                sleepGroup.visibility = View.GONE
                tvSubTitle.visibility = View.GONE

                // Guide lines are hidden here with setInvisible, while the empty state uses
                // setGone.
                binding!!.vStartLine.setInvisible()
                binding!!.vEndLine.setInvisible()
                binding!!.sleepNapGroup.setVisible()

                binding!!.tvSleepTitle.text = getResString(R.string.home_sleep_nap)


                // Nap range: 20:00 of the previous day to 20:00 of the record day
                // The date shifts use the device's default time zone, and the 20:00 suffix is
                // fixed text rather than computed.
                val calendar = Calendar.getInstance()
                calendar.time = recordDate
                binding!!.tvNapEndTime.text = "${DateUtils2.formatDate(Date(calendar.timeInMillis), getResString(R.string.home_DDMM))} 20:00"

                calendar.add(Calendar.DAY_OF_YEAR, -1)
                binding!!.tvNapStartTime.text = "${DateUtils2.formatDate(Date(calendar.timeInMillis), getResString(R.string.home_DDMM))} 20:00"

                // The nap total is the sum of each nap's duration, split into hours and remainder,
                // so 95 shows as 1 and 35.
                val totalMinutes = item.sleepDetails.napDetails!!.sumOf { it.duration }

                binding!!.tvNapTimeHour.text = (totalMinutes / 60).toString()

                binding!!.tvNapTimeMinute.text = (totalMinutes % 60).toString()


                sleepQualityView.setGone()
                sleepNapView.setVisible()

                sleepNapView.setValue(item.sleepDetails.napDetails!!)
            } ?: kotlin.run {
                binding!!.tvSleepTitle.visibility = View.GONE

                sleepGroup.visibility = View.GONE

                binding!!.sleepNapGroup.setGone()

                sleepQualityView.setVisible()
                sleepNapView.setGone()

                binding!!.vStartLine.setGone()
                binding!!.vEndLine.setGone()

                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = context.getString(R.string.home_sleep_sub_title)

                day = SleepDay(dailyRest.sumOf { it.duration }, ArrayList(dailyRest))

                sleepQualityView.setData(day, 0, 0)

            }
        }

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        ActivityUtils.startActivity(SleepDetailsActivity::class.java)
    }
}
