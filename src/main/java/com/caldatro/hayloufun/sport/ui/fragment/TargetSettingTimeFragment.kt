/*
 * Lets the user pick a duration target from a wheel of preset times or from a custom screen.
 * Durations are saved in minutes under "sport_key_target_time", but they are shown and matched as
 * HH:mm:ss strings. initView turns a saved minute count into that form with formatTime. It then
 * selects the matching wheel entry or falls back to a single custom-target option. The shared view
 * model's stepTarget triggers the same logic again after onCustomResult posts the custom screen's
 * result. openCustomTime and confirmTime convert the shown text back to minutes with
 * DurationFormatter before passing it on.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.viewmodel.SportTargetViewModel
import com.brarivia.lib_base.utils.SpUtils
import res.R
import app.media.DurationFormatter
import java.util.Locale

class TargetSettingTimeFragment : TargetSettingFragment() {
    private val viewModel: SportTargetViewModel by activityViewModels()
    /**
     * Minute spacing of the first block of wheel options.
     */
    private val step = 10
    override fun onResume() {
        super.onResume()
    }

    /**
     * 初始化滚轮选项数据
     */
    override fun populateOptions() {
        // Gives 10, 20, 30, 40, 50 and 60 minutes; each is multiplied by 60 because the formatter
        // is given seconds, so 30 becomes 1800.
        for (i in 10..60 step step) {
            val str = DurationFormatter.getFormatTimeHHmmss((i * 60).toLong())
            options.add(str)
        }
        // Continues with 90, 120, 150, 180, 210 and 240 minutes, making 12 options in all.
        for (i in 90..240 step 30) {
            val str = DurationFormatter.getFormatTimeHHmmss((i * 60).toLong())
            options.add(str)
        }
    }

    override fun initView() {
        mDataBinding.f.setOnClickListener { view: View -> this.confirmTime(view) }
        mDataBinding.g.setOnClickListener { view: View -> this.openCustomTime(view) }
        mDataBinding.h.text = ""
        setupWheel()
        // Cleared first; only the branch below that finds no matching option sets it back to true.
        customSelected = false
        targetValue = SpUtils.LocalStorage.getString("sport_key_target_time") ?: ""
        LogUtils.e(targetValue)
        // A saved minute count such as "45" becomes 2700 seconds and then "00:45:00"; a value that
        // is not a whole number is left as it is.
        targetValue.toLongOrNull()?.let {
            //格式化 00:00:00
            targetValue = formatTime(it * 60)
        }
        LogUtils.e(targetValue)
        // Nothing saved yet, so 30 minutes is shown and selected by its text in options.
        if (targetValue.isEmpty()) {
            mDataBinding.i.text = "00:30:00"
            mDataBinding.j.currentItem = options.indexOf("00:30:00")
        } else {
            if (options.contains(targetValue)) {
                mDataBinding.i.text = targetValue
                mDataBinding.j.currentItem = options.indexOf(targetValue)
            } else {
                // The time has no matching option, for example a minute count that falls between
                // presets, so the list is reduced to the custom-target label and the wheel is
                // rebuilt.
                customSelected = true
                mDataBinding.i.text = targetValue
                options.clear()
                options.add(0, getString(R.string.custom_target))
                setupWheel()
            }
        }
        // Values posted here go through the same number-to-HH:mm:ss conversion and matching as the
        // saved value.
        viewModel.stepTarget.observe(this) { s ->
            customSelected = false
            targetValue = s
            LogUtils.e(targetValue)
            targetValue.toLongOrNull()?.let {
                //格式化 00:00:00
                targetValue = formatTime(it * 60)
            }
            LogUtils.e(targetValue)
            if (targetValue.isEmpty()) {
                mDataBinding.i.text = "00:30:00"
                mDataBinding.j.currentItem = options.indexOf("00:30:00")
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
     * Splits a count of seconds into zero-padded hours, minutes and seconds, so 5400 gives
     * "01:30:00". Hours are not wrapped at 24, and Locale.ENGLISH keeps the digits ASCII whatever
     * the device locale is.
     */
    private fun formatTime(time: Long): String {
        val second =
            String.format(Locale.ENGLISH, "%02d", time % 60)
        val minute =
            String.format(Locale.ENGLISH, "%02d", time % 3600 / 60)
        val hour = String.format(Locale.ENGLISH, "%02d", time / 3600)
        return hour + ":" + minute + ":" + second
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
            result.data?.let { viewModel.sportTarget.postValue(it.getStringExtra("key_custom_type")) }
            // A missing result string posts an empty value, which the stepTarget observer shows as
            // 00:30:00.
            val strValue = result.data?.getStringExtra("key_sport_target") ?: ""
            mDataBinding.i.text = strValue
            viewModel.stepTarget.postValue(strValue)
        }
    }

    //跳转自定义界面
    private fun openCustomTime(view: View) {
        // The custom screen receives minutes, not the HH:mm:ss text shown in i.
        openCustomActivity(
            "2",
            DurationFormatter.getMinutesFromHHmmss(mDataBinding.i.text.toString()).toString()
        )
    }

    fun openCustomActivity(customType: String, targetValue: String) {
        val intent = Intent(requireActivity(), SportTargetSettingCustomActivity::class.java)
        intent.putExtra("key_custom_type", customType)
        intent.putExtra("key_sport_type", "")
        intent.putExtra("key_target_time", targetValue)
        resultLauncher.launch(intent)
    }

    private fun confirmTime(view: View) {
        // Stored in minutes, the form that initView expects and converts back with formatTime.
        SpUtils.LocalStorage.putString(
            "sport_key_target_time",
            DurationFormatter.getMinutesFromHHmmss(mDataBinding.i.text.toString()).toString()
        )
        submitTarget("2")
    }

    companion object {}
}
