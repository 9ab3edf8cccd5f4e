/*
 * Screen where the user sets daily step, calorie and training-duration targets plus a target
 * weight, each picked from a bottom picker. init shows or hides the Bluetooth error banner, wires
 * the views, fills the picker value lists and their start positions, then starts the observers.
 * Two collectors on WatchDataHelper.connectStateObserver keep the banner, the connection flag and
 * the target reload in step with the watch link, while stored user info refreshes the value texts.
 * A picked value is shown and passed to TargetViewModel only when Bluetooth is ready.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityMyTargetBinding
import com.brivenor.module_mine.viewmodel.TargetViewModel
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.formatWeightValue
import com.caldatro.lib_common.ktx.formatWeightWithUnit
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.SpUtils

import app.help.HelpUrls

import kotlinx.coroutines.launch

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * Opened through ARouter by this path; the layout passed to BleStateActivity is the one bound by
 * mBinding.
 */
@Route(path = "/Mine/MyTargetActivity")
class MyTargetActivity : BleStateActivity(R.layout.mine_activity_my_target) {

    /**
     * Not private because ConnectStatusCollector writes isConnect through it; mViewModel is
     * likewise used by BleStateCollector.
     */
    val mBinding by viewBinding(MineActivityMyTargetBinding::bind)
    val mViewModel by viewModels<TargetViewModel>()

    /**
     * Picker column values as text, filled once in initData; each picker converts the selected
     * entry back with toInt.
     */
    private val mStepList = arrayListOf<String>()
    private val mCalList = arrayListOf<String>()
    private val mDurationList = arrayListOf<String>()
    private val mWeightIntegerList = arrayListOf<String>()
    /**
     * Tenths column: entry i stands for i/10, which setSelectPosition uses to match the decimal
     * digit.
     */
    private val mWeightFloatList = arrayListOf("0", "0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9")

    // 选项选择器
    private var stepOptions: OptionsPickerView<String>? = null
    /**
     * Each picker is built on first open and then reused, so its starting selection comes from the
     * position fields at that moment only.
     */
    private var calOptions: OptionsPickerView<String>? = null
    private var durationOptions: OptionsPickerView<String>? = null
    private var weightOptions: OptionsPickerView<String>? = null

    // 选择位置
    private var stepPosition = 0
    /**
     * Start indexes found by setSelectPosition; when no list entry matches the stored target, the
     * index stays 0.
     */
    private var weightFirstPosition = 0
    private var weightSecondPosition = 0
    private var trainDurationPosition = 0
    private var calPosition = 0

    override fun init() {
        super.init()
        // Initial banner state; later changes come from bleStateChange and BleStateCollector.
        if (isBluetoothReady().not()) {
            mBinding.includeBleError.setVisible()
        } else {
            mBinding.includeBleError.setGone()
        }

        // initView runs first so bindings and listeners exist before initData writes the value
        // texts and initObserver starts updating them.
        initView()
        initData()
        initObserver()
    }

    private fun initData() {
        // Collects for the activity's lifecycle scope; each connected emission reloads targets
        // through BleStateCollector.
        lifecycleScope.launch {
            WatchDataHelper.connectStateObserver.collect(BleStateCollector(this@MyTargetActivity))
        }
        mViewModel.loadTargets(true)

        // Gives 19 step values, 2000 to 20000.
        for (i in 2000..20000 step 1000) {
            mStepList.add(i.toString())
        }
        // 11 durations, 10 to 60.
        for (i in 10..60 step 5) {
            mDurationList.add(i.toString())
        }
        // 90 calorie values, 100 to 9000.
        for (i in 100..9000 step 100) {
            mCalList.add(i.toString())
        }

        // Integers 20 to 120 pass through formatWeightValue and are then truncated to whole
        // numbers, giving 101 entries for the whole-number weight column.
        for (i in 20..120) {
            mWeightIntegerList.add(i.toFloat().formatWeightValue().toFloat().toInt().toString())
        }

        // isInit = true only writes the text, so showing the stored targets does not send them
        // back to the view model.
        setStepValue(UserInfoManager.getInstance().stepTargetOrDefault, isInit = true)
        setCalValue(UserInfoManager.getInstance().kcalTargetOrDefault, isInit = true)
        setTrainDurationValue(UserInfoManager.getInstance().sportTimeTargetOrDefault, isInit = true)
        // The weight target falls back to the user's profile weight, then to 70 when no profile is
        // loaded.
        setWeightValue(SpUtils.getFloat("target_weight", UserInfoManager.getInstance().loadUserInfo()?.weight?.toFloat() ?: 70.0f), isInit = true)

        // Runs after the lists are filled, since it searches them.
        setSelectPosition()
    }

