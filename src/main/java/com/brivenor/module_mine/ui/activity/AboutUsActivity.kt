/*
 * Shows the about screen: the app version, links that open policy pages in WebViewActivity with
 * common URL params added, and a route to the open-source license screen. Tapping the logo counts
 * taps toward opening TestBleEventActivity. The withdraw-consent row opens a confirm dialog.
 * Confirming sends a request through MineViewModel, and only the agree result resets two SpUtils
 * keys, wipes local data and closes the app.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityAboutBinding
import com.brivenor.module_mine.viewmodel.MineViewModel
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.ui.TestBleEventActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlParamsUtils
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.TokenManager
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.launchAndCollect
import app.help.HelpUrls
import preferences.AppPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AboutUsActivity :BaseActivity(R.layout.mine_activity_about) {

    private val mBinding:MineActivityAboutBinding by viewBinding()
    private val mPrivacyPolicyViewModel: MineViewModel by viewModels()

    /**
     * Logo taps in the current series; it returns to 0 on the sixth tap.
     */
    private var count = 0
    /**
     * Time of the first tap in the series, used to limit the series to 3000 ms.
     */
    private var lasTime = 0L
    override fun init() {
        mBinding.ivAppLogo.setOnClickListener {
            // Only the first tap of a series records the start time, so the time window is
            // measured from that first tap, not the latest one.
            if(count == 0){
                lasTime = System.currentTimeMillis()
            }
            count++
            if (AppConfig.isInitialized()||(count > 5 && (System.currentTimeMillis() - lasTime) <= 3000)){
                TestBleEventActivity.startBy(this)
            }
            // The count resets after the sixth tap whether or not the window was met, so a slow
            // series starts over from zero.
            if(count>5){
                count = 0
            }
        }
        mBinding.titleBar.setTitle(getString(R.string.mine_about_us), ITitleBarLayout.POSITION.LEFT)
        // The token is appended only when AppConfig is initialized and the token is non-empty.
        // Otherwise the text is just versionName_versionCode.
        mBinding.tvAppVer.text = if (AppConfig.isInitialized() && AppConfig.userToken.isNotEmpty()){
            "${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()} (${AppConfig.userToken})"
        }else{
            "${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()}"
        }
        mBinding.rlSportTips.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this,
                getString(R.string.mine_sport_tip),UrlParamsUtils.appendCommonParams(HelpUrls.sportsRiskNoticeUrl())
            )
        }
        mBinding.rlUserAgreement.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this,
                getString(R.string.mine_user_agreement),UrlParamsUtils.appendCommonParams(HelpUrls.userAgreementUrl())
            )
        }
        mBinding.rlPrivacyAgreement.setOnClickListener {
            WebViewActivity.openUrlWithParams(
                this,
                getString(R.string.mine_privacy_agreement),UrlParamsUtils.appendCommonParams(HelpUrls.privacyPolicyUrl())
            )
        }
        mBinding.rlWithdrawalConsent.setOnClickListener {
            showCommonDialog()
        }
        mBinding.rlOpenSourceLicense.setOnClickListener {
            OpenSourceLicenseActivity.start(this)
        }

    }

    /**
     * 登出
     */
    private fun logout() {
        // Clears the token, every database table, cached watch data and preferences before
        // anything is broadcast, so listeners see an empty state.
        resetDevice()
        TokenManager.setToken("")
        TokenManager.clear()
        LocalDataSource.dropAllTable()
        WatchDataHelper.clearWatchData()
        AppPreferences.reset()
        AppPreferences.clear()
        // Listeners receive the update event after the cached user info is set to null.
        UserInfoManager.instance.setUserInfo(null)
        EventBus.getDefault().post(UserInfoUpdateEvent())
        // Finishes every activity before the process exit, so no screen holding old state is left
        // in the back stack.
        ActivityUtils.finishAllActivities()
        AppUtils.exitApp()
    }

    /**
     * 重置设备
     */
    private fun resetDevice() = appScope().launch(Dispatchers.IO) {
    }

    /**
     * Built on first use and then reused. It is not cancelable, so only its buttons dismiss it.
     * The cancel listener does nothing.
     */
    private var commonDialog: CommonDialog? = null
    private fun showCommonDialog() {
        if (commonDialog == null) {
            commonDialog = CommonDialog.CommonDialogBuilder(this)
                .setTitle(R.string.mine_withdrawal_title)
                .setMessage(R.string.mine_withdrawal_content)
                .setConfirmText(R.string.mine_quit)
                .setCancelable(false)
                .setOnConfirmListener {
                    withdrawReadingAppDocument()
                }
                .setOnCancelListener {

                }
                .build()
        }
        commonDialog?.show()
    }

    private fun withdrawReadingAppDocument() {
        // On agree, the two SpUtils keys are reset before logout. A failure or a cancel is only
        // logged, so the user's data and session stay as they are.
        launchAndCollect(true, {
            mPrivacyPolicyViewModel.fetchPrivacyPolicy()
        }) {
            onAgree {
                SpUtils.put("last_req_privacy_policy",0)
                SpUtils.put("notFirstInstall",false)
                logout()
            }
            onFailed { code, msg ->
                LogUtil.i(TAG,"获取文档onFailed$code $msg")
            }
            onCancel {
                LogUtil.i(TAG,"获取文档onFailed$$it")
            }
        }
    }
}
