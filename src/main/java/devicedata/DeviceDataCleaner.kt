package devicedata

import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.lib_common.bean.WatchDataHelper

/** Clears what the app keeps about one watch: its database rows (by MAC) and its stored watch info. */
object DeviceDataCleaner {
    @JvmStatic
    fun clear(mac: String?) {
        LocalDataSource.clearDataByBleMac(mac)
        WatchDataHelper.clearWatchData(true)
    }
}
