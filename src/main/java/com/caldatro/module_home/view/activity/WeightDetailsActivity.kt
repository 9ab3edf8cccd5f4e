/*
 * Lets the user pick a body weight on a ruler, shows it with the BMI and BMI category derived from
 * it, and saves the weight to the server. init reads the stored height and weight, picks the
 * kilogram or pound ruler from the saved unit and wires the listeners. Each ruler change goes
 * through updateWeightUI, which rewrites mCurrentWeightKg, the weight text and the BMI views.
 * mCurrentWeightKg is the state shared with updateUserInfo, which the title bar's right click
 * triggers; on success it writes the weight into the cached user info, posts an update event and
 * closes the screen.
 */
package com.caldatro.module_home.view.activity

import kotlin.math.roundToInt
import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.formatOneDecimal
import com.caldatro.lib_common.ktx.formatWeightValue
import com.caldatro.lib_common.ktx.roundOneDecimal
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.ActivityWeightDetailsBinding
import com.caldatro.module_home.viewmodel.WeightViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect

import me.jessyan.autosize.internal.CancelAdapt

class WeightDetailsActivity : BaseActivity(R.layout.activity_weight_details), CancelAdapt {

    private val mBinding by viewBinding(ActivityWeightDetailsBinding::bind)

    val mViewModel by viewModels<WeightViewModel>()
    /**
     * Every ruler change overwrites this value, so it always holds the weight that will be saved.
     */
    var mCurrentWeightKg: Float = 0f // 固定存储 kg 单位
    /**
     * Taken from the stored stature in centimetres and stays 0 when none is stored; updateWeightUI
     * relies on that to skip the BMI.
     */
    var mHeightCm: Float = 0f
    /**
     * True only when the saved unit equals "unit_kg"; it decides both the ruler range and how
     * updateWeightUI converts the selected value.
     */
    var weightUnitKG =  true

