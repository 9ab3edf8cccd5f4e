/*
 * Runs the change-email flow as three steps chained by observers. The send button checks the
 * address and asks the server to pre-bind it; a preBindInfo success sends the mail code; filling
 * every code box binds the account, and success there shows a toast and closes the screen. The
 * address is held in mail between steps, so both later steps use whatever address the send button
 * last accepted.
 */
package com.brivenor.module_mine.ui.activity

import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityVerificationCodeBinding
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.launch

/**
 * 换绑邮箱: the new address is checked (preBindAccount), a code is sent to it, and the typed code
 * binds it (bindAccount). Extras: bindType (MAIL), areaCode, smsType (the code's mail type).
 */
class BindPhoneVerifyCodeActivity : BaseActivity(R.layout.mine_activity_verification_code) {

    private val mBinding by viewBinding(MineActivityVerificationCodeBinding::bind)
    private val mViewModel: BindPhoneViewModel by viewModels()

    /**
     * The lazy extras are read on first use, once the intent is set, and missing extras fall back
     * to these defaults.
     */
    private val bindType by lazy { intent.getStringExtra("bindType") ?: "MAIL" }
    private val areaCode by lazy { intent.getStringExtra("areaCode") ?: "" }
    private val smsType by lazy { intent.getStringExtra("smsType") ?: "MINE_SMS_TYPE_CHANGE_EMAIL" }

    private var mail = ""

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.mine_change_email), ITitleBarLayout.POSITION.LEFT)
        val edtEmail = findViewById<EditText>(R.id.edtEmail)

        mViewModel.preBindInfo.observeState(this) {
            onSuccess { sendCode() }
        }
        mViewModel.bindInfo.observeState(this) {
            onSuccess {
                showToast(getString(R.string.mine_change_email_success))
                finish()
            }
        }

        mBinding.tvVerificationCode.setOnClickListener {
            val input = edtEmail.text.toString().trim()
            // An address that fails the check only shows a hint; mail keeps its earlier value and
            // no request goes out.
            if (!RegexUtils.isEmail(input)) {
                showToast(getString(R.string.mine_new_email))
                return@setOnClickListener
            }
            mail = input
            mViewModel.preBindAccount(bindType, areaCode, "", mail)
        }
        // Resending skips the pre-bind check and mails a new code to the stored address.
        mBinding.tvRegain.setOnClickListener { sendCode() }

        mBinding.separatedEditText.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {
                // Hides the error a failed send shows as soon as the user types.
                mBinding.tvTitleErrorTips.visibility = View.GONE
            }

            override fun textCompleted(text: CharSequence?) {
                mViewModel.bindAccount(bindType, areaCode, "", mail, "", text.toString())
            }
        })
    }

    /**
     * Runs in lifecycleScope, so a pending send is cancelled when the activity is destroyed. The
     * resend link appears only after a successful send.
     */
    private fun sendCode() = lifecycleScope.launch {
        val response = mViewModel.sendMailCode(smsType, mail)
        if (response.isSuccess()) {
            mBinding.tvTitleTips.text = getString(R.string.mine_code_sent, mail)
            mBinding.tvRegain.visibility = View.VISIBLE
        } else {
            mBinding.tvTitleErrorTips.visibility = View.VISIBLE
        }
    }
}
