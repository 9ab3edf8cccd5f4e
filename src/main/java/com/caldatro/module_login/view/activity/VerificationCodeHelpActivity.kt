/*
 * Shows help for users who never got a verification code: a title bar labelled with that message
 * and a tappable third help item that opens a feedback web page. On init the activity sets the
 * title and then wires the click handler. The view binding is bound to the layout passed to the
 * base constructor.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity
import app.help.HelpUrls
import app.res.LayoutIds
import app.res.StringResources

/**
 * Help page for users who did not receive a verification code.
 */
@Route(path = "/login/VerificationCodeHelpActivity")
class VerificationCodeHelpActivity : BaseActivity(LayoutIds.log_activity_verification_code_help) {

    private val mBinding by viewBinding(LogActivityVerificationCodeHelpBinding::bind)

    private val mViewModel: RegisterViewModel by viewModels()

    override fun init() {
        initView()
        initData()
        initObserver()
    }

    private fun initObserver() {

    }

    private fun initView() {
        mBinding.titleBar.setTitle(getString(StringResources.log_verify_code_cannot_received), ITitleBarLayout.POSITION.LEFT)
    }

    private fun initData() {
        // Each tap opens a web view titled with the feedback string. It loads the feedback-type
        // list URL after the common query parameters have been appended to it.
        mBinding.tvHelpItem3.setOnClickListener {
            WebViewActivity.openUrl(
                this,
                getString(StringResources.log_feedback),
                UrlParamsUtils.appendCommonParams(HelpUrls.feedbackTypesListUrl())
            )
        }
    }


}
