package com.caldatro.module_home.view.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.haylou.bean.ShareModel
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.BitmapUtils
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.lib_common.ktx.FileUriUtils
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_home.viewmodel.SleepViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Sleep history (SleepViewModel), opened from the sleep card. The share button asks the shown tab
 * for a screenshot (SleepScreenshotEvent; the tab hands it back through bitmapLive) and offers it
 * in the share sheet.
 */
class SleepDetailsActivity : HealthDetailsTabActivity(LayoutIds.activity_sleep_details, StringResources.home_sleep) {

    private val viewModel: SleepViewModel by viewModels()

    override fun createTab(index: Int, title: String): Fragment = when (index) {
        0 -> SleepDetailsDayFragment.newInstance(title)
        1 -> SleepDetailsWeekFragment.newInstance(title)
        2 -> SleepDetailsMonthFragment.newInstance(title)
        else -> SleepDetailsYearFragment.newInstance(title)
    }

    override fun init() {
        super.init()
        val titleBar = findViewById<TitleBarLayout>(R.id.titleBar)
        titleBar.setRightIcon(R.drawable.ic_nav_share)
        titleBar.setOnRightClickListener {
            EventBus.getDefault().post(SleepScreenshotEvent(findViewById<ViewPager2>(R.id.viewPager).currentItem))
        }
        viewModel.bitmapLive.observe(this) { bitmap ->
            if (bitmap == null || supportFragmentManager.findFragmentByTag(SHARE_TAG) != null) return@observe
            viewModel.bitmapLive.value = null
            val dialog = SleepShareDialog.getInstance(UserInfoManager.getInstance().loadUserInfo(), bitmap, true)
            dialog.setItemClickListener { model -> share(dialog, model) }
            dialog.show(supportFragmentManager, SHARE_TAG)
        }
    }

    /** The sheet's image, saved as a PNG, saved to the gallery (10) or handed to the chosen app or the chooser. */
    private fun share(dialog: SleepShareDialog, model: ShareModel) {
        val path = dialog.buildShareFileName()
        if (!BitmapUtils.saveBitmap(dialog.captureShareBitmap(), path)) return
        if (model.type == 10) {
            BitmapUtils.notifyGallery(this, path)
            dialog.dismiss()
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileUriUtils.toUri(this, File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(if (model.packageName != null) send.setPackage(model.packageName) else Intent.createChooser(send, null))
    }

    companion object {
        private const val SHARE_TAG = "sleep_share"
    }
}
