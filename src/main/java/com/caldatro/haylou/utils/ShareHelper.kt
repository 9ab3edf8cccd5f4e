package com.caldatro.haylou.utils

import android.content.Context
import android.content.pm.PackageManager
import com.caldatro.haylou.R
import com.caldatro.haylou.bean.ShareModel

/**
 * The share targets a share sheet offers: the social apps installed on the phone, then "other
 * apps" (the system chooser) and "save to the gallery", always.
 */
object ShareHelper {

    private val appTargets = listOf(
        ShareModel(1, R.drawable.icon_share_wechat, "com.tencent.mm"),
        ShareModel(2, R.drawable.icon_share_moments, "com.tencent.mm"),
        ShareModel(3, R.drawable.icon_share_qq, "com.tencent.mobileqq"),
        ShareModel(4, R.drawable.icon_share_qqzone, "com.tencent.mobileqq"),
        ShareModel(5, R.drawable.icon_share_microblog, "com.sina.weibo"),
        ShareModel(7, R.drawable.icon_share_facebook, "com.facebook.katana"),
        ShareModel(8, R.drawable.icon_share_instagram, "com.instagram.android"),
        ShareModel(9, R.drawable.icon_share_twitter, "com.twitter.android")
    )

    @JvmStatic
    fun getShareList(context: Context): List<ShareModel> =
        appTargets.filter { isInstalled(context, it.packageName!!) } +
            ShareModel(6, R.drawable.icon_share_other) + ShareModel(10, R.drawable.icon_share_download)

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
