package com.caldatro.module_login.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.caldatro.module_login.databinding.LogActivityProtocolBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import app.help.HelpUrls
import app.res.LayoutIds
import app.res.StringResources

/**
 * First run: the user agreement and privacy policy. Agreeing records it ("notFirstInstall"),
 * lets the app start what waits for the agreement (protocolAgreeContinue, which calls
 * onAgreeProtocol) and opens the login; declining closes the app.
 */
@Route(path = "/login/ProtocolActivity")
class ProtocolActivity : BaseActivity(LayoutIds.log_activity_protocol) {

    private val mBinding by viewBinding(LogActivityProtocolBinding::bind)

    override fun init() {
        mBinding.tvUserAgreement.setOnClickListener {
            WebViewActivity.openUrl(this, getString(StringResources.log_user_agreement),
                UrlParamsUtils.appendCommonParams(HelpUrls.userAgreementUrl()))
        }
        mBinding.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.openUrl(this, getString(StringResources.log_privacy_policy),
                UrlParamsUtils.appendCommonParams(HelpUrls.privacyPolicyUrl()))
        }
        mBinding.tvAgree.setOnClickListener {
            SpUtils.put("notFirstInstall", true)
            (application as? HyApplication)?.protocolAgreeContinue()
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            finish()
        }
        mBinding.tvDisagree.setOnClickListener {
            finish()
        }
    }
}
