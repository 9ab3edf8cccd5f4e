package com.caldatro.module_login.view.activity

import android.app.DatePickerDialog
import android.content.Intent
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoSettingBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import app.res.LayoutIds
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Onboarding after the nickname: sex, birthday, height, weight and the daily targets (steps, kcal,
 * training minutes). Saving sends them to the server and the cached profile, then opens home;
 * skipping opens home as it is. The extra "nickName" is the name just chosen.
 */
class PersonalInfoSettingActivity : BaseActivity(LayoutIds.log_activity_personal_info_setting) {

    private val mBinding by viewBinding(LogActivityPersonalInfoSettingBinding::bind)
    private val mViewModel: PersonalViewModel by viewModels()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    private val birthday: Calendar = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 1, 0, 0, 0) }

    override fun init() {
        mBinding.tvBirthday.text = dateFormat.format(birthday.time)
        mBinding.tvBirthday.setOnClickListener {
            DatePickerDialog(this, { _, year, month, day ->
                birthday.set(year, month, day)
                mBinding.tvBirthday.text = dateFormat.format(birthday.time)
            }, birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)).show()
        }
        mBinding.tvFinish.setOnClickListener { save() }
        mBinding.tvSkip.setOnClickListener { goHome() }
    }

    private fun save() {
        val sex = if (mBinding.rbMale.isChecked) 1 else 2
        val stature = mBinding.edtHeight.text.toString().toIntOrNull() ?: 0
        val weight = mBinding.edtWeight.text.toString().toFloatOrNull() ?: 0f
        val step = mBinding.edtStep.text.toString().trim()
        val kcal = mBinding.edtKcal.text.toString().trim()
        val duration = mBinding.edtDuration.text.toString().trim()
        val birth = birthday.timeInMillis / 1000
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) age--
        launchAndCollect(true, {
            mViewModel.updateUserInfo(
                sex = sex, stature = stature, currentWeight = weight, stepTarget = step,
                kcalTarget = kcal, sportTimeTarget = duration, birth = birth, age = age
            )
        }) {
            onSuccess {
                UserInfoManager.getInstance().loadUserInfo()?.let { userInfo ->
                    userInfo.sex = sex
                    userInfo.stature = stature.toString()
                    userInfo.weight = weight.toString()
                    userInfo.birth = birth.toString()
                    userInfo.age = age
                    if (step.isNotEmpty()) userInfo.stepTarget = step
                    kcal.toIntOrNull()?.let { userInfo.kcalTarget = it }
                    duration.toIntOrNull()?.let { userInfo.sportTimeTarget = it }
                    UserInfoManager.getInstance().setUserInfo(userInfo)
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                goHome()
            }
        }
    }

    private fun goHome() {
        ARouter.getInstance().build("/app/HomeActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }
}
