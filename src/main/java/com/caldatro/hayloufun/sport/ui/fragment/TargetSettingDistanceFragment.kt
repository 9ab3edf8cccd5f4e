/*
 * Lets the user pick a distance goal from a wheel of preset distances or a custom value, and
 * stores it under "sport_key_target_distance" before starting the sport checks with type "1". The
 * presets are in kilometres. When the distance unit is "unit_mile", the wheel entries and the
 * returned custom value are converted with kmToMiles. The displayed text goes through milesToKm
 * both before saving and before it is passed to the custom screen. The rest follows the calorie
 * page: initView restores the stored value, and the distanceTarget observer in the shared view
 * model applies the same rules to values posted later.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.viewmodel.SportTargetViewModel
import com.caldatro.lib_common.ktx.formatDecimal
import com.caldatro.lib_common.ktx.formatTwoDecimals
import com.caldatro.lib_common.ktx.formatTwoDecimalsOf
import com.caldatro.lib_common.ktx.toFloatSafe
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.SpUtils

class TargetSettingDistanceFragment : TargetSettingFragment() {
    private val viewModel: SportTargetViewModel by activityViewModels()

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { viewModel.sportTarget.postValue(it.getStringExtra("key_custom_type")) }
            var sportTarget = result.data?.getStringExtra("key_sport_target") ?: ""
            // In mile mode the returned target goes through kmToMiles before it is shown and
            // posted. A missing extra gives "", which falls back to the 5 default.
            if (UnitConverter.getDistanceUnit() == "unit_mile") {
                sportTarget = UnitConverter.kmToMiles(sportTarget.toFloatSafe()).toString()
            }
            // The text is set here as well as through the observer, so it shows the converted
            // value straight away.
            mDataBinding.i.text = sportTarget
            viewModel.distanceTarget.postValue(sportTarget)
        }
    }

    /**
     * Kilometre presets: 1 to 10, then 12, 14, 16, 18 and 20, then 21.10 and 42.20, which makes 17
     * entries in "x.00" form.
     */
    override fun populateOptions() {
        for (i in 1..10) {
            options.add("$i.00")
        }
        for (i in 12..20 step 2) {
            options.add("$i.00")
        }
        options.add("21.10")
        options.add("42.20")

        if (UnitConverter.getDistanceUnit() == "unit_mile") {
            val milesOptions = mutableListOf<String>()
            for (i in options.indices) {
                // While a custom target is active, entry 0 is the placeholder label, so it is
                // copied as it is instead of being parsed and converted.
                if (customSelected && i == 0) {
                    milesOptions.add(options[i])
                } else {
                    // formatTwoDecimals keeps the mile entries in the two-decimal string form that
                    // the indexOf and contains lookups compare against.
                    milesOptions.add(UnitConverter.kmToMiles(options[i].toFloatSafe()).formatTwoDecimals())
                }
            }
            // The list is replaced rather than changed in place, and setupWheel reads options only
            // after populateOptions returns, so the adapter gets the mile list.
            options = milesOptions
        }
    }

    override fun initView() {
        mDataBinding.f.setOnClickListener {
            var value = mDataBinding.i.text.toString()
            if (UnitConverter.getDistanceUnit() == "unit_mile") {
                // In mile mode, the shown mile value is turned back into kilometres before it is
                // stored.
                value = UnitConverter.milesToKm(value.toFloatSafe()).toString()
            }
            SpUtils.putString("sport_key_target_distance", value)
            submitTarget("1")
        }
        mDataBinding.g.setOnClickListener {
            val value = mDataBinding.i.text.toString()
            openCustomActivity(
                "1",
                if (UnitConverter.getDistanceUnit() == "unit_mile") UnitConverter.milesToKm(value.toFloatSafe()).toString() else value
            )
        }
        // The unit label follows the current distance unit setting.
        mDataBinding.h.setText(UnitConverter.getDistanceUnitName())
        setupWheel()

        targetValue = SpUtils.getString("sport_key_target_distance") ?: ""
        if (targetValue.isEmpty()) {
            // The 5 default goes through the same formatting helpers as custom values, and its
            // wheel position is found by an exact string match.
            val state5km = formatDecimal("5.00".toFloat(), keepZero = false).formatTwoDecimalsOf()
            mDataBinding.i.text = state5km
            mDataBinding.j.setCurrentItem(options.indexOf(state5km))
        } else {
            if (options.contains(targetValue)) {
                mDataBinding.i.text = targetValue
                mDataBinding.j.setCurrentItem(options.indexOf(targetValue))
            } else {
                customSelected = true
                // Custom values are reformatted through the shared decimal helpers before they are
                // shown in place of the placeholder label.
                targetValue = formatDecimal(targetValue.toFloat(), keepZero = false).formatTwoDecimalsOf()
                mDataBinding.i.text = targetValue
                options.clear()
                // setupWheel then appends the presets again after the label, and converts them to
                // miles where needed while leaving the label unchanged.
                options.add(0, getString(R.string.custom_target))
                setupWheel()
            }
        }

        // Resets customSelected and applies the restore rules to each posted value, including ""
        // from a custom result that had no target extra.
        viewModel.distanceTarget.observe(this) {
            customSelected = false
            targetValue = it

            if (targetValue.isEmpty()) {
                val state5km = formatDecimal("5.00".toFloat(), keepZero = false).formatTwoDecimalsOf()
                mDataBinding.i.text = state5km
                mDataBinding.j.setCurrentItem(options.indexOf(state5km))
            } else {
                if (options.contains(targetValue)) {
                    mDataBinding.i.text = targetValue
                    mDataBinding.j.setCurrentItem(options.indexOf(targetValue))
                } else {
                    customSelected = true
                    targetValue = formatDecimal(targetValue.toFloat(), keepZero = false).formatTwoDecimalsOf()
                    mDataBinding.i.text = targetValue
                    options.clear()
                    options.add(0, getString(R.string.custom_target))
                    setupWheel()
                }
            }
        }
    }

    private fun openCustomActivity(type: String, targetDistance: String) {
        val intent = Intent(requireActivity(), SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", type)
        intent.putExtra("key_sport_type", "")
        // In mile mode, the caller has already converted targetDistance back to kilometres.
        intent.putExtra("key_target_distance", targetDistance)
        launcher.launch(intent)
    }

    companion object
}
