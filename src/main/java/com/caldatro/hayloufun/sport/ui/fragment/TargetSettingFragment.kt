/*
 * Base class for the target pages: a subclass fills options, setupWheel binds them to wheel j, and
 * the wheel's selection is mirrored into text i. submitTarget records the target type and then
 * runs checkBatteryAndPermissions from SportCheckFragment. The startSport override here opens
 * SportStartActivity with that type and closes the host activity.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportsFgTargetSettingBinding
import com.contrarywind.adapter.ArrayWheelAdapter

abstract class TargetSettingFragment : SportCheckFragment(R.layout.sports_fg_target_setting) {
    protected val mDataBinding: SportsFgTargetSettingBinding by viewBinding(SportsFgTargetSettingBinding::bind)

    /**
     * Reassignable as well as mutable, because populateOptions may append to it or replace it;
     * each call adds entries, so a caller must clear it before rebuilding.
     */
    protected var options = mutableListOf<String>()

    /**
     * Holds the current target text; when customSelected is true, it is shown in place of the
     * label at index 0.
     */
    protected var targetValue: String = "0"

    protected var customSelected = false

    protected var targetType: String = ""

    abstract fun populateOptions()

    protected open fun setupWheel() {
        // Options are filled before the adapter is built, so a list reassigned inside
        // populateOptions is the one the wheel uses.
        populateOptions()
        mDataBinding.j.setCyclic(false)
        mDataBinding.j.setAdapter(ArrayWheelAdapter(options))
        mDataBinding.j.setOnItemSelectedListener { index ->
            if (isDetached) return@setOnItemSelectedListener
            // With a custom target the first entry is a placeholder label, so show the stored value instead
            if (index == 0 && customSelected) {
                mDataBinding.i.text = targetValue
            } else {
                mDataBinding.i.text = options[index]
            }
        }
        // Each rebuild puts the wheel back on its first entry.
        mDataBinding.j.setCurrentItem(0)
    }

    override fun startSport() {
        val intent = Intent(context, SportStartActivity::class.java)
        intent.putExtra("key_is_from_target", true)
        intent.putExtra("key_target_type", targetType)
        startActivity(intent)
        // Closing the host activity means going back from the sport screen does not return to this
        // page.
        activity?.finish()
    }

    fun submitTarget(targetType: String) {
        // Stored before the checks, because startSport reads it once they pass.
        this.targetType = targetType
        checkBatteryAndPermissions()
    }
}
