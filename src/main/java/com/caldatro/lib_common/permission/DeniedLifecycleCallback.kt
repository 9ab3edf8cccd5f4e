package com.caldatro.lib_common.permission

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered on an activity that has sent the user to a settings page: when the activity is back
 * in front, it runs onBack once and unregisters itself.
 */
class DeniedLifecycleCallback(private val onBack: () -> Unit) : Application.ActivityLifecycleCallbacks {
    private var left = false

    override fun onActivityPaused(activity: Activity) {
        left = true
    }

    override fun onActivityResumed(activity: Activity) {
        if (!left) return
        activity.unregisterActivityLifecycleCallbacks(this)
        onBack()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
