package app.support

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The watch's supported services and commands become WatchConfig flags. */
class WatchConfigConverterTest {

    @Test
    fun servicesAndTheirCommandsSwitchFlagsOn() {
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
        assertFalse(config.supportScientificSleep)
        assertFalse(config.supportHeartWarning)
        assertTrue(config.isSupportGps && config.supportGpsDataUpdate)
        // A service that lists no command is not supported.
        assertFalse(config.supportOnlinePlate)
        assertTrue(config.isSupportWomenHealth)
        assertFalse(config.supportWeather)
    }
}