    /**
     * Finds each stored target's index in its list with a linear search, stopping at the first
     * match.
     */
    private fun setSelectPosition() {
        val step = UserInfoManager.getInstance().stepTargetOrDefault
        val cal = UserInfoManager.getInstance().kcalTargetOrDefault
        val duration = UserInfoManager.getInstance().sportTimeTargetOrDefault
        var weight = SpUtils.getFloat("target_weight", UserInfoManager.getInstance().loadUserInfo()?.weight?.toFloat() ?: 70.0f)

        for (i in mStepList.indices) {
            if (step == mStepList[i].toInt()) {
                stepPosition = i
                break
            }
        }

        for (i in mCalList.indices) {
            if (cal == mCalList[i].toInt()) {
                calPosition = i
                break
            }
        }

        for (i in mDurationList.indices) {
            if (duration == mDurationList[i].toInt()) {
                trainDurationPosition = i
                break
            }
        }

        // A stored 0 is treated as unset and replaced by 70.
        if (weight == 0f) {
            weight = 70.0f
        }
        // 按小数点拆分体重，分别定位整数和小数部分的选择位置
        val weightString = weight.formatWeightValue().toFloat().toString()
        // If the formatted value is 70.5, the text "70.5" splits into "70" and "5"; a value of
        // 70.0 gives the decimal part "0".
        val split = weightString.split(".")
        for (i in mWeightIntegerList.indices) {
            if (split[0].toInt() == mWeightIntegerList[i].toInt()) {
                weightFirstPosition = i
                break
            }
        }
        if (split.size > 1) {
            for (i in mWeightFloatList.indices) {
                // Matches the decimal digit against tenths times ten, so "5" finds "0.5" at index
                // 5; a decimal part of two or more digits matches nothing and leaves the index
                // unchanged.
                if (split[1].toInt() == (mWeightFloatList[i].toFloat() * 10).toInt()) {
                    weightSecondPosition = i
                    break
                }
            }
        }
    }


