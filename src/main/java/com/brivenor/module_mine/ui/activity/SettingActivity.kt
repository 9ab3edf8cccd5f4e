/*
 * Shows the settings screen: a title, a masked summary of how the user logged in, rows that open
 * the account, third-party service and preference screens, and a logout button. The login summary
 * is built from the stored login type and account, masking phone numbers and the local part of
 * email addresses. Logout, after a confirm dialog, wipes tokens, database tables and stored
 * preferences, refills a few keys with empty strings, notifies listeners over EventBus and opens
 * the login route in a fresh task.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivitySettingBinding
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.lib_common.utils.LogUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenManager
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.AppPreferences
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 设置页面
 */
class SettingActivity : BaseActivity(R.layout.mine_activity_setting) {

    private val mBinding: MineActivitySettingBinding by viewBinding(MineActivitySettingBinding::bind)

    override fun init() {
        initView()
    }

    /**
     * Compares the stored login type with upper-case names, so a lower-case value such as phone,
     * or a missing value, falls to else and yields an empty string. Phone and email use the masked
     * stored account, while the social types use the cached user's nickname.
     */
    private fun getLoginTypeTextValue(): String {
        // Logs the raw stored value before matching, which helps when the summary comes out empty.
        val tip = "LOGIN_TYPE::" + SpUtils.getString("login_type")
        LogUtil.debugWithTag(logTag(), tip)
        return when (SpUtils.getString("login_type")) {
            "phone".uppercase(Locale.ROOT) -> {
                getString(R.string.mine_phone_login_type, getStarPhone(SpUtils.getString("account") ?: "")
                )
            }

            "mail".uppercase(Locale.ROOT) -> {
                getString(
                    R.string.mine_email_login_type, getStarEmail(SpUtils.getString("account") ?: "")
                )
            }

            "qq".uppercase(Locale.ROOT) -> {
                getString(
                    R.string.mine_qq_login_type, UserInfoManager.getInstance().loadUserInfo()?.nickName

                )
            }

            "wechat".uppercase(Locale.ROOT) -> {
                getString(
                    R.string.mine_wechat_login_type, UserInfoManager.getInstance().loadUserInfo()?.nickName
                )
            }

            "twitter".uppercase(Locale.ROOT) -> {
                getString(
                    R.string.mine_twitter_login_type, UserInfoManager.getInstance().loadUserInfo()?.nickName
                )
            }

            "facebook".uppercase(Locale.ROOT) -> {
                getString(
                    R.string.mine_facebook_login_type, UserInfoManager.getInstance().loadUserInfo()?.nickName
                )
            }

            else -> {
                ""
            }
        }
    }

    private fun initView() {
        mBinding.titleBar.setTitle(
            getString(R.string.mine_setting), ITitleBarLayout.POSITION.LEFT
        )
        // Any exception while building the text, such as an email account without an @, hides the
        // label but keeps its space in the layout.
        try {
            mBinding.tvLoginType.text = getLoginTypeTextValue()
        } catch (e: Exception) {
            mBinding.tvLoginType.visibility = View.INVISIBLE
        }
        mBinding.rlAccount.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity, AccountAndSecurityActivity::class.java
                )
            )
        }
        mBinding.rlThirdService.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity, ThirdServiceActivity::class.java
                )
            )
        }
        mBinding.rlPreferenceSetting.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity, PreferenceSettingActivity::class.java
                )
            )
        }

        // On confirm the steps run in this order: token, database and preferences are wiped, and
        // SpUtils.clear runs before clearData so the five keys end up present but empty. Then the
        // update event is posted, the cached user is set to null, and the login route opens with
        // CLEAR_TASK and NEW_TASK so no earlier screen stays on the back stack.
        mBinding.btnLogout.setOnClickListener {
            DialogUtil.createAndShowDialog(
                this@SettingActivity,
                getString(R.string.mine_logout),
                getString(R.string.mine_logout_tips),
                onConfirm = {
                    resetDevice()
                    TokenManager.update("")
                    TokenManager.clear()
                    // 退出登录时 清除所有数据库
                    LocalDataSource.dropAllTable()
                    WatchDataHelper.clearWatchData()

                    AppPreferences.reset()
                    AppPreferences.clear()

                    SpUtils.clear()
                    // 清除相关存储的内容
                    clearData()
                    EventBus.getDefault().post(UserInfoUpdateEvent())

                    UserInfoManager.getInstance().setUserInfo(null)
                    ARouter.getInstance().build("/login/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
            )
        }
    }
    /**
     * Writes empty strings rather than removing keys, and is called after SpUtils.clear during
     * logout.
     */
    internal fun clearData() {
        SpUtils.putString("country_domain", "")
        SpUtils.putString("use_guide_url", "")
        SpUtils.putString("h5_domain", "")
        SpUtils.putString("account", "")
        SpUtils.putString("countryCode", "")
    }

    /**
     * Starts a coroutine on appScope with Dispatchers.IO and returns its Job; the logout handler
     * does not wait for it.
     */
    internal fun resetDevice(): Job {
        return appScope().launch(Dispatchers.IO) {
        }
    }

    /**
     * With 7 or more characters it keeps the first 3 and last 4, e.g. 13812345678 gives
     * 138****5678. Shorter input splits at half the length, e.g. 12345 gives 12****345, and an
     * empty account gives ****.
     */
    private fun getStarPhone(phone: String): String {
        return if (phone.length >= 7) {
            "${phone.subSequence(0, 3)}****${
                phone.subSequence(
                    phone.length - 4, phone.length
                )
            }"
        } else {
            "${phone.substring(0, phone.length / 2)}****${
                phone.substring(
                    (phone.length / 2), phone.length
                )
            }"
        }
    }

    private fun getStarEmail(str: String): String {
        val first = str.split("@")[0]
        val star = if (first.length >= 6) {
            "${first.subSequence(0, 3)}****${
                first.subSequence(
                    first.length - 3, first.length
                )
            }"
        } else {
            "${first.substring(0, first.length / 2)}****${
                first.substring(
                    (first.length / 2), first.length
                )
            }"
        }
        // Only the text between the first and second @ is kept as the domain; with no @ the index
        // 1 lookup throws, which initView catches.
        return "$star@${str.split("@")[1]}"
    }
}
