/*
 * Sleep history tabs with sharing. The title bar's right icon posts an event carrying the current
 * pager position, a tab answers through the shared SleepViewModel, and the observer here opens a
 * share dialog. The user's choice then goes to share, which sends the dialog's own capture either
 * straight to a social app or to a saved file first.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.BitmapUtils
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.logTag
import com.brarivia.manager.OnShareResultListener
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.viewmodel.SleepViewModel
import org.greenrobot.eventbus.EventBus
import share.ShareManager

/**
 * Sleep history (SleepViewModel), opened from the sleep card. The share button asks the shown tab
 * for a screenshot (SleepScreenshotEvent; the tab hands it back through bitmapLive) and offers it
 * in the share sheet.
 */
class SleepDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_sleep_details, StringResources.home_sleep) {

    /**
     * The tab fragments must use this same activity-scoped instance; otherwise their bitmap never
     * reaches the observer below.
     */
    private val viewModel: SleepViewModel by viewModels()

    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> SleepDetailsDayFragment.newInstance(title)
        1 -> SleepDetailsWeekFragment.newInstance(title)
        2 -> SleepDetailsMonthFragment.newInstance(title)
        else -> SleepDetailsYearFragment.newInstance(title)
    }

    override fun init() {
        // The base init must run first, because it sets the title and creates the pager whose
        // currentItem the share click reads.
        super.init()
        val titleBar = findViewById<TitleBarLayout>(R.id.titleBar)
        titleBar.setRightIcon(R.drawable.ic_nav_share)
        titleBar.setOnRightClickListener {
            // currentItem is the tab index from 0 to 3, so each tab can tell from the event
            // whether it is the one on screen.
            EventBus.getDefault().post(SleepScreenshotEvent(findViewById<ViewPager2>(R.id.viewPager).currentItem))
        }
        viewModel.bitmapLive.observe(this) { bitmap ->
            if (bitmap == null || supportFragmentManager.findFragmentByTag(SHARE_TAG) != null) return@observe
            // Clearing the value before showing the dialog means a later re-observe, for example
            // after a configuration change, does not reopen the dialog with the old bitmap. The
            // null check and the SHARE_TAG lookup above also stop dialogs from stacking.
            viewModel.bitmapLive.value = null
            val dialog = SleepShareDialog.getInstance(UserInfoManager.getInstance().loadUserInfo(), bitmap, true)
            dialog.setItemClickListener { model -> share(dialog, model) }
            dialog.show(supportFragmentManager, SHARE_TAG)
        }
    }

    /**
     * The sheet's image handed to the chosen target: a social app, the system share (the file saved
     * as a PNG first) or the gallery (10).
     */
    private fun share(dialog: SleepShareDialog, model: ShareModel) {
        // The shared image is captured from the dialog, not taken from bitmapLive. The file name
        // is built even for the types that never write a file.
        val bitmap = dialog.captureShareBitmap()
        val path = dialog.buildShareFileName()
        val share = ShareManager.getInstance()
        // Types 1 to 5 pass the bitmap in memory. Every other type saves it to path first and does
        // nothing more if saving fails. Types 7 to 10 then pick a file route, and 6 or any
        // unlisted type goes to shareFileOther.
        when (model.type) {
            1 -> share.shareBitmapToSession(bitmap, shareResult)
            2 -> share.shareBitmapToTimeline(bitmap, shareResult)
            3 -> share.shareBitmapToQq(bitmap, shareResult)
            4 -> share.shareBitmapToQzone(bitmap, shareResult)
            5 -> share.shareBitmapToWeibo(bitmap, shareResult)
            else -> if (BitmapUtils.saveBitmap(bitmap, path)) when (model.type) {
                7 -> share.shareFileToPackage(path, ShareManager.FACEBOOK, shareResult)
                8 -> share.shareFile(path, shareResult)
                9 -> share.shareFileDirect(path)
                // Only the gallery branch dismisses the dialog here; the other targets leave it
                // open.
                10 -> {
                    BitmapUtils.notifyGallery(this, path)
                    dialog.dismiss()
                }
                else -> share.shareFileOther(path, shareResult)
            }
        }
    }

    /**
     * One listener serves every target. Success is ignored and a failure is only logged, so the
     * user gets no message from this code.
     */
    private val shareResult = object : OnShareResultListener {
        override fun onSuccess() {}

        override fun onFailed(e: Exception) {
            LogUtil.d(logTag(this@SleepDetailsActivity), "share failed: ${e.message}")
        }
    }

    companion object {
        private const val SHARE_TAG = "sleep_share"
    }
}
