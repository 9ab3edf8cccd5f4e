/*
 * Shows a web page of background-running setup steps, with a loading progress bar, a button that
 * opens the device's own settings for the permission named by the flag, and a confirmation dialog
 * on leaving. The companion start builds the launch Intent with the title, the URL with flag
 * parameters appended, the flag and the index. init reads these back, loads the page and wires the
 * buttons. Back, the title bar's left button and the finish button all open one dialog, whose
 * buttons set a result with the index and a done/not-done flag before closing.
 */
package com.caldatro.haylou.ui.bg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.databinding.AcBgSettingWebBinding
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBinding
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.brarivia.lib_base.ui.BaseActivity
import app.res.strings.LayoutIds
import me.jessyan.autosize.internal.CancelAdapt

class BgSettingWebViewActivity : BaseActivity(0), CancelAdapt {


    private lateinit var mBinding: AcBgSettingWebBinding

    /**
     * The caller's position, echoed back in the result; stays -1 when the launch intent has no
     * "index" extra.
     */
    var fromIndex = -1

    private fun initWebView(url: String) {
        val settings: WebSettings = mBinding.webView.settings
        settings.setGeolocationEnabled(false)
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.setAllowFileAccess(false)
        settings.setAllowContentAccess(false)
        settings.savePassword = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mBinding.webView.removeJavascriptInterface("accessibility")
        mBinding.webView.removeJavascriptInterface("accessibilityTraversal")

        // An empty WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        mBinding.webView.webViewClient = object : WebViewClient() {}
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress callbacks can still arrive after the activity starts closing, when its
                // views should no longer be touched.
                if (isDestroyed) {
                    return
                }
                if (isFinishing) {
                    return
                }
                try {
                    if (newProgress >= 100) {
                        mBinding.pbWeb.setVisibility(View.GONE)
                    } else {
                        mBinding.pbWeb.setVisibility(View.VISIBLE)
                    }

                    // Stops the bar moving backwards within one load but lets a new load restart
                    // it after the last reached 100: at 60, a report of 40 is ignored; at 100, a
                    // report of 10 sets it to 10.
                    if (newProgress >= mBinding.pbWeb.getProgress() || mBinding.pbWeb.getProgress() >= 100) {
                        mBinding.pbWeb.setProgress(newProgress)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.loadUrl(url)
    }

    private fun showSettingDialog() {
        mExitDialog.showDialog(supportFragmentManager)
    }


    /**
     * Built on first show and reused by every later showDialog call.
     */
    private val mExitDialog by lazy {
        BaseDialogFragment<CommonDialogRunBgSettingBinding>(
            LayoutIds.common_dialog_run_bg_setting, true,
            CommonDialogRunBgSettingBinding::bind
        ) { dialog ->
            tvRunBgSettingUnfinish.setOnClickListener {
                val intent = Intent()
                intent.putExtra("index", fromIndex)
                intent.putExtra("action", false)
                // -1 is Activity.RESULT_OK, so both buttons return this code; the "action" extra
                // tells the caller whether setup was finished.
                setResult(-1, intent)
                finish()
            }
            tvRunBgSettingFinish.setOnClickListener {
                intent.putExtra("index", fromIndex)
                intent.putExtra("action", true)
                setResult(-1, intent)
                dialog.dismiss()
                finish()
            }
        }
    }

    override fun init() {
        mBinding = AcBgSettingWebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        try {
            var url = intent.getStringExtra("url") ?: ""
            val title = intent.getStringExtra("title") ?: ""
            val flag = intent.getStringExtra("flag") ?: ""

            fromIndex = intent.getIntExtra("index", -1)

            LogUtils.e(TAG, "url =  $url")
            // The "CLEAN_TITLE" flag hides the jump-to-settings button; any other value, including
            // a missing flag, shows it.
            if (flag == "CLEAN_TITLE") {
                mBinding.tvGoSetting.setGone()
            } else {
                mBinding.tvGoSetting.setVisible()
            }
            mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
            initWebView(url)
            mBinding.titleBar.setOnLeftClickListener {
                showSettingDialog()
            }

            mBinding.tvGoSetting.setOnClickListener {
                // The upper-cased brand selects the BgPermissionFactory; the model and the
                // permission that changePermission derives from the flag go to settingActivity.
                DeviceInfoProvider
                    .run {
                        BgPermissionFactory(
                            this.getBrandUpper()
                        ).settingBgPermission()
                            .settingActivity(this.getModel2(), changePermission(flag))
                    }
            }

            mBinding.tvFinishSetting.setOnClickListener {
                showSettingDialog()
            }
        } catch (ignored: Exception) {
            finish()
        }
    }

    /**
     * Back does not close the screen directly; it goes through the same dialog as the other exits.
     */
    override fun onBackPressed() {
        showSettingDialog()
    }


    companion object {
        const val TAG = "BgRunSettingWebViewActivity"

        /**
         * Only builds the Intent; the caller must start it, for a result if it needs the index and
         * action back.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            title: String,
            url: String,
            flag: String,
            index: Int
        ) = Intent(activity, BgSettingWebViewActivity::class.java).apply {
            putExtra(
                "title",
                title
            )
            // The URL is stored with flag-based parameters already appended, so init loads it
            // unchanged.
            putExtra(
                "url",
                UrlParamsUtils.appendItemParams(url, flag)
            )
            putExtra("flag", flag)
            putExtra("index", index)
        }
    }
}
