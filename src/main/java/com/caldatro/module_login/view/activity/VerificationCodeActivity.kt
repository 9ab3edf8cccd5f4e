package com.caldatro.module_login.view.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.countDown
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.launchAndCollect
import app.res.LayoutIds
import app.res.StringResources
import kotlinx.coroutines.Job

/**
 * Registration, second step: the code sent to the address that RegisterActivity passes (extras
 * smsType REG_MAIL/REG_PHONE, signType, countryCode, areaCode, phone, mail, password). The full
 * code creates the account, which is then logged in and goes on to set its nickname and photo.
 * The code can be sent again after the countdown; "didn't get it" opens the help page.
 */
class VerificationCodeActivity : BaseActivity(LayoutIds.log_activity_verification_code) {

    private val mBinding by viewBinding(LogActivityVerificationCodeBinding::bind)
    private val mViewModel: RegisterViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var countDownJob: Job? = null

    private var smsType = ""
    private var signType = ""
    private var countryCode = ""
    private var areaCode = ""
    private var phone = ""
    private var mail = ""
    private var password = ""

    override fun init() {
        smsType = intent.getStringExtra("smsType") ?: ""
        signType = intent.getStringExtra("signType") ?: ""
        countryCode = intent.getStringExtra("countryCode") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mail = intent.getStringExtra("mail") ?: ""
        password = intent.getStringExtra("password") ?: ""

        mBinding.titleBar.setTitle("", ITitleBarLayout.POSITION.LEFT)
        mBinding.tvTitleTips.text = if (signType == "MAIL") {
            getString(StringResources.log_send_code_mail, mail)
        } else {
            getString(StringResources.log_send_code_phone, "+$areaCode $phone")
        }
        mBinding.separatedEditText.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {
                mBinding.tvTitleErrorTips.isVisible = false
            }

            override fun textCompleted(text: CharSequence?) {
                register(text.toString())
            }
        })
        mBinding.tvRegain.setOnClickListener { sendCode() }
        mBinding.tvVerificationCode.setOnClickListener {
            startActivity(Intent(this, VerificationCodeHelpActivity::class.java))
        }
        initObserver()
        // RegisterActivity has just sent the first code.
        startCountDownJob()
    }

    private fun sendCode() {
        launchAndCollect(true, {
            if (signType == "MAIL") {
                mViewModel.sendMailVerification(smsType, mail, countryCode)
            } else {
                mViewModel.sendSmsVerification(smsType, areaCode, phone, countryCode)
            }
        }) {
            onSuccess { startCountDownJob() }
        }
    }

    private fun register(code: String) {
        launchAndCollect(true, {
            if (signType == "MAIL") {
                mViewModel.registerByMailSmsCode(countryCode, signType, code, mail, password)
            } else {
                mViewModel.registerByPhoneSmsCode(countryCode, signType, code, areaCode, phone, password)
            }
        }) {
            onSuccess {
                SpUtils.put("countryCode", countryCode)
                loginViewModel.requestLogin(signType, if (signType == "MAIL") mail else phone, password, DeviceUtils.getUniqueDeviceId())
            }
            onFailed { code, msg ->
                val error = LoginHttpError.values().firstOrNull { it.code == code }
                // Clearing the input hides the line (its text listener), so it is shown after.
                mBinding.separatedEditText.clearText()
                mBinding.tvTitleErrorTips.text = error?.errorMsg ?: msg
                mBinding.tvTitleErrorTips.isVisible = true
            }
        }
    }

    private fun initObserver() {
        loginViewModel.tokenResult.observeState(this) {
            onSuccess {
                SpUtils.put("account", if (signType == "MAIL") mail else phone)
                loginViewModel.reqCustomerGetInfo()
            }
        }
        loginViewModel.userInfoResult.observeState(this) {
            onSuccess {
                startActivity(Intent(this@VerificationCodeActivity, PersonalInfoPhotoActivity::class.java))
                ActivityUtils.finishActivity(RegisterActivity::class.java)
                ActivityUtils.finishActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    private fun startCountDownJob() {
        countDownJob?.cancel()
        countDownJob = countDown(
            60,
            onTick = { leftTime ->
                mBinding.tvRegain.isEnabled = false
                mBinding.tvRegain.text = getString(StringResources.log_regain_code_count_down, leftTime.toString())
            },
            onFinish = {
                mBinding.tvRegain.isEnabled = true
                mBinding.tvRegain.text = getString(StringResources.log_regain)
            },
            lifecycleScope
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
        countDownJob = null
    }
}
