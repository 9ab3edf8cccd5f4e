/*
 * Shows up to two documents in one WebView, as chosen by two boolean extras in the launch intent.
 * When both are needed, the agree button first swaps the agreement for the policy. On the last
 * page it posts one request naming every document that was asked for, and only a successful reply
 * closes the screen with RESULT_OK.
 */
package com.caldatro.module_home.view.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.viewModels
import app.help.HelpUrls
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.module_home.R
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect

/**
 * Shows the user agreement and/or the privacy policy that the user has not agreed to yet (their
 * current versions, from the H5 server); "agree" records the agreement on the server and returns
 * RESULT_OK, back leaves without it.
 */
class PrivacyPolicyWebViewActivity : BaseActivity(LayoutIds.home_activity_privacy_policy_web) {

    private val mViewModel: PrivacyPolicyViewModel by viewModels()

    override fun init() {
        // Both flags default to false. With neither set, the policy page is shown and agree posts
        // a body that holds only appId.
        val needUserAgreement = intent.getBooleanExtra(NEED_USER_AGREEMENT, false)
        val needPrivacy = intent.getBooleanExtra(NEED_PRIVACY, false)
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(
            getString(if (needUserAgreement) R.string.log_user_agreement else R.string.log_privacy_policy),
            ITitleBarLayout.POSITION.LEFT
        )
        val webView = findViewById<WebView>(R.id.webView)
        // Scripts and file access are turned off, so the pages render as plain documents. The
        // default WebViewClient keeps link navigation inside this WebView instead of opening a
        // browser.
        webView.settings.javaScriptEnabled = false
        webView.settings.allowFileAccess = false
        webView.webViewClient = WebViewClient()
        webView.loadUrl(if (needUserAgreement) HelpUrls.userAgreementUrl() else HelpUrls.privacyPolicyUrl())
        // Tracks the page on screen. It only ever changes from true to false, so the agreement is
        // shown at most once.
        var showingUserAgreement = needUserAgreement
        findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            // Example: with both flags true, the first tap swaps to the policy and returns without
            // a request, and the second tap submits both fields.
            if (showingUserAgreement && needPrivacy) {
                showingUserAgreement = false
                findViewById<TitleBarLayout>(R.id.titleBar).setTitle(
                    getString(R.string.log_privacy_policy),
                    ITitleBarLayout.POSITION.LEFT
                )
                webView.loadUrl(HelpUrls.privacyPolicyUrl())
                return@setOnClickListener
            }
            // The map is inferred as String to String from appId, so the flags go in as the
            // strings "true" and not as booleans.
            val body = hashMapOf("appId" to DeviceInfoProvider.instance.getAppFlavor())
            if (needUserAgreement) body["appUserAgreement"] = "true"
            if (needPrivacy) body["privacyPolicy"] = "true"
            // Nothing here closes the screen on failure, so the user stays on the last page and
            // can tap agree again.
            launchAndCollect(true, { mViewModel.submitPolicy(body) }) {
                onSuccess {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        private const val NEED_USER_AGREEMENT = "need_user_agreement"
        private const val NEED_PRIVACY = "need_privacy"

        /**
         * Callers build the intent here so that the extra keys match the private constants that
         * init reads.
         */
        fun createIntent(context: Context, needUserAgreement: Boolean, needPrivacy: Boolean): Intent =
            Intent(context, PrivacyPolicyWebViewActivity::class.java)
                .putExtra(NEED_USER_AGREEMENT, needUserAgreement)
                .putExtra(NEED_PRIVACY, needPrivacy)
    }
}
