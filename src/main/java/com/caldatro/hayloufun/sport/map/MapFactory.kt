/*
 * Chooses the map implementation for an activity. GGMap is returned only when AppConfig.isEnabled
 * is true and MapSupportUtils reports support for that activity; otherwise GDMap is returned.
 */
package com.caldatro.hayloufun.sport.map

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.media.MapSupportUtils
import com.caldatro.lib_common.utils.AppConfig

/**
 * 工厂类，用来创建相应的地图类
 */
object MapFactory {

    var floatLiveData: MutableLiveData<Float> = MutableLiveData()

    fun createMap(activity: Activity, lifecycle: Lifecycle?): IMap {
        return if (AppConfig.isEnabled) {
            if (MapSupportUtils.isSupported(activity)) {
                GGMap(activity, lifecycle)
            } else {
                // Both fallback branches return GDMap, so it is chosen when either check fails.
                GDMap(activity, lifecycle)
            }
        } else {
            GDMap(activity, lifecycle)
        }
    }
}
