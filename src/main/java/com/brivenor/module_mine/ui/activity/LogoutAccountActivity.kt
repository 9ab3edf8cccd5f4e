/*
 * Asks the server to delete the account when the button is tapped. Only once that succeeds does it
 * clear the local session and open login, so nothing local is cleared when the call does not
 * succeed.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_mine.R
import com.brivenor.module_mine.viewmodel.LogoutViewModel
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenManager
import org.greenrobot.eventbus.EventBus
import preferences.AppPreferences

/**
 * 注销账号: deletes the account on the server, sets the watch's sport goals back to their
 * defaults, clears what this phone keeps of the account and goes back to login.
 */
class LogoutAccountActivity : BaseActivity(R.layout.mine_activity_logout_account) {

    private val mViewModel: LogoutViewModel by viewModels()

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(R.string.mine_logout_account), ITitleBarLayout.POSITION.LEFT)
        findViewById<TextView>(R.id.tvTitleTips).text = getString(R.string.mine_account_logout_tips)

        mViewModel.logoutResult.observeState(this) {
            onSuccess {
                mViewModel.updateWatchTarget(true)
                showToast(getString(R.string.mine_logout_account_success))
                // The token is set empty and then cleared; after that the database tables, watch
                // data, app preferences and shared preferences are wiped in turn.
                TokenManager.update("")
                TokenManager.clear()
                LocalDataSource.dropAllTable()
                WatchDataHelper.clearWatchData()
                AppPreferences.reset()
                AppPreferences.clear()
                SpUtils.clear()
                // The event lets open screens such as MineFragment redraw their profile, and the
                // cached user is set to null right after.
                EventBus.getDefault().post(UserInfoUpdateEvent())
                UserInfoManager.getInstance().setUserInfo(null)
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back
                // cannot return to the signed-out screens.
                ARouter.getInstance().build("/login/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            }
        }
        findViewById<TextView>(R.id.btn_logout).setOnClickListener {
            mViewModel.logout()
        }
    }
}
