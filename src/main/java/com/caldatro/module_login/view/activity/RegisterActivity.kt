/*
 * Runs a sign-up screen where the user picks a region, enters an email or phone and a password,
 * accepts the agreement, and then requests a verification code through RegisterViewModel before
 * VerificationCodeActivity opens. Both text watchers and the agreement checkbox call
 * checkRegBtnStatus, the one place that sets the register button's enabled state. That check reads
 * countryCode, which stays empty until the region picker returns a result. The picker result also
 * stores the region's endpoints in SpUtils. If the server reports that the account already exists,
 * a dialog offers to go to LoginActivity.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.module_login.databinding.LogActivityRegisterBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.launchAndCollect
import app.help.HelpUrls
import res.UnderlineColorIds
import app.res.LayoutIds
import res.RegionUtils
import app.res.StringResources
import logging.Logger
import com.brarivia.lib_base.ext.showToast
import java.util.Locale

class RegisterActivity : BaseActivity(LayoutIds.log_activity_register) {

    /**
     * Starts false, so the password is masked at first; the eye-icon click handler flips it after
     * swapping the transformation method.
     */
    private var isShowPwd = false
    private val mBinding: LogActivityRegisterBinding by viewBinding(LogActivityRegisterBinding::bind)
    private val mViewModel: RegisterViewModel by viewModels()
    private var countryName: String = ""
    /**
     * Empty until a region comes back from PickActivity, and while empty the register button stays
     * disabled and the agreement links only show a toast.
     */
    private var countryCode: String = ""
    /**
     * Defaults to "86" until a region is picked, after which it holds the picked Country's code;
     * it is sent with the phone-code request and passed to the next screen.
     */
    private var areaCode: String = "86"
    /**
     * Holds "MAIL" or "PHONE", is overwritten on every register attempt from the current input,
     * and is read again in the success handler to choose smsType.
     */
    private var currentInputType: String = "MAIL"

    /**
     * Enables the register button only when both fields are non-empty after trimming, a region is
     * set, the agreement is ticked, the untrimmed password is at least 6 characters and passes the
     * combination regex, and the input is an email. For example, "abc12" fails on length while
     * "abc123" passes both password checks.
     */
    private fun checkRegBtnStatus() {
        val psd = mBinding.edtEmail.text.toString().trim()
        val pwd = mBinding.edtPsd.text.toString().trim()
        // password must combine at least two of: letters, digits, symbols
        mBinding.tvRegister.isEnabled = psd.isNotEmpty() && pwd.isNotEmpty() && countryCode.isNotEmpty() && mBinding.agreeProtocol.isAgreed() && RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$", mBinding.edtPsd.text.toString())  && mBinding.edtPsd.text.toString().length >= 6 && RegexUtils.isEmail(mBinding.edtEmail.text)
    }

    /**
     * Checks the agreement again before sending. The channel depends only on whether the raw input
     * matches isEmail, so any other text goes through the phone path with the current areaCode.
     */
    private fun checkRegister() {
        if (!mBinding.agreeProtocol.isAgreed()) {
            ToastUtils.showShort(resources.getString(StringResources.log_agree_protocol))
            return
        }
        val input = mBinding.edtEmail.text.toString()
        // Declared outside the request lambda so the success handler can read whichever one was
        // filled; the other stays an empty string in the extras.
        var phone = ""
        var mail = ""
        val password = mBinding.edtPsd.text.toString()
        // The first block issues the code request, and its outcome is routed to the onSuccess,
        // onFailure or onError handler below.
        launchAndCollect(false, {
            if (RegexUtils.isEmail(input)) {
                currentInputType = "MAIL"
                mail = input
                mViewModel.sendMailCode(currentInputType, mail, countryCode)
            } else {
                currentInputType = "PHONE"
                phone = input
                mViewModel.sendPhoneCode(currentInputType, areaCode, phone, countryCode)
            }
        }) {
            onSuccess {
                LogUtil.debugWithTag(TAG, "Register onSuccess")
                // Stores the chosen region under "countryCode" once the code was sent
                // successfully.
                SpUtils.put("countryCode", countryCode)
                val intent = Intent(mContext, VerificationCodeActivity::class.java)
                // The smsType extra is "REG_MAIL" or "REG_PHONE" depending on the branch taken in
                // the request block, and signType repeats the raw input type.
                if (currentInputType == "MAIL") {
                    intent.putExtra("smsType", "REG_MAIL")
                } else {
                    intent.putExtra("smsType", "REG_PHONE")
                }
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("signType", currentInputType)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", mail)
                intent.putExtra("password", password)
                startActivity(intent)
            }
            // Only the two already-registered codes lead to UI here; any other failure code is
            // ignored.
            onFailure { code, msg ->
                if (LoginHttpError.USER_MAIL_EXIST.code == code || LoginHttpError.USER_PHONE_EXIST.code == code) {
                    showHasLoginDialog()
                }
            }
            onError {
                LogUtil.debugWithTag(TAG, "Register onError")
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode === RESULT_OK) {
                val country: Country? =
                    result.data?.getStringExtra("country")?.let { Country.fromJson(it) }
                country?.let {
                    mBinding.tvSelectRegion.text = it.name
                    countryName = it.name
                    // countryCode comes from the Country's locale string and areaCode from its
                    // numeric code.
                    countryCode = it.locale.toString()
                    areaCode = it.code.toString()
                    mBinding.edtEmail.hint = getString(StringResources.log_edittext_email_hint)
                    // Re-evaluated here because countryCode may just have changed from empty to
                    // set.
                    checkRegBtnStatus()
                    // Stores the region's base, guide and H5 URLs under fixed SpUtils keys.
                    SpUtils.put("country_domain", country.baseUrl)
                    SpUtils.put("use_guide_url", country.useGuideUrl)
                    SpUtils.put("h5_domain", country.h5Url)
                    Logger.log("RegisterActivity", "baseUrl:${country.baseUrl}   useGuideUrl:${country.useGuideUrl}   h5Url:${country.h5Url}")
                }
            }
        }

    private fun initData() {
        mBinding.tvSelectRegion.setOnClickListener {
            val intent = Intent(this, PickActivity::class.java)
            mActivityLauncher.launch(intent)
        }
        // When AppConfig.isEnabled is true, the email hint is shown before any region is chosen.
        if (AppConfig.isEnabled) {
            mBinding.edtEmail.hint = getString(StringResources.log_edittext_email_hint)
        }
        mBinding.titleBar.setTitle(getString(StringResources.log_login), ITitleBarLayout.POSITION.RIGHT)
        mBinding.titleBar.rightTitle.setOnClickListener {
            finish()
        }
        //原生阿语兼容适配
        mBinding.ivRegionArrow.drawable?.isAutoMirrored = true
        mBinding.ivPhoneClear.setOnClickListener {
            mBinding.edtEmail.setText("")
        }
        mBinding.ivPsdClear.setOnClickListener {
            mBinding.edtPsd.setText("")
        }
        // right-to-left alignment for Arabic and Persian
        val language: String = Locale.getDefault().language
        if (language == "ar" || language == "fa") {
            mBinding.edtPsd.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            mBinding.edtEmail.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            mBinding.tvSelectRegion.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            mBinding.edtPsd.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            mBinding.edtEmail.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            mBinding.tvSelectRegion.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        // The cast fails if the clear icon's parent does not use ConstraintLayout params; the
        // exception is swallowed, so the 5dp end margin is simply not applied.
        runOnUiThread {
            try {
                val layoutParams: ViewGroup.LayoutParams = mBinding.ivPsdClear.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = 5.dp.toInt()
            } catch (
                e: Exception
            ) {
            }
        }
        // Toggles between masked and visible text. setSelection moves the cursor back to the end
        // after the transformation method is swapped.
        mBinding.ivPsd.setOnClickListener {
            if (isShowPwd) {
                mBinding.ivPsd.setImageResource(RegionUtils.ic_login_eye_off)
                mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivPsd.setImageResource(RegionUtils.ic_login_eye_on)
                mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
            isShowPwd = !isShowPwd
        }
        mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Updates two tip icons, one for length of at least 6 and one for the combination
            // regex. The clear icon shows only at 2 or more characters, so a single character
            // keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length >= 6) {
                        mBinding.ivPsdTips1.setImageResource(RegionUtils.ic_login_selected_correct)
                    } else {
                        mBinding.ivPsdTips1.setImageResource(RegionUtils.ic_login_selected_wrong)
                    }
                    if (RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$", mBinding.edtPsd.text.toString())) {
                        mBinding.ivPsdTips2.setImageResource(RegionUtils.ic_login_selected_correct)
                    } else {
                        mBinding.ivPsdTips2.setImageResource(RegionUtils.ic_login_selected_wrong)
                    }
                    if (it.length > 1) {
                        mBinding.ivPsdClear.isVisible = true
                    } else {
                        mBinding.ivPsdClear.isVisible = false
                    }
                    // The email error tip also depends on the password field. Editing the password
                    // shows the error and red underline whenever the email field is not a valid
                    // email, including when it is empty.
                    if (RegexUtils.isEmail(mBinding.edtEmail.text)) {
                        mBinding.tvLoginErrorTips.isVisible = false
                        mBinding.vPhoneLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
                    } else {
                        mBinding.tvLoginErrorTips.isVisible = true
                        mBinding.vPhoneLine.setBackgroundResource(UnderlineColorIds.color_FF4141)
                        mBinding.tvLoginErrorTips.setText(StringResources.log_correct_email_tips)
                    }
                    checkRegBtnStatus()
                }
            }
        })

        mBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Can only hide the shared error tip, never show it. The input passes if it is an
            // exact mobile number or an email.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        mBinding.ivPhoneClear.isVisible = true
                    } else {
                        mBinding.ivPhoneClear.isVisible = false
                    }
                    if (RegexUtils.isMobileExact(mBinding.edtEmail.text) || RegexUtils.isEmail(mBinding.edtEmail.text)) {
                        mBinding.tvLoginErrorTips.isVisible = false
                        mBinding.vPhoneLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
                    }
                }
                // Sits outside the let block, so the button state is re-evaluated even when the
                // Editable is null.
                checkRegBtnStatus()
            }
        })
        mBinding.tvRegister.setOnClickListener {
            checkRegister()
        }
        // Ticking or unticking the agreement re-runs the button check. Both policy links are
        // blocked with a toast until a region is chosen, and once allowed they open in
        // WebViewActivity with common params appended.
        mBinding.agreeProtocol.configureSpanClicks {
            onCheckedChange {
                checkRegBtnStatus()
            }
            onUserAgreementClick {
                if(countryCode.isEmpty()){
                    getString(StringResources.log_register_select_region).showToast()
                }else {
                    WebViewActivity.start(this@RegisterActivity, "", UrlParamsUtils.appendCommonParams(
                        HelpUrls.userAgreementUrl()))
                }
            }
            onPrivacyPolicyClick {
                if(countryCode.isEmpty()){
                    getString(StringResources.log_register_select_region).showToast()
                }else {
                    WebViewActivity.start(this@RegisterActivity, "", UrlParamsUtils.appendCommonParams(
                            HelpUrls.privacyPolicyUrl()))
                }
            }
        }
    }

    /**
     * The positive button starts LoginActivity without finishing this screen, and the negative
     * button only dismisses the dialog.
     */
    private fun showHasLoginDialog() {
        CommonDialog.CommonDialogBuilder(this)
            .setTitle(StringResources.log_account_has_register)
            .setMessage(StringResources.log_account_has_register_msg)
            .setNegativeText(StringResources.log_account_cancel)
            .setPositiveText(StringResources.log_account_login)
            .setNegativeText(StringResources.log_account_cancel)
            .setPositiveText(StringResources.log_account_login)
            .setPositiveClickListener {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            .create().show()
    }

    /**
     * Overrides BaseActivity's setup hook and performs all view wiring once through initData.
     */
    override fun init() {
        initData()
    }


}
