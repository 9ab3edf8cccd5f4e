/*
 * Resets an account password with a verification code sent by phone or mail. init copies the
 * account details from the launching intent into fields, then initView wires the listeners. The
 * send-code button calls customerSendSMS, which asks RegisterViewModel for a code and, on success,
 * starts a countdown that holds the send button disabled. Text watchers and the agreement control
 * keep re-evaluating whether the complete button is enabled. The complete button runs
 * reqModifyPassword, which validates the input, submits the new password through the phone or mail
 * view-model call, then sets a result and finishes; countDownJob is shared by resend and
 * onDestroy.
 */
package com.caldatro.module_login.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.caldatro.lib_common.utils.countDown
import com.caldatro.module_login.R
import com.caldatro.module_login.databinding.LogActivityResetPsdBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import app.help.HelpUrls
import logging.Logger
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.Job

/**
 *重置密码
 */
@Route(path = "/login/ResetPsdActivity")
class ResetPsdActivity : BaseActivity(R.layout.log_activity_reset_psd) {

    /**
     * Binds to the view already inflated from the layout id passed to BaseActivity.
     */
    private val mBinding by viewBinding(LogActivityResetPsdBinding::bind)
    private val mViewModel by viewModels<RegisterViewModel>()
    /**
     * Handle of the running resend countdown; customerSendSMS cancels it before starting a new
     * one, so at most one countdown drives tvSendCode.
     */
    private var countDownJob: Job? = null

    /**
     * False means the field is masked; each eye-icon click applies the opposite state and then
     * flips the flag.
     */
    private var isShowPwd = false
    private var isShowRePwd = false


    //注册方式
    private var signType = ""

    //区号
    private var areaCode = ""

    //电话号码
    private var phone = ""

    //国家/地区代码
    private var countryCode = ""
    /**
     * Filled from edtSmsCode only when reqModifyPassword runs, not while typing.
     */
    private var verificationCode = ""

    //邮箱
    private var mailAddr = ""
    /**
     * Taken from edtPsd at submit time and sent to the view model in plain form.
     */
    private var password = ""


    /**
     * Enables the complete button only when all checks pass: all three fields non-empty, the
     * password at least six characters, the pattern below and the agreement ticked. Example:
     * "abc123" passes, "abcdef" fails (letters only) and "ab1" fails on length. Equality of
     * password and confirmation is not checked here; reqModifyPassword checks it.
     */
    private fun checkCompleteBtnStatus() {
        val pwd1 = mBinding.edtPsd.text.toString()
        val pwd2 = mBinding.edtRePsd.text.toString()
        val smsCode = mBinding.edtSmsCode.text.toString()
        // The pattern needs two of three kinds: a letter with a digit, a listed symbol with a
        // digit, or a listed symbol with a letter.
        mBinding.tvComplete.isEnabled =
            pwd1.isNotEmpty() && pwd2.isNotEmpty() && smsCode.isNotEmpty() && mBinding.edtPsd.length() >= 6 && RegexUtils.isMatch(
                "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                mBinding.edtPsd.text.toString()
            ) && mBinding.agreeProtocol.isAgreed()
    }


    /**
     * Requests a reset code. The first lambda chooses the channel, and the callbacks below handle
     * the outcome.
     */
    private fun customerSendSMS() {
        Logger.i("ResetPsdActivity", "customerSendSMS")
        launchAndCollect(this, true, {
            // A phone reset has the code texted to its number; any other signType has it mailed.
            if (signType == "PHONE") mViewModel.sendSmsVerification(
                "FORGET_PHONE",
                areaCode,
                phone,
                countryCode
            ) else mViewModel.sendMailVerification(
                "FORGET_MAIL",
                mailAddr,
                countryCode
            )
        }) {
            onSuccess {
                //请求成功
                Logger.i("ResetPsdActivity", "onSuccess")
                // Restarts the countdown only after the server accepts the request, so a failed
                // send leaves the button usable.
                LogUtil.i(logTag(), "customerSendSMS onSuccess")

                //取消已有的计时任务并重新开始计时
                countDownJob?.cancel()
                startCountDownJob()
            }

            onError {
                Logger.i("ResetPsdActivity", "onError ${it.message}")
            }

            //请求失败 错误码，错误信息
            onFailed { errorCode, errorMsg ->
                Logger.i("ResetPsdActivity", "onFailed errorCode:$errorCode , errorMsg:$errorMsg")

                LogUtil.i(logTag(), "customerSendSMS onFailed" + errorCode + ", " + errorMsg)

                // Every failure code shows the same generic network-error message; the details go
                // only to the logs.
                ToastUtils.showShort(resources.getString(R.string.network_error))
            }
        }
    }


