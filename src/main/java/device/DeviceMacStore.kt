package device

import preferences.AppPreferences

/**
 * The address of the watch the app reconnects to ("last_connect_mac"), dropped when that watch is
 * let go so no reconnect is tried to it.
 */
object DeviceMacStore {

    @JvmStatic
    fun remove(mac: String?) {
        if (mac != null && mac == AppPreferences.getString("last_connect_mac", "")) {
            AppPreferences.remove("last_connect_mac")
        }
    }
}
