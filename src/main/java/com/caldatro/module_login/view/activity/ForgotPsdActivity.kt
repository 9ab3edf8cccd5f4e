/*
 * Lets a user who forgot a password enter a phone number or an email, checks the input locally,
 * and asks the server whether the account exists before opening the reset screen. The incoming
 * signType extra picks phone or email mode in initData, which shows the matching field and wires
 * the listeners. Each text change goes through checkBtnStatus to enable Next. The Next click
 * validates the input, builds a request map and calls requestCheckExist. The checkExistResult
 * observer then opens ResetPsdActivity through the same launcher that receives the country
 * picker's result, so one callback handles both.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import res.UnderlineColorIds
import app.res.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.brarivia.lib_base.ext.showToast
import com.caldatro.module_login.databinding.LogActivityForgotPsdBinding
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.lib_base.ui.BaseActivity

class ForgotPsdActivity : BaseActivity(LayoutIds.log_activity_forgot_psd) {

    private val mBinding by viewBinding(LogActivityForgotPsdBinding::bind)
    /**
     * "PHONE" selects phone mode; any other value, including the empty default, selects email
     * mode.
     */
    private var signType = ""
    /**
     * Only the default "86" gets the strict mobile-number regex on Next; every other area code
     * gets a length check.
     */
    private var areaCode = "86"
    private var localeCode = "CN"
    /**
     * Starts from the intent extra and is replaced by the picked country's locale.
     */
    private var countryCode = ""
    /**
     * Public, and captured at the Next click so the success observer sends the same values that
     * were checked.
     */
    var phone = ""
    var email = ""
    /**
     * These three stay null unless a country is picked, and are passed on to the reset screen as
     * they are.
     */
    private var baseUrl: String? = null
    private var useGuideUrl: String? = null
    private var h5Url: String? = null
    private val mViewModel: LoginViewModel by viewModels()

    companion object {
        // A result code that a launched screen can return to close this one as well;
        // getIntentResultOk exposes it to other screens.
        private var INTENT_RESULT_OK = 201
        fun getIntentResultOk(): Int {
            return INTENT_RESULT_OK
        }
    }

    override fun init() {
        initData()
    }

    /**
     * Created as a property initializer, so it is registered before the activity starts, as the
     * result API requires.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.getStringExtra("country")?.let {
                    // If parsing gives null, nothing changes and the old area code stays.
                    Country.fromJson(it)?.let {
                        baseUrl = it.baseUrl
                        useGuideUrl = it.useGuideUrl
                        h5Url = it.h5Url
                        areaCode = it.code.toString()
                        localeCode = it.locale.toString()
                        // countryCode takes the locale too, overwriting the value from the intent.
                        countryCode = it.locale.toString()
                        mBinding.phoneCode.text = "+ $areaCode"
                        // Re-evaluates the Next button, since its state is otherwise only updated
                        // on text changes.
                        checkBtnStatus()
                    }
                }
            } else if (it.resultCode == INTENT_RESULT_OK) {
                this@ForgotPsdActivity.finish()
            }
        }

    private fun checkBtnStatus() {
        // In phone mode every check also clears an error shown by an earlier Next click; the email
        // error stays until the next click.
        val status: CharSequence = if ("PHONE" == signType) {
            mBinding.edtPhone.text.toString().apply {
                mBinding.phoneErrorTips.visibility = View.GONE
                mBinding.phoneLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
            }
        } else {
            mBinding.edtEmail.text.toString()
        }
        // Only emptiness is checked here; format checks wait for the Next click.
        mBinding.tvNext.isEnabled = status.isNotEmpty()
    }

    private fun initData() {
        // Missing extras become empty strings, so a missing signType falls into email mode.
        signType = intent.getStringExtra("signType") ?: ""
        countryCode = intent.getStringExtra("countryCode") ?: ""
        if ("PHONE" == signType) {
            mBinding.phoneCode.visibility = View.VISIBLE
            mBinding.phoneArrow.visibility = View.VISIBLE
            mBinding.edtPhone.visibility = View.VISIBLE
            mBinding.edtEmail.visibility = View.GONE
            mBinding.emailLine.visibility = View.GONE
            mBinding.phoneLine.visibility = View.VISIBLE
        } else {
            mBinding.phoneCode.visibility = View.GONE
            mBinding.phoneArrow.visibility = View.GONE
            mBinding.edtPhone.visibility = View.GONE
            mBinding.edtEmail.visibility = View.VISIBLE
            mBinding.phoneLine.visibility = View.GONE
            mBinding.emailLine.visibility = View.VISIBLE
        }
        mBinding.phoneCode.setOnClickListener {
            val intent = Intent(this@ForgotPsdActivity, PickActivity::class.java)
            mActivityLauncher.launch(intent)
        }

        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }
        })

        mBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }
        })

        mBinding.tvNext.setOnClickListener {
            val map = LinkedHashMap<String, Any>()
            phone = mBinding.edtPhone.text.toString()
            email = mBinding.edtEmail.text.toString()
            if ("PHONE" == signType) {
                // The format rule depends on the area code at click time, so picking another
                // country changes which check applies.
                if ("86" == areaCode) {
                    //手机验证
                    if (!RegexUtils.isMobileExact(phone)) {
                        mBinding.phoneErrorTips.visibility = View.VISIBLE
                        mBinding.phoneLine.setBackgroundResource(UnderlineColorIds.color_FF4141)
                        return@setOnClickListener
                    } else {
                        mBinding.phoneErrorTips.visibility = View.GONE
                        mBinding.phoneLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
                    }
                } else {
                    // For example, with area code "1" the input "5" shows the error, while "55"
                    // passes.
                    if (phone.length < 2) {
                        mBinding.phoneErrorTips.visibility = View.VISIBLE
                        mBinding.phoneLine.setBackgroundResource(UnderlineColorIds.color_FF4141)
                        return@setOnClickListener
                    } else {
                        mBinding.phoneErrorTips.visibility = View.GONE
                        mBinding.phoneLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
                    }
                }

                // LinkedHashMap keeps the insertion order of these keys in the request.
                map["signType"] = signType
                map["areaCode"] = areaCode
                map["phone"] = phone
                map["countryCode"] = countryCode
            } else {
                //邮箱验证
                if (!RegexUtils.isEmail(email)) {
                    mBinding.tvEmailErrorTips.visibility = View.VISIBLE
                    mBinding.emailLine.setBackgroundResource(UnderlineColorIds.color_FF4141)
                    return@setOnClickListener
                } else {
                    mBinding.tvEmailErrorTips.visibility = View.GONE
                    mBinding.emailLine.setBackgroundResource(UnderlineColorIds.color_F1F1F1)
                }

                map["signType"] = signType
                // The email is sent under the key "mail", and the reset screen gets it under the
                // same key.
                map["mail"] = email
                map["countryCode"] = countryCode
            }
            // On a validation failure the handler returns above and never gets here, so no request
            // is sent.
            mViewModel.requestCheckExist(map)
        }

        // Bound to this activity's lifecycle. Each success launches the reset screen with the
        // values captured at the last click.
        mViewModel.checkExistResult.observeState(this) {
            onSuccess {
                if ("PHONE" == signType) {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("areaCode", areaCode)
                    intent.putExtra("phone", phone)
                    intent.putExtra("countryCode", countryCode)
                    intent.putExtra("baseUrl", baseUrl)
                    intent.putExtra("useGuideUrl", useGuideUrl)
                    intent.putExtra("h5Url", h5Url)
                    // Launched through mActivityLauncher, so the reset screen can close this one
                    // by returning INTENT_RESULT_OK.
                    mActivityLauncher.launch(intent)
                } else {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("mail", email)
                    intent.putExtra("countryCode", countryCode)
                    intent.putExtra("baseUrl", baseUrl)
                    intent.putExtra("useGuideUrl", useGuideUrl)
                    intent.putExtra("h5Url", h5Url)
                    mActivityLauncher.launch(intent)
                }
            }
            // The error code is ignored, and when the message is null nothing is shown.
            onError { code, msg -> msg?.showToast() }
        }

    }

}
