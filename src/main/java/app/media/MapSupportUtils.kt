/*
 * Reports whether Google Play services can be used on the device; isSupported runs the same check.
 */
package app.media

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * 是否可用谷歌地图：设备上要有可用的 Google Play 服务
 */
object MapSupportUtils {

    @JvmStatic
    fun isGoogleServiceAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isSupported(context: Context): Boolean = isGoogleServiceAvailable(context)
}