    /**
     * Checks run in a fixed order (agreement, empty password, mismatch, then area code for phone)
     * and each returns after one toast, so only the first problem is reported.
     */
    private fun reqModifyPassword() {
        // 检查协议勾选
        if (!mBinding.agreeProtocol.isAgreed()) {
            ToastUtils.showShort(resources.getString(R.string.log_agree_protocol))
            return
        }


        password = mBinding.edtPsd.text.toString()
        verificationCode = mBinding.edtSmsCode.text.toString()
        // The confirmation is read only for the equality check below and is never sent.
        val confirm = mBinding.edtRePsd.text.toString()

        if (password.isEmpty()) {
            getString(R.string.log_psd_empty_hint).showToast()
            return
        }
        // An empty confirmation cannot get past this, because the empty password was already
        // rejected above.
        if (password != confirm) {
            getString(R.string.log_psd_different).showToast()
            return
        }
        // Uses the same "PHONE" test as customerSendSMS, so the submit goes to the channel the
        // code was sent on.
        if (signType == "PHONE") {
            if (areaCode.isEmpty()) {
                getString(R.string.log_area_code_empty).showToast()
                return
            }
            launchAndCollect(this, true, {
                // signType is passed through unchanged as the first argument.
                mViewModel.registerByPhoneCode(
                    signType, areaCode, phone, verificationCode, password
                )
            })
            {
                onSuccess {
                    getString(R.string.log_change_psd_success).showToast()

                    // Hands the caller a success result before closing, so the previous screen can
                    // react to the completed reset.
                    setResult(ForgotPsdActivity.getIntentResultOk())
                    finish()
                }

                onFailed { code, msg ->

                }

            }

        } else {
            launchAndCollect(this, true, {
                // Unlike the phone variant, the mail call also receives countryCode.
                mViewModel.registerByMailCode(
                    signType, mailAddr, verificationCode, password, countryCode
                )
            })
            {
                onSuccess {
                    getString(R.string.log_change_psd_success).showToast()
                    setResult(ForgotPsdActivity.getIntentResultOk())
                    finish()
                }

                onFailed { code, msg ->

                }

            }
        }
    }

    /**
     * Passes 60 and two callbacks to countDown, tied to lifecycleScope. Each tick keeps the button
     * disabled and shows the remaining value; the finish callback re-enables it with the regain
     * text.
     */
    private fun startCountDownJob() {
        countDownJob = countDown(
            60,
            onTick = { leftTime ->
                mBinding.tvSendCode.isEnabled = false
                mBinding.tvSendCode.text =
                    getString(R.string.log_verify_code_count_down, leftTime.toString())
            },
            onFinish = {
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = getString(R.string.log_regain)
            },
            lifecycleScope
        )
    }