    override fun init() {

        mBinding.titleBar.setTitle(
            getString(R.string.home_weight_title),
            ITitleBarLayout.POSITION.LEFT
        )
        // The right button only saves, and its confirm icon appears only after updateWeightUI has
        // run once.
        mBinding.titleBar.setOnRightClickListener {
            updateUserInfo()
        }

        mBinding.titleBar.setOnLeftClickListener {
            ActivityUtils.finishActivity(this, true)
        }

        // 原始物理单位存储（始终保持 kg）
        mHeightCm = (UserInfoManager.instance.loadUserInfo()?.stature ?: "0").toFloat()
        mCurrentWeightKg = (UserInfoManager.instance.loadUserInfo()?.weight ?: "0").toFloat()

        // A stored weight of 0, which is also the fallback when no weight is stored, is replaced
        // by 65 kg as the ruler's starting point.
        if (mCurrentWeightKg==0f){
            mCurrentWeightKg = 65f
        }

        // 初始化单位
        weightUnitKG = UnitConverter.getWeightUnit()== "unit_kg"
        // 初始化 UI
        if (weightUnitKG){
            // Ruler values are tenths of a kilogram, so 200..2010 spans 20.0 to 201.0 kg, and the
            // 65 kg default selects 650.
            mBinding.rulerPicker.setMinMaxValue(200, 2010)
            mBinding.rulerPicker.selectValue((mCurrentWeightKg.roundOneDecimal() * 10).roundToInt())
            mBinding.rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
                override fun onValueChange(selectedValue: Int) {
                    // Callbacks that arrive after the activity is destroyed are dropped before
                    // they touch the views.
                    if (isDestroyed) return
                    try {
                        updateWeightUI(weightUnitKG, selectedValue)
                    } catch (e: Exception) {
                    }
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    if (isDestroyed) return
                    try {
                        updateWeightUI(weightUnitKG, selectedValue)
                    } catch (e: Exception) {
                    }
                }
            })
        }else{
            // Ruler values are tenths of a pound here, spanning 44.0 to 443.0 lb. The kilogram
            // weight is converted to pounds, rounded to one decimal and multiplied by 10.
            mBinding.rulerPicker.setMinMaxValue(440, 4430)
            mBinding.rulerPicker.selectValue((UnitConverter.kgToPounds(mCurrentWeightKg).roundOneDecimal() * 10).roundToInt())
            mBinding.rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
                override fun onValueChange(selectedValue: Int) {
                    if (isDestroyed || isFinishing) return
                    updateWeightUI(weightUnitKG, selectedValue)
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    if (isDestroyed || isFinishing) return
                    try {
                        updateWeightUI(weightUnitKG, selectedValue)
                    } catch (e: Exception) {
                    }
                }
            })
        }


        //单拿出来初始化圆弧
        mBinding.bmiView.setCurrentBMI(21.25f)
        // The arc starts at a BMI of 21.25 until the first ruler change replaces it. Levels 1 to 4
        // give the BMI value and its label the same colour, and any other level leaves their
        // colours unchanged.
        mBinding.bmiView.setOnBmiLevelListener { result ->
            when (result) {
                1 -> {
                    mBinding.tvBmi.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color1_3E9DFB))
                    mBinding.tvBmiResult.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color1_3E9DFB))
                }
                2 -> {
                    mBinding.tvBmi.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_1FCE6B))
                    mBinding.tvBmiResult.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_1FCE6B))
                }
                3 -> {
                    mBinding.tvBmi.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_FF8F39))
                    mBinding.tvBmiResult.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_FF8F39))

                }
                4 -> {
                    mBinding.tvBmi.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_FF4141))
                    mBinding.tvBmiResult.setTextColor(resources.getColor(com.caldatro.module_home.R.color.color_FF4141))

                }

            }

        }
    }


    /**
     * Maps a BMI to its category text: below 18.5 is underweight, 18.5 up to under 24.9 is normal,
     * above 24.9 and under 30 is overweight, and anything else is obesity. For example, 22.5 gives
     * normal.
     */
    private fun bmiResults(bmi: Float): String {
        val bmiInResult: String
        if (bmi < 18.5) {
            bmiInResult = getString(R.string.home_weight_bmi_underweight)
        } else if (bmi >= 18.5 && bmi < 24.9) {
            bmiInResult = getString(R.string.home_weight_bmi_normal_weight)
        } else if (bmi > 24.9 && bmi < 30) {

            bmiInResult = getString(R.string.home_weight_bmi_over_weight)
        } else {
            bmiInResult = getString(R.string.home_weight_bmi_obesity)
        }
        return bmiInResult
    }

    /**
     * Turns a ruler value, which is in tenths of the chosen unit, into kilograms, stores it in
     * mCurrentWeightKg and computes BMI as kg divided by height in metres squared. For 650 at 170
     * cm this gives 65.0 kg and 1.7 m, so 65 / 2.89 ≈ 22.49.
     */
    fun updateWeightUI(weightUnitKG: Boolean, selectedValue: Int) {
        val weight =  selectedValue/10f
        var heightM =  1f
        var bmi =  1f
        if (weightUnitKG){
            // With no stored stature, mHeightCm is 0. The Float division then yields Infinity,
            // so the BMI is left unshown below.
            heightM =  (mHeightCm.toString().toFloat()/100)
            // The kilogram value passes through formatWeightValue before it is stored, so the
            // saved weight follows that formatting.
            val weightKG = weight.formatWeightValue().toFloat()
            mCurrentWeightKg = weightKG
            mBinding.tvWeight.text =
                "${weight.formatOneDecimal()}${UnitConverter.getWeightUnitName()}"
            bmi = 	weightKG/(heightM*heightM)
        }else{
            heightM =  (mHeightCm.toString().toFloat()/100)
            // pounds holds the kilogram result of poundsToKg, so mCurrentWeightKg stays in
            // kilograms in both branches.
            val pounds =UnitConverter.poundsToKg(weight)
            mCurrentWeightKg = pounds
            mBinding.tvWeight.text =
                "${weight.formatOneDecimal()}${UnitConverter.getWeightUnitName()}"
            bmi = pounds/(heightM*heightM)
        }
        if (heightM > 0f) {
            mBinding.bmiView.setCurrentBMI(bmi)
            mBinding.tvBmi.text = bmi.formatOneDecimal()
            mBinding.tvBmiResult.text = bmiResults(bmi)
        }
        // Showing the confirm icon signals that a weight has been chosen and can now be saved.
        mBinding.titleBar.setRightIcon(com.caldatro.module_home.R.drawable.ic_home_nav_confirm)
    }

    /**
     * Sends mCurrentWeightKg through the view model. Only on success does it update the cached
     * weight as a kilogram string, post UserInfoUpdateEvent and finish the activity, so any other
     * outcome leaves the screen open.
     */
    private fun updateUserInfo() {
        launchAndCollect(true,{
            mViewModel.customerUpdateInfo(currentWeight = mCurrentWeightKg)
        },{
            onSuccess { data ->
                // 更新缓存的用户信息
                UserInfoManager.instance.loadUserInfo()?.let {
                    it.weight = mCurrentWeightKg.toString() // 保持 kg 值缓存
                }
                // 发布事件
                org.greenrobot.eventbus.EventBus.getDefault().post(com.caldatro.haylou.event.UserInfoUpdateEvent())
                finish()
            }
        })
    }
}
