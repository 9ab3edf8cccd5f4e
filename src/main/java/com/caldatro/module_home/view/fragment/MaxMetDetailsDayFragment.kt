/*
 * Shows one day's max MET reading. initData calls loadDayData on the activity-shared
 * MaxMetViewModel, then observes the repository's max MET LiveData and renders only the first
 * record. The date label, chart level, level text and its color all come from the ISportInfo
 * service found through ARouter. An empty list or a non-positive value switches the card to its
 * empty placeholders and hides the value views. selectedDate is overwritten on every successful
 * emission.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_service.ISportInfo
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBinding
import com.caldatro.module_home.repository.HealthRepository
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import me.jessyan.autosize.internal.CancelAdapt

class MaxMetDetailsDayFragment : BaseFragment(R.layout.fragment_max_met_details_day),CancelAdapt {
    private val mBinding by viewBinding(FragmentMaxMetDetailsDayBinding::bind)
    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments of
     * that activity share it.
     */
    private val viewModel: MaxMetViewModel by activityViewModels()


    // 当前选中的日期
    private var selectedDate: LocalDate = LocalDate.now()

    //今日的时间
    private val todayDate = LocalDate.now()


    companion object {
        // Putting text in the arguments Bundle under "text" lets it survive fragment recreation.
        fun newInstance(text: String?): MaxMetDetailsDayFragment {
            val fragment = MaxMetDetailsDayFragment()
            val args = Bundle()
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.loadDayData()
        HealthRepository.getMaxMetDetailsLiveData().observeState(viewLifecycleOwner){
            // Null data does nothing, so the views keep whatever an earlier emission rendered.
            onSuccess { data ->
                data?.let { list ->
                LogUtils.e("mViewModel.heartDayDataEntity.observeState",list)
                // With no records, the date falls back to today and the chart is set to level 0.
                if (list.isEmpty()){
                    selectedDate = todayDate
                    mBinding.timeText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
                    mBinding.chartProgress.setLevels(0)
                    mBinding.tvEpocLevelEmpty1.setVisible()
                    mBinding.tvEpocLevelEmpty2.setVisible()
                    mBinding.tvCardioCapacityLevelAvg.setGone()
                    mBinding.tvCardioCapacityLevel.setGone()
                    mBinding.tvCardioCapacityLevelUnit.setGone()
                    mBinding.tvCardioCapacityLevelMsg.setGone()
                }else{
                    // Only the first element is shown, and the !! throws if that element is null.
                    val maxMetData = list.first()!!
                    // recordTime is in seconds, so it is scaled to milliseconds. The day is taken
                    // at a fixed UTC+8 offset, not the device zone, so a record at 20:00 UTC shows
                    // the next calendar day.
                    selectedDate = Instant.ofEpochMilli(maxMetData.recordTime * 1000).atZone(
                        ZoneOffset.ofHours(8)).toLocalDate()
                    mBinding.timeText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
                    val cardioCapacity = maxMetData.maxMet
                    val sportInfo =
                        ARouter.getInstance().navigation(ISportInfo::class.java)
                    // A maxMet of zero or below counts as no reading, as in the else branch.
                    if (cardioCapacity > 0) {
                        // Missing user info or sex falls back to 1, which selects the man string
                        // below.
                        val gender = UserInfoManager.getInstance().loadUserInfo()?.sex ?: 1
                        val level = getString(sportInfo.getSportMaxMetLevelRes(cardioCapacity))
                        val levelMsg =if (gender == 1)
                            getString(sportInfo.getSportManRes())
                        else
                            getString(sportInfo.getSportWoManRes())
                        // The format string receives the gender string first and the level name
                        // second.
                        mBinding.tvCardioCapacityLevelMsg.text =getString(sportInfo.getSportMaxMetLevelManRes(),levelMsg,level)
                        // The chart level and the color below come from the same cardioCapacity as
                        // the level name, so all three stay consistent.
                        var progress = sportInfo.getSportMaxMetLevel(cardioCapacity)
                        mBinding.chartProgress.setLevels(progress)
                        val colorCode = sportInfo.getSportMaxMetLevelColor(cardioCapacity)
                        mBinding.tvCardioCapacityLevelAvg.text = level
                        mBinding.tvCardioCapacityLevel.text = cardioCapacity.toString()
                        mBinding.tvCardioCapacityLevelAvg.setTextColor(
                            ColorUtils.getColor(
                                colorCode
                            )
                        )
                        mBinding.tvEpocLevelEmpty1.setGone()
                        mBinding.tvEpocLevelEmpty2.setGone()
                        mBinding.tvCardioCapacityLevelAvg.setVisible()
                        mBinding.tvCardioCapacityLevel.setVisible()
                        mBinding.tvCardioCapacityLevelUnit.setVisible()
                        mBinding.tvCardioCapacityLevelMsg.setVisible()

                    }else{
                        // Unlike the empty-list case, this keeps the record's date in timeText and
                        // leaves the chart level unchanged.
                        mBinding.tvEpocLevelEmpty1.setVisible()
                        mBinding.tvEpocLevelEmpty2.setVisible()
                        mBinding.tvCardioCapacityLevelAvg.setGone()
                        mBinding.tvCardioCapacityLevel.setGone()
                        mBinding.tvCardioCapacityLevelUnit.setGone()
                        mBinding.tvCardioCapacityLevelMsg.setGone()
                    }

                }
                }

            }
        }
    }
}
