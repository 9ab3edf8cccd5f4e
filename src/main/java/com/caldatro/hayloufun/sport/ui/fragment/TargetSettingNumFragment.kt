/*
 * Lets the user pick a numeric sport target, either from a fixed wheel of counts or from a custom
 * screen, and saves the choice. initView reads the last saved value from SpUtils under
 * "sport_key_target_num". If that value is one of the options, it is selected on the wheel. If
 * not, the wheel is reduced to a single custom-target option while i still shows the value. The
 * same selection logic runs again whenever the shared view model's durationTarget changes, which
 * onCustomResult posts after the custom activity returns OK. confirmNum saves the text shown in i
 * and submits with type "4".
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.viewmodel.SportTargetViewModel
import com.brarivia.lib_base.utils.SpUtils
import res.R

class TargetSettingNumFragment : TargetSettingFragment() {
    private val viewModel: SportTargetViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
    }

    /**
     * 初始化滚轮选项数据
     */
    override fun populateOptions() {
        // These strings must match saved and observed values exactly, because initView looks them
        // up with contains and indexOf; "200" is also the default selected when nothing is saved.
        options.addAll(arrayListOf("80", "100", "200", "300", "500", "1000", "2000", "3000", "5000"))
    }

    override fun initView() {
        mDataBinding.f.setOnClickListener { view: View -> this.confirmNum(view) }
        mDataBinding.g.setOnClickListener { view: View -> this.openCustomNum(view) }
        mDataBinding.h.setText(R.string.sport_num)
        setupWheel()
        // Cleared first; only the branch below that finds no matching option sets it back to true.
        customSelected = false
        targetValue = SpUtils.LocalStorage.getString("sport_key_target_num") ?: ""
        // A null from storage became an empty string above, so empty means nothing saved yet and
        // the default 200 is shown and selected.
        if (targetValue.isEmpty()) {
            mDataBinding.i.text = "200"
            mDataBinding.j.currentItem = options.indexOf("200")
        } else {
            if (options.contains(targetValue)) {
                mDataBinding.i.text = targetValue
                mDataBinding.j.currentItem = options.indexOf(targetValue)
            } else {
                customSelected = true
                mDataBinding.i.text = targetValue
                // A value such as 150 has no wheel entry, so the list is replaced by the single
                // custom-target label and setupWheel rebuilds from it, while i keeps showing 150.
                options.clear()
                options.add(0, getString(R.string.custom_target))
                setupWheel()
            }
        }
        // Runs the same selection steps as above for each new value, including the one posted by
        // onCustomResult.
        viewModel.durationTarget.observe(this) { s ->
            customSelected = false
            targetValue = s
            if (targetValue.isEmpty()) {
                mDataBinding.i.text = "200"
                mDataBinding.j.currentItem = options.indexOf("200")
            } else {
                if (options.contains(targetValue)) {
                    mDataBinding.i.text = targetValue
                    mDataBinding.j.currentItem = options.indexOf(targetValue)
                } else {
                    customSelected = true
                    mDataBinding.i.text = targetValue
                    options.clear()
                    options.add(0, getString(R.string.custom_target))
                    setupWheel()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, before it is started, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> this.onCustomResult(result) }

    /**
     * 处理启动界面的回调
     */
    private fun onCustomResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // sportTarget is updated only when the activity returned data.
            result.data?.let { viewModel.sportTarget.postValue(it.getStringExtra("key_custom_type")) }
            // Missing data or a missing extra becomes an empty string, which the durationTarget
            // observer then shows as the default 200.
            val strValue = result.data?.getStringExtra("key_sport_target") ?: ""
            mDataBinding.i.text = strValue
            viewModel.durationTarget.postValue(strValue)
        }
    }

    //跳转自定义界面
    private fun openCustomNum(view: View) {
        openCustomActivity(
            "4",
            mDataBinding.i.text.toString()
        )
    }

    /**
     * Passes the currently shown value so the custom screen can start from it.
     */
    fun openCustomActivity(customType: String, targetValue: String) {
        val intent = Intent(requireActivity(), SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", customType)
        intent.putExtra(
            "key_sport_type",
            21
        )
        intent.putExtra("key_target_num", targetValue)
        resultLauncher.launch(intent)
    }

    private fun confirmNum(view: View) {
        // Saves whatever i shows, custom or preset, so that the next initView restores it.
        SpUtils.LocalStorage.putString(
            "sport_key_target_num", mDataBinding.i.text.toString()
        )
        submitTarget("4")
    }

    companion object {}
}
