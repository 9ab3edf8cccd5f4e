/*
 * Forwards page and analytics events to whatever engine UmengEngineHolder holds at the moment of
 * each call. Every method fetches the engine again and does nothing when it is null, so events
 * sent before an engine is set are dropped rather than queued. ARouter finds this class through
 * its route path.
 */
package com.caldatro.hayloufun.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_service.IAnalyticsProvider
import app.umeng.UmengEngineHolder

@Route(path = "/Analytics/service")
class AnalyticsImpl : IAnalyticsProvider {

    override fun init(context: Context?) {
        // A null context skips initialisation entirely, and the engine is left uninitialised.
        context?.let { UmengEngineHolder.getInstance().getEngine()?.initEngine(context) }
    }

    override fun onPageStart(context: Activity, packageName: String) {
        UmengEngineHolder.getInstance().getEngine()?.onPageStart(context, packageName)
    }

    override fun onPageEnd(context: Activity, packageName: String) {
        UmengEngineHolder.getInstance().getEngine()?.onPageEnd(context, packageName)
    }

    override fun onPagePause(context: Activity, packageName: String) {
        UmengEngineHolder.getInstance().getEngine()?.onPagePause(context, packageName)
    }

    override fun onPageResume(context: Activity, packageName: String) {
        UmengEngineHolder.getInstance().getEngine()?.onPageResume(context, packageName)
    }

    override fun onPageStayDuration(
        context: Activity,
        packageName: String,
        enterTime: Long,
        exitTime: Long
    ) {
        UmengEngineHolder.getInstance().getEngine()?.onPageStayDuration(context, packageName, enterTime, exitTime)
    }
}
