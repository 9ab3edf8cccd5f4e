/*
 * Builds WatchConfig flags in two ways. The first calls coverToWatchConfig on a hand-made list of
 * service ids and their command ids. The second calls NadalWatchControlHelper.getWatchFunConfigure
 * against a watch from WatchRun whose supportService and supportCommand values the test sets. The
 * second path must also write its result into WatchDataHelper.watchData.watchConfig. That object
 * is global, so the test restores the previous value afterwards.
 */
package app.support

import app.di.ServiceLocator
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.google.gson.Gson
import com.hihonor.btapi.constants.ServiceIds
import com.hihonor.btapi.service.DeviceService
import com.yc.nadalsdk.bean.SupportCommand
import com.yc.ute.WatchRun
import com.yc.ute.impl.device.DeviceImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch's supported services and commands become WatchConfig flags. */
@RunWith(RobolectricTestRunner::class)
class WatchConfigConverterTest {

    @Test
    fun servicesAndTheirCommandsSwitchFlagsOn() {
        // Each entity pairs a service id with the command ids it offers. Service 39 has an empty
        // list on purpose, and the assertions below read the flags these pairs switch on.
        val config = mutableListOf(
            SupportServiceCommandEntity(1, mutableListOf(1)),
            SupportServiceCommandEntity(7, mutableListOf(1, 35)),
            SupportServiceCommandEntity(24, mutableListOf(2)),
            SupportServiceCommandEntity(39, mutableListOf()),
            SupportServiceCommandEntity(50, mutableListOf(3)),
        ).coverToWatchConfig()

        assertTrue(config.supportRemoteCamera && config.supportFindDevice)
        assertTrue(config.supportSportTargetSetting)
        assertTrue(config.supportSpo2 && config.supportAllDaySpo2)
        // These stay false even though service 7 is present, because only commands 1 and 35 are
        // listed under it.
        assertFalse(config.supportScientificSleep)
        assertFalse(config.supportHeartWarning)
        assertTrue(config.isSupportGps && config.supportGpsDataUpdate)
        // A service that lists no command is not supported.
        assertFalse(config.supportOnlinePlate)
        assertTrue(config.isSupportWomenHealth)
        assertFalse(config.supportWeather)
    }

    @Test
    fun theCommandsTheLinkedWatchAnswersUnsupportedSwitchNoFlagOn() {
        // Utils needs an application before the helper and the setting component are used.
        Utils.init(WatchRun.start())
        val watch = WatchRun.connected()
        watch.put("supportService", listOf(ServiceIds.DEVICE_MANAGE, ServiceIds.FITNESS))
        // Of the fitness commands asked (1, 22, 23, 29, 34, 35, 36) the watch has the sport target, auto heart rate and SpO2.
        watch.put("supportCommand", Gson().fromJson(
            "{\"commandSetResultList\":[{\"serviceId\":1,\"commandList\":[1]},{\"serviceId\":7,\"commandList\":[1,0,1,0,0,1,0]}]}",
            SupportCommand::class.java))
        // The id and the address both take the watch's address, and the device is marked BLE. This
        // lets the setting component looked up through ServiceLocator reach that watch.
        val device = DeviceImpl().apply { setId(watch.address); setAddress(watch.address); setBleDevice(true) }
        val helper = NadalWatchControlHelper()
        helper.settingComponent = ServiceLocator.getService(DeviceService::class.java).getSettingComponent(device)
        // The helper writes its result into the global config, as the assertion at the end shows.
        // The old value is saved so the finally block can put it back for later tests.
        val before = WatchDataHelper.watchData.watchConfig
        try {
            // runBlocking collects the whole flow. single() fails if the flow emits no config or
            // more than one.
            val config = runBlocking { helper.getWatchFunConfigure().toList().single() }

            // In the service 7 result list the 1s sit at the first, third and sixth of the asked
            // commands, so exactly those three fitness flags come out true.
            assertTrue(config.supportRemoteCamera && config.supportSportTargetSetting && config.supportAutoHeart && config.supportSpo2)
            assertFalse(config.supportScientificSleep || config.supportHeartWarning || config.supportSpo2Warning)
            // The emitted config must equal the one stored globally.
            assertEquals(config, WatchDataHelper.watchData.watchConfig)
        } finally {
            WatchDataHelper.watchData.watchConfig = before
        }
    }
}
