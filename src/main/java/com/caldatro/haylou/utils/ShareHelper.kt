/*
 * Builds the ordered share list on each call by asking the package manager for each social app;
 * each ShareModel pairs a numeric code with its icon.
 */
package com.caldatro.haylou.utils

import android.content.Context
import android.content.pm.PackageManager
import com.caldatro.haylou.bean.ShareModel
import res.DrawableIds
import share.ShareManager

/** The share targets a dialog offers: the social apps this phone has, then system share and save. */
object ShareHelper {

    @JvmStatic
    fun getShareModels(context: Context): List<ShareModel> {
        val models = mutableListOf<ShareModel>()
        // One installed app adds two entries, codes 1 and 2, each with its own icon.
        if (isInstalled(context, ShareManager.WECHAT)) {
            models += ShareModel(1, DrawableIds.share_ic_wechat)
            models += ShareModel(2, DrawableIds.share_ic_moments)
        }
        if (isInstalled(context, ShareManager.QQ)) models += ShareModel(3, DrawableIds.share_ic_qq)
        if (isInstalled(context, ShareManager.WEIBO)) models += ShareModel(5, DrawableIds.share_ic_weibo)
        if (isInstalled(context, ShareManager.FACEBOOK)) models += ShareModel(7, DrawableIds.share_ic_facebook)
        // Codes 8 and 10 are added on every call, so with no social app installed the list holds
        // just these two.
        models += ShareModel(8, DrawableIds.share_ic_more)
        models += ShareModel(10, DrawableIds.share_ic_save)
        return models
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the phone lacks, which maps to
     * false.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