    /**
     * Missing extras become empty strings. Any signType other than "PHONE", including an empty
     * one, takes the mail paths.
     */
    override fun init() {
        countryCode = intent.getStringExtra("countryCode") ?: ""
        signType = intent.getStringExtra("signType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mailAddr = intent.getStringExtra("mail") ?: ""

        // Listeners are attached only after the extras are read, because their handlers use those
        // fields.
        initView()
    }

    private fun initView() {
        mBinding.tvSendCode.setOnClickListener {
            customerSendSMS()
        }

        mBinding.tvComplete.setOnClickListener {
            reqModifyPassword()
        }

        // Each of the three fields gets a watcher that re-evaluates the complete button after
        // every edit.
        mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCompleteBtnStatus()
            }
        })

        mBinding.edtRePsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCompleteBtnStatus()
            }
        })

        mBinding.edtSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCompleteBtnStatus()
            }
        })

        // Reads the current flag to choose the icon and transformation, then inverts it. From the
        // masked state, a click shows plain text with the open-eye icon.
        mBinding.ivShowPsd.setOnClickListener {
            if (isShowPwd) {
                mBinding.ivShowPsd.setImageResource(R.drawable.ic_login_eye_off)
                // 隐藏密码
                mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivShowPsd.setImageResource(R.drawable.ic_login_eye_on)
                // 显示密码
                mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }

            // 光标移到末尾
            mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
            // Flipped last, so the branch above always reflects the state before this click.
            isShowPwd = !isShowPwd
        }
        // Same toggle for the confirmation field, with its own flag, so each field can be shown or
        // masked independently.
        mBinding.ivShowRePsd.setOnClickListener {
            if (isShowRePwd) {
                mBinding.ivShowRePsd.setImageResource(R.drawable.ic_login_eye_off)
                // 隐藏密码
                mBinding.edtRePsd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivShowRePsd.setImageResource(R.drawable.ic_login_eye_on)
                // 显示密码
                mBinding.edtRePsd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }

            // 光标移到末尾
            mBinding.edtRePsd.setSelection(mBinding.edtRePsd.text.toString().length)
            isShowRePwd = !isShowRePwd
        }


        // A second watcher on edtPsd. Besides re-evaluating the button, it updates the two rule
        // icons next to the password.
        mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // 检查密码长度
                    if (s.length >= 6) {
                        // Length rule icon: for example, five characters shows the wrong mark and
                        // six shows the correct mark.
                        mBinding.ivPsdTips1.setImageResource(R.drawable.ic_login_selected_correct)
                    } else {
                        mBinding.ivPsdTips1.setImageResource(R.drawable.ic_login_selected_wrong)
                    }

                    // 检查密码是否满足任意两种条件
                    val isTwoConditionsMet = RegexUtils.isMatch(
                        "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                        mBinding.edtPsd.text.toString()
                    )

                    // The second icon follows the same pattern used in checkCompleteBtnStatus, so
                    // the icons match the button's password checks.
                    if (isTwoConditionsMet) {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.ic_login_selected_correct)
                    } else {
                        mBinding.ivPsdTips2.setImageResource(R.drawable.ic_login_selected_wrong)
                    }
                    checkCompleteBtnStatus()
                }

            }
        })
        // Toggling the agreement re-evaluates the button, because agreement is one of its
        // conditions.
        mBinding.agreeProtocol.configureSpanClicks {
            onCheckedChange { isChecked -> checkCompleteBtnStatus() }
            onUserAgreementClick {
                // Both policy links are refused while countryCode is empty, even though the URL
                // below is built without it.
                if (countryCode.isEmpty()) {
                    getString(R.string.log_register_select_region).showToast()
                    return@onUserAgreementClick
                }
                // Opens the help URL with the common query parameters appended and an empty title.
                WebViewActivity.openUrlWithParams(
                    this@ResetPsdActivity,
                    "", UrlParamsUtils.appendCommonParams(
                        HelpUrls.userAgreementUrl()
                    )
                )
            }
            onPrivacyPolicyClick {
                if (countryCode.isEmpty()) {
                    getString(R.string.log_register_select_region).showToast()
                    return@onPrivacyPolicyClick
                }
                WebViewActivity.openUrlWithParams(
                    this@ResetPsdActivity,
                    "", UrlParamsUtils.appendCommonParams(
                        HelpUrls.privacyPolicyUrl()
                    )
                )
            }

        }
    }

    /**
     * Cancels and clears the countdown so no tick or finish callback runs after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
        countDownJob = null
    }
}
