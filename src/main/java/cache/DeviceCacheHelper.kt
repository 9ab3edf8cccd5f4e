package cache

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * The per-device object stores (ObjectCache, one per cache id, the device's MAC): remove drops
 * everything one device kept.
 */
object DeviceCacheHelper {

    fun remove(mac: String) {
        Utils.getApp().getSharedPreferences("cache_$mac", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
