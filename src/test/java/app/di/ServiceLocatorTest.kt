/*
 * Runs under Robolectric and checks that the SettingComponent found through ServiceLocator returns
 * the data stored on the connected WatchRun. The test puts a DeviceInfo and a BatteryInfo under
 * fixed keys, requests each through generateParams, and compares a few fields.
 */
package app.di

import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.setting.BatteryInfoRequest
import com.hihonor.btapi.component.setting.DeviceInfoRequest
import com.hihonor.btapi.component.setting.SettingComponent
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.DeviceInfo
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app reads the linked watch's device info, serial and battery through the service locator. */
@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun deviceInfoSerialAndBatteryComeFromTheLinkedWatch() {
        // Utils.init runs first so that any code under test going through Utils has an
        // application.
        Utils.init(RuntimeEnvironment.getApplication())
        val watch = WatchRun.connected()
        watch.put("deviceInfo", DeviceInfo(watch.address, "W7", "2.0.14", "V1.0.100123", "SN-77"))
        watch.put("batteryInfo", BatteryInfo(64, 1, 0))

        val settings = ServiceLocator.getService(SettingComponent::class.java)
        // Only deviceVersion and serialNumber are checked below, so the other DeviceInfo arguments
        // can be any value.
        val info = settings.getDeviceInfo(settings.generateParams(DeviceInfoRequest::class.java)).data
        assertEquals("2.0.14", info.deviceVersion)
        assertEquals("SN-77", info.serialNumber)
        val battery = settings.getBatteryInfo(settings.generateParams(BatteryInfoRequest::class.java)).data
        assertEquals(64, battery.percent)
    }
}
