package com.caldatro.lib_common.base

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills an activity's @Autowired fields from the extras it was started with (ARouter).
 */
class ActivityInjector {
    fun inject(activity: Activity) {
        ARouter.getInstance().inject(activity)
    }
}
