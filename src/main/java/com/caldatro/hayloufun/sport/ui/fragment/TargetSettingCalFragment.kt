/*
 * Lets the user pick a calorie goal, either from a wheel of fixed steps or as a custom value from
 * a separate screen, and stores the chosen text under "sport_key_target_cal" before starting the
 * sport checks with type "3". initView restores the stored value first. Results from the custom
 * screen are posted to the activity-scoped SportTargetViewModel, and the calorieTarget observer
 * applies the same restore rules again. A value missing from the steps replaces the wheel with a
 * custom label followed by the steps, while the text shows the value itself.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.viewmodel.SportTargetViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.SpUtils

class TargetSettingCalFragment : TargetSettingFragment() {
    private val viewModel: SportTargetViewModel by activityViewModels()

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The returned custom type goes to sportTarget so other observers of the shared view
            // model can see it.
            result.data?.let { viewModel.sportTarget.postValue(it.getStringExtra("key_custom_type")) }
            // A missing extra becomes "", which the observer shows as the 200 default.
            val sportTarget = result.data?.getStringExtra("key_sport_target") ?: ""
            viewModel.calorieTarget.postValue(sportTarget)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun populateOptions() {
        // Appends 20 entries (50, 100, … 1000) to whatever options already holds.
        for (i in 50..1000 step 50) {
            options.add(i.toString())
        }
    }

    override fun initView() {
        mDataBinding.f.setOnClickListener {
            val value = mDataBinding.i.text.toString()
            // Stores exactly what the text view shows, which may be a custom value rather than a
            // wheel step.
            SpUtils.putString("sport_key_target_cal", value)
            submitTarget("3")
        }
        mDataBinding.g.setOnClickListener {
            val value = mDataBinding.i.text.toString()
            openCustomActivity("3", value)
        }
        mDataBinding.h.setText(R.string.sport_kcal)
        setupWheel()
        // Resets the flag so that a custom value stored earlier does not stay in force when the
        // stored text matches a wheel step.
        customSelected = false
        targetValue = SpUtils.getString("sport_key_target_cal") ?: ""
        if (targetValue.isEmpty()) {
            mDataBinding.i.text = "200"
            mDataBinding.j.setCurrentItem(options.indexOf("200"))
        } else if (options.contains(targetValue)) {
            mDataBinding.i.text = targetValue
            mDataBinding.j.setCurrentItem(options.indexOf(targetValue))
        } else {
            customSelected = true
            // Normalises an integer string, for example "0300" becomes "300", so the display
            // matches the usual form.
            targetValue = targetValue.toInt().toString()
            mDataBinding.i.text = targetValue
            // After the clear, setupWheel calls populateOptions again, so the wheel becomes the
            // custom label followed by the 20 steps, and index 0 shows targetValue.
            options.clear()
            options.add(0, getString(R.string.custom_target))
            setupWheel()
        }

        // This repeats the restore branch above for values that arrive later, such as a result
        // posted from the custom screen.
        viewModel.calorieTarget.observe(this) {
            customSelected = false
            targetValue = it

            if (targetValue.isEmpty()) {
                mDataBinding.i.text = "200"
                mDataBinding.j.setCurrentItem(options.indexOf("200"))
            } else if (options.contains(targetValue)) {
                mDataBinding.i.text = targetValue
                mDataBinding.j.setCurrentItem(options.indexOf(targetValue))
            } else {
                customSelected = true
                targetValue = targetValue.toInt().toString()
                mDataBinding.i.text = targetValue
                options.clear()
                options.add(0, getString(R.string.custom_target))

                setupWheel()
            }
        }
    }

    private fun openCustomActivity(type: String, targetCal: String) {
        // Passes the current text so the custom screen receives the value now shown.
        val intent = Intent(requireActivity(), SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", type)
        intent.putExtra("key_sport_type", "")
        intent.putExtra("key_target_cal", targetCal)
        launcher.launch(intent)
    }

    companion object
}
