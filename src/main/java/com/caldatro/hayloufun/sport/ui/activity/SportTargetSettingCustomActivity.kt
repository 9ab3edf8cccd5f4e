package com.caldatro.hayloufun.sport.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.formatTwoDecimalsOf
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBinding
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds

/**
 * Lets the user enter one custom sport target of the kind chosen by customType, checks it against
 * that kind's range, and returns the kind and the accepted value to the caller through the
 * activity result.
 */
class SportTargetSettingCustomActivity :
    BaseActivity(LayoutIds.activity_sport_target_setting_custom) {

    private val mBinding by viewBinding(ActivitySportTargetSettingCustomBinding::bind)

    /**
     * Selected tab as a string code. setTab, isAvaiableData and saveTargetValue all branch on it,
     * and an unknown code fails validation.
     */
    private var customType = "1" // 1.自定义距离  2.自定义时长  3.自定义热量 4.自定义个数

    private var sportType = 0
    /**
     * Value returned under KEY_SPORT_TARGET. It stays empty until a save succeeds and is cleared
     * again by a rejected save, so leaving without saving returns an empty string.
     */
    private var etValue = ""
    private var targetDistance = ""
    private var targetTime = ""
    private var targetCal = ""
    private var targetNum = ""
    /**
     * Range hint that setTab builds for the current tab. It is reused as the toast text when a
     * save is rejected.
     */
    private var tipsContent = ""

    override fun init() {
        initView()
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Previous targets arrive as strings. An empty one makes setTab fall back to its default
        // for that tab.
        customType = intent.getStringExtra(KEY_CUSTOM_TYPE) ?: "1"
        sportType = intent.getIntExtra(KEY_SPORT_TYPE, 0)
        targetDistance = intent.getStringExtra(KEY_TARGET_DISTANCE) ?: ""
        targetTime = intent.getStringExtra(KEY_TARGET_TIME) ?: ""
        targetCal = intent.getStringExtra(KEY_TARGET_CAL) ?: ""
        targetNum = intent.getStringExtra(KEY_TARGET_NUM) ?: ""
        // Sport type 21 shows only the n and m tabs. Every other type shows l, n and k and hides
        // m.
        if (sportType == 21) {// 只显示时长和个数
            mBinding.l.visibility = View.GONE
            mBinding.n.visibility = View.VISIBLE
            mBinding.k.visibility = View.GONE
            mBinding.m.visibility = View.VISIBLE
        } else {
            mBinding.l.visibility = View.VISIBLE
            mBinding.n.visibility = View.VISIBLE
            mBinding.k.visibility = View.VISIBLE
            mBinding.m.visibility = View.GONE
        }

        mBinding.o.apply {
            setTitle(
                getString(StringIds.sport_target_setting), ITitleBarLayout.POSITION.LEFT
            )
            setRightIcon(DrawableIds.sport_ic_save)
            // Any exception from saving is printed and swallowed, so the screen stays open instead
            // of crashing.
            setOnRightClickListener {
                try {
                    saveTargetValue()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            setOnLeftClickListener { onBack() }
        }

        // Each tab click stores its code and redraws through setTab, which also replaces the
        // entered text with the stored target for that tab.
        mBinding.l.setOnClickListener {
            customType = "1";
            setTab(customType)
        }
        mBinding.n.setOnClickListener {
            customType = "2";
            setTab(customType)
        }
        mBinding.k.setOnClickListener {
            customType = "3";
            setTab(customType)
        }
        mBinding.m.setOnClickListener {
            customType = "4";
            setTab(customType)
        }
        // Applies the incoming type once, so the labels, hint and initial value match before any
        // click.
        setTab(customType)

        // 设置输入框字体
        mBinding.f.typeface = Typeface.createFromAsset(assets, "fonts/HarmonyOS_Sans_Medium.ttf")
    }

    /**
     * Inclusive range check per tab: distance 0.2 to 999.99, time 2 to 1440, calories 100 to 5000,
     * count 50 to 10000. When the distance unit is miles, the number first goes through milesToKm
     * and the lower bound becomes 0.19. On failure f is reset to etValue, and any exception also
     * counts as invalid.
     */
    private fun isAvaiableData(value: Float): Boolean {
        try {
            val isAvailable = when (customType) {
                "1" -> {
                    if (UnitConverter.getDistanceUnit() == "unit_mile") {
                        UnitConverter.milesToKm(value) in 0.19f..999.99f
                    } else {
                        value in 0.2f..999.99f
                    }
                }

                "2" -> {
                    val kmValue = value.toDouble()
                    kmValue >= 2.toDouble() && kmValue <= 1440.toDouble()
                }

                "3" -> {
                    val kmValue = value.toDouble()
                    kmValue >= 100.0 && kmValue <= 5000.0
                }

                "4" -> {
                    val kmValue = value.toDouble()
                    kmValue >= 50.toDouble() && kmValue <= 10000.toDouble()
                }

                else -> false
            }
            if (!isAvailable) {
                mBinding.f.setText(etValue)
            }
            return isAvailable
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Writes the result into the intent that started this screen and finishes. It runs on the
     * title bar back, on a successful save and on the system back.
     */
    private fun onBack() {
        intent.putExtra(KEY_CUSTOM_TYPE, customType)
        intent.putExtra(KEY_SPORT_TARGET, etValue)
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun saveTargetValue() {
        etValue = mBinding.f.text.toString().trim()
        // Blank input is ignored silently: no toast and no result.
        if (TextUtils.isEmpty(etValue)) {
            return
        }
        val flag = isAvaiableData(etValue.parseFloatSafe())
        if (flag) {
            when (customType) {
                "1" -> {
                    // Miles input is stored as the milesToKm value, raised to 0.2 when it is not
                    // above 0.2. Input in the other unit keeps the text as typed.
                    if (UnitConverter.getDistanceUnit() == "unit_mile") {
                        var value = UnitConverter.milesToKm(etValue.parseFloatSafe())
                        if (value <= 0.2f) value = 0.2f
                        etValue = value.toString()
                    }
                }

                "2" -> {
                    // Whole-number targets drop the fraction by truncation, e.g. "45.9" becomes
                    // "45".
                    etValue = etValue.parseFloatSafe().toInt().toString()
                }

                "3" -> {
                    etValue = etValue.parseFloatSafe().toInt().toString()
                }

                "4" -> {
                    etValue = etValue.parseFloatSafe().toInt().toString()
                }
            }

            // Reached only after the range check passes, with etValue already normalised for the
            // tab.
            onBack()
        } else {
            // Clearing etValue means a back press after a rejected entry returns an empty target.
            etValue = ""
            showToast(tipsContent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed();
        onBack()
    }


    /**
     * Resets all four label/marker pairs to the unselected style, then marks the chosen one, sets
     * the hint and unit text, and fills f with the stored target or a default.
     */
    @SuppressLint("SetTextI18n")
    private fun setTab(type: String) {
        setCommonTabText(mBinding.q, mBinding.h, false)
        setCommonTabText(mBinding.s, mBinding.j, false)
        setCommonTabText(mBinding.p, mBinding.g, false)
        setCommonTabText(mBinding.r, mBinding.i, false)

        when (type) {
            "1" -> {
                setCommonTabText(mBinding.q, mBinding.h, true)
                val minValue = 0.2f.formatConverted().formatTwoDecimalsOf()
                val maxValue = 999.99f.formatConverted().formatTwoDecimalsOf()
                val minAndMax = "$minValue-$maxValue${UnitConverter.getDistanceUnitName()}"
                tipsContent = getString(
                    StringIds.sport_target_setting_distance_input_tips, minAndMax
                )
                mBinding.t.text = tipsContent
                mBinding.u.text = UnitConverter.getDistanceUnitName()

                // Default distance is "5.00". The stored value goes through formatConverted and
                // then formatTwoDecimalsOf before display, the same path the hint bounds take.
                val value = targetDistance.ifEmpty { "5.00" }
                val etValueFormat = value.parseFloatSafe().formatConverted().formatTwoDecimalsOf()
                mBinding.f.setText(etValueFormat)

            }

            "2" -> {
                setCommonTabText(mBinding.s, mBinding.j, true)
                tipsContent = getString(StringIds.sport_target_setting_time_input_tips)

                mBinding.t.text = tipsContent
                mBinding.u.text = getString(StringIds.minute)
                // Time and calorie targets are shown exactly as passed in, with no number
                // formatting.
                val value = targetTime.ifEmpty { "30" }
                mBinding.f.setText(value)
            }

            "3" -> {
                setCommonTabText(mBinding.p, mBinding.g, true)
                tipsContent = getString(StringIds.sport_target_setting_cal_input_tips)

                mBinding.t.text = tipsContent
                mBinding.u.text = getString(StringIds.sport_kcal)
                val value = targetCal.ifEmpty { "200" }
                mBinding.f.setText(value)
            }

            "4" -> {
                setCommonTabText(mBinding.r, mBinding.i, true)
                // The range is written with float literals, so it reads "50.0 - 10000.0" followed
                // by the unit.
                val minAndMax =
                    "${50f} - ${10000f} ${getString(StringIds.sport_num_unit)}"
                tipsContent =
                    getString(StringIds.sport_target_setting_num_input_tips, minAndMax)

                mBinding.t.text = tipsContent
                mBinding.u.text = getString(StringIds.sport_num_unit)
                val value = targetNum.ifEmpty { "200" }
                // parseIntSafe turns the stored count into an Int before it is shown, so the field
                // always shows a plain integer.
                val valueFormat = value.parseIntSafe().toString()
                mBinding.f.setText(valueFormat)

            }
        }
        // 移动光标到末尾
        mBinding.f.text?.let {
            // Puts the cursor after the text just inserted.
            mBinding.f.setSelection(
                mBinding.f.text.toString().length
            )
        }
    }

    /**
     * Selected style is black 17sp with the marker visible. Unselected is gray 16sp with the
     * marker INVISIBLE, which keeps its layout space so the tabs do not shift.
     */
    private fun setCommonTabText(textView: TextView, view: ImageView, isSelect: Boolean = false) {
        if (isSelect) {
            textView.setTextColor(getColor(ColorIds.black))
            textView.textSize = 17f
            view.visibility = View.VISIBLE
        } else {
            textView.setTextColor(getColor(ColorIds.gray))
            textView.textSize = 16f
            view.visibility = View.INVISIBLE
        }
    }


    /**
     * Extra keys shared with the caller. KEY_CUSTOM_TYPE and KEY_SPORT_TARGET also carry the
     * result back in the same intent.
     */
    companion object {
        const val KEY_CUSTOM_TYPE = "key_custom_type"
        const val KEY_SPORT_TARGET = "key_sport_target"
        const val KEY_SPORT_TYPE = "key_sport_type"

        /**
         * 更多运动目标，统一使用以下字段传参
         */
        const val KEY_TARGET_DISTANCE = "key_target_distance"// 里程
        const val KEY_TARGET_TIME = "key_target_time"// 时长
        const val KEY_TARGET_CAL = "key_target_cal"// 卡路里
        const val KEY_TARGET_NUM = "key_target_num"// 个数

    }
}
