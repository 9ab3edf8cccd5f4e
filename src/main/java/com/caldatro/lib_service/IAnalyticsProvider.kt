package com.caldatro.lib_service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/** Page analytics (which screens are opened, and for how long); exposed through ARouter. */
interface IAnalyticsProvider : IProvider {
    fun onPageStart(context: Activity, packageName: String)

    fun onPageEnd(context: Activity, packageName: String)

    fun onPagePause(context: Activity, packageName: String)

    fun onPageResume(context: Activity, packageName: String)

    fun onPageStayDuration(context: Activity, packageName: String, enterTime: Long, exitTime: Long)
}
