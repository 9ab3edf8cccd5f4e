/*
 * Draws the profile card from the cached user info and opens the menu's screens on tap. The card
 * is redrawn when the view is set up, on every resume and whenever a UserInfoUpdateEvent arrives,
 * so edits made on other screens show without reopening the tab. The EventBus registration made in
 * init is dropped in onDestroyView.
 */
package com.brivenor.module_mine.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.module_mine.R
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.WebViewActivity
import app.help.HelpUrls
import imaging.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的: the profile card (avatar, nickname, goals) and the menu: personal info, my goals, help and
 * feedback, settings, about. HomeActivity's third tab.
 */
class MineFragment : BleStateFragment(R.layout.mine_fragment_mine) {

    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        val view = requireView()
        view.findViewById<View>(R.id.rlUserInfo).setOnClickListener { open(PersonalInfoActivity::class.java) }
        view.findViewById<View>(R.id.rlMyTarget).setOnClickListener { open(MyTargetActivity::class.java) }
        view.findViewById<View>(R.id.rlSetting).setOnClickListener { open(SettingActivity::class.java) }
        view.findViewById<View>(R.id.rlAbout).setOnClickListener { open(AboutUsActivity::class.java) }
        view.findViewById<View>(R.id.rlFeedback).setOnClickListener {
            // Help and feedback is a web page rather than an activity of this module, opened under
            // its title string.
            WebViewActivity.openUrlWithParams(requireActivity(), getString(R.string.mine_feedback), HelpUrls.feedbackTypesListUrl())
        }
        showUserInfo()
    }

    override fun onResume() {
        super.onResume()
        showUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        // Runs on the main thread, as the view code below needs, and a missing view skips the
        // redraw.
        if (view != null) showUserInfo()
    }

    private fun showUserInfo() {
        val view = view ?: return
        val userInfo = UserInfoManager.getInstance().loadUserInfo()
        // With no cached user, the nickname is empty and the avatar falls back to the girl image,
        // since only sex 1 picks the boy image.
        view.findViewById<TextView>(R.id.tvNickname).text = userInfo?.nickName ?: ""
        // The goal falls back to the default when none is set. A goal of 8000 reads "8000", then a
        // space and the mine_unit_step text.
        view.findViewById<TextView>(R.id.tvTarget).text =
            "${UserInfoManager.getInstance().stepTargetOrDefault} ${getString(R.string.mine_unit_step)}"
        ImageLoader.load(
            view.findViewById<ImageView>(R.id.ivAvatar), userInfo?.avatar,
            if (userInfo?.sex == 1) R.mipmap.common_photo_boy else R.mipmap.common_photo_girl
        )
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
