package bluetooth

import android.bluetooth.BluetoothAdapter
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.BoundedDeviceTable
import preferences.AppPreferences

/** Whether Bluetooth is on, and which watch the user has bound. */
object BluetoothStateChecker {

    /** The watch last connected (its address is kept as "last_connect_mac"), else the first bound one. */
    @JvmStatic
    fun getBoundedWatch(): BoundedDeviceTable? {
        val dao = AppDatabase.getInstance().boundedDeviceDao()
        return dao.getBoundDeviceByMac1(AppPreferences.getString("last_connect_mac", ""))
            ?: dao.getAll().firstOrNull()
    }

    @JvmStatic
    fun isBluetoothOn(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    @JvmStatic
    fun isBluetoothEnabled(): Boolean = isBluetoothOn()
}