    private fun initObserver() {
        // 使用 LocalDataSource 的观察者，当有数据变更时会自动通知
        LocalDataSource.getAllUserInfoLiveDate().observe(this) { userInfoList ->
            if (!userInfoList.isNullOrEmpty()) {
                // Only the first stored user record is used, and the weight text is not refreshed
                // here.
                val userInfo = userInfoList[0]
                // 更新步数、卡路里和时长目标值
                mBinding.tvStepValue.text = "${userInfo.stepTarget} ${getString(R.string.mine_unit_step)}"
                mBinding.tvCalValue.text = "${userInfo.kcalTarget} ${getString(R.string.mine_unit_kcal)}"
                mBinding.tvDurationValue.text = "${userInfo.sportTimeTarget} ${getString(R.string.mine_unit_minute)}"
            }
        }

        // A second collector on the same flow, started once the lifecycle reaches CREATED, drives
        // the isConnect binding flag.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect(ConnectStatusCollector(this@MyTargetActivity))
        }

    }

    private fun initView() {
        // 设置标题栏
        with(mBinding.titleBar) {
            setTitle(getString(R.string.mine_my_target), ITitleBarLayout.POSITION.LEFT)
            setRightIcon(R.drawable.mine_ic_vector_black_about)
            // Opens the data-description help page in a web view.
            setOnRightClickListener {
                WebViewActivity.openUrlWithParams(
                    mContext as Activity,
                    getString(R.string.mine_data_help),
                    HelpUrls.myTargetDataDescUrl()
                )
            }
        }

        // 设置点击事件
        mBinding.rlStep.setOnClickListener { showStepTargetDialog() }
        mBinding.rlCal.setOnClickListener { showCalTargetDialog() }
        mBinding.rlTrainDuration.setOnClickListener { showDurationTargetDialog() }
        mBinding.rlWeight.setOnClickListener { showWeightTargetDialog() }

        // In step-only mode the calorie, duration and weight rows are hidden, leaving only the
        // step target editable.
        if (mViewModel.isStepTargetOnly()) {
            mBinding.rlCal.visibility = View.GONE
            mBinding.rlTrainDuration.visibility = View.GONE
            mBinding.rlWeight.visibility = View.GONE
        }
    }


    /**
     * Ignores isOpen and asks isBluetoothReady directly, so this path and init use the same test.
     */
    override fun bleStateChange(isOpen: Boolean) {
        setBleErrorView(!isBluetoothReady())
    }


    /**
     * Guard that each picker calls before saving: on false it shows a toast and the pick is
     * dropped, with the text left as it was.
     */
    private fun isSetTarget2Watch(): Boolean {
        if (!isBluetoothReady()) {
            showToast(getString(R.string.common_ble_state_error))
            return false
        }
        return true
    }

    /**
     * Shared by bleStateChange and BleStateCollector; calling it with no argument hides the
     * banner.
     */
    fun setBleErrorView(isShowError: Boolean = false) {
        if (isShowError) {
            mBinding.includeBleError.setVisible()
        } else {
            mBinding.includeBleError.setGone()
        }
    }


    /**
     * Every setter follows one pattern: it always updates the text and forwards to TargetViewModel
     * only when isInit is false.
     */
    private fun setStepValue(step: Int, isInit: Boolean = false) {
        mBinding.tvStepValue.text = "$step${getString(R.string.mine_unit_step)}"
        if (!isInit) {
            mViewModel.setStepTarget(step)
        }
    }

    private fun setWeightValue(weight: Float, isInit: Boolean = false) {
        // The display uses formatWeightWithUnit, while the view model receives the weight
        // unchanged.
        val formatWeightWithUnit = weight.formatWeightWithUnit()
        mBinding.tvWeightValue.text = formatWeightWithUnit
        if (!isInit) {
            mViewModel.setWeightTarget(weight)
        }

    }

    private fun setTrainDurationValue(duration: Int, isInit: Boolean = false) {
        mBinding.tvDurationValue.text = "$duration${getString(R.string.mine_unit_minute)}"
        if (!isInit) {
            mViewModel.setTrainDurationTarget(duration)
        }
    }

    private fun setCalValue(cal: Int, isInit: Boolean = false) {
        mBinding.tvCalValue.text = "$cal${getString(R.string.mine_unit_kcal)}"
        if (!isInit) {
            mViewModel.setCalTarget(cal)
        }
    }


    /**
     * 显示步数目标
     */
    private fun showStepTargetDialog() {

        // Reuse path: a picker that is already built is only shown again.
        if (stepOptions != null) {
            stepOptions?.show()
            return
        }

        // The first column is empty and the last holds only the unit, so the chosen step is
        // options2 from the middle column.
        stepOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            if (isSetTarget2Watch()) {
                setStepValue(mStepList[options2].toInt())
            }
        }.setLayoutRes(R.layout.mine_target_setting_pickview) { v: View ->
            val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
            val ivSubmit: ImageView = v.findViewById(R.id.iv_confirm)
            val tvTitle: TextView = v.findViewById(R.id.tv_title)
            tvTitle.text = getString(R.string.mine_target_step)
            ivCancel.setOnClickListener { stepOptions?.dismiss() }
            // Confirm dismisses the picker and then calls returnData, which passes the current
            // selection to the select listener above.
            ivSubmit.setOnClickListener {
                stepOptions?.run {
                    dismiss()
                    returnData()
                }
            }
        }.isDialog(false).setBgColor(getColor(R.color.transparent)).setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, stepPosition, 0)
            .build()

        stepOptions?.setNPicker(arrayListOf(), mStepList, arrayListOf(getString(R.string.mine_unit_step)))
        stepOptions?.show()
    }

    /**
     * 显示卡路里目标
     */
    private fun showCalTargetDialog() {
        // The return exits the whole function, so a picker that is already built is only shown.
        calOptions?.let { options ->
            options.show()
            return
        }

        calOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            if (isSetTarget2Watch()) {
                // Same column layout as the step picker, so the calorie index is options2.
                setCalValue(mCalList[options2].toInt())
            }
        }.setLayoutRes(R.layout.mine_target_setting_pickview) { v: View ->
            val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
            val ivSubmit: ImageView = v.findViewById(R.id.iv_confirm)
            val tvTitle: TextView = v.findViewById(R.id.tv_title)
            tvTitle.text = getString(R.string.mine_target_cal)
            ivCancel.setOnClickListener { calOptions?.dismiss() }
            ivSubmit.setOnClickListener {
                calOptions?.run {
                    dismiss()
                    returnData()
                }
            }
        }.isDialog(false).setBgColor(getColor(R.color.transparent)).setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, calPosition, 0)
            .build()

        calOptions?.setNPicker(arrayListOf(), mCalList, arrayListOf(getString(R.string.mine_unit_kcal)))
        calOptions?.show()
    }

    /**
     * 显示时长目标
     */
    private fun showDurationTargetDialog() {
        // Mirrors the calorie dialog, using the duration list.
        durationOptions?.let { options ->
            options.show()
            return
        }

        durationOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            if (isSetTarget2Watch()) {
                setTrainDurationValue(mDurationList[options2].toInt())
            }
        }.setLayoutRes(R.layout.mine_target_setting_pickview) { v: View ->
            val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
            val ivSubmit: ImageView = v.findViewById(R.id.iv_confirm)
            val tvTitle: TextView = v.findViewById(R.id.tv_title)
            tvTitle.text = getString(R.string.mine_target_train_duration)
            ivCancel.setOnClickListener { durationOptions?.dismiss() }
            ivSubmit.setOnClickListener {
                durationOptions?.run {
                    dismiss()
                    returnData()
                }
            }
        }.isDialog(false).setBgColor(getColor(R.color.transparent)).setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, trainDurationPosition, 0)
            .build()

        durationOptions?.setNPicker(arrayListOf(), mDurationList, arrayListOf(getString(R.string.mine_unit_minute)))
        durationOptions?.show()
    }

    /**
     * 显示体重目标
     */
    private fun showWeightTargetDialog() {
        weightOptions?.let {
            weightOptions?.show()
            return
        }
        weightOptions =
            OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                val integer = mWeightIntegerList[options1].toInt()
                // Example: options1 pointing at "70" and options2 at index 5 give 70 + 0.5 = 70.5.
                val float = mWeightFloatList[options2].toFloat()
                var weight = integer + float
                // In pound mode the value goes through UnitConverter.poundsToKg before it is
                // saved.
                if ("unit_pound" == UnitConverter.getWeightUnit()) {
                    weight = UnitConverter.poundsToKg(weight)
                }
                if (isSetTarget2Watch()) {
                    setWeightValue(weight)
                }
            }.setLayoutRes(R.layout.mine_target_setting_pickview
            ) { v: View ->
                val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
                val ivSubmit: ImageView = v.findViewById(R.id.iv_confirm)
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.text = getString(R.string.mine_target_weight)
                ivCancel.setOnClickListener { weightOptions?.dismiss() }
                ivSubmit.setOnClickListener {
                    weightOptions?.run {
                        dismiss()
                        returnData()
                    }
                }
            }.isDialog(false).setBgColor(getColor(R.color.transparent)).setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(weightFirstPosition, weightSecondPosition, 0)
                .build()

        // Unlike the other pickers, both the first and second columns carry values, and the third
        // shows the weight unit name.
        weightOptions?.setNPicker(mWeightIntegerList, mWeightFloatList, arrayListOf(UnitConverter.getWeightUnitName()))
        weightOptions?.show()
    }
}
