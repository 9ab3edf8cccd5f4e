/*
 * Sends settings to the watch through the setting component and reads them back, either from keys
 * the watch stores or through the component's getters. The @Before method links a watch and
 * fetches the component, so every test starts linked. The last two tests cut the link to check
 * failing reads and writes. Requests come from generateParams and are cast to their Impl types
 * where setters beyond the interface are needed.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.setting.BatteryInfo;
import com.hihonor.btapi.component.setting.BatteryInfoRequest;
import com.hihonor.btapi.component.setting.DeviceInfo;
import com.hihonor.btapi.component.setting.DeviceInfoRequest;
import com.hihonor.btapi.component.setting.FindWearState;
import com.hihonor.btapi.component.setting.LanguageConfig;
import com.hihonor.btapi.component.setting.SupportAbilitySet;
import com.hihonor.btapi.component.setting.TimeClock;
import com.hihonor.btapi.component.setting.TimeDisplay;
import com.hihonor.btapi.data.Response;
import com.yc.ute.impl.component.setting.LanguageConfigImpl;
import com.yc.ute.impl.component.setting.SettingComponentImpl;
import com.yc.ute.impl.component.setting.TimeClockImpl;
import com.yc.ute.impl.component.setting.TimeDisplayImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.watch.StandInWatch;

/** Device settings sent to and read from the watch through the setting component. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both fields are assigned again before each test by link.
     */
    private StandInWatch watch;
    private SettingComponentImpl settings;

    @Before
    public void link() {
        watch = WatchRun.connected();
        settings = SettingComponentImpl.getInstance(WatchRun.start());
    }

    @Test
    public void languageReachesTheWatchAsItsCodeWithTheUnit() {
        LanguageConfigImpl config = (LanguageConfigImpl) settings.generateParams(LanguageConfig.class);
        // The language tag is expected to be stored on the watch as a number, not as the string.
        config.setLanguage("ru-RU");
        config.optUnit(1);
        assertTrue(settings.setLanguage(config).isSuccess());
        assertEquals(14, watch.get("language"));
        assertEquals(1, watch.get("unit"));
    }

    @Test
    public void clockAndDisplayFormatAreKeptAndTheClockReadsBack() {
        TimeClockImpl clock = (TimeClockImpl) settings.generateParams(TimeClock.class);
        clock.setTimeSeconds(1_700_000_000);
        // The zone is given as hours and minutes, and the minute part comes back as the minute
        // offset.
        clock.setTimeZone(8, 30);
        assertTrue(settings.setTimeClock(clock).isSuccess());
        Response<TimeClock> read = settings.getTimeClock();
        assertEquals(Integer.valueOf(1_700_000_000), read.getData().getTimeSeconds());
        assertEquals(Integer.valueOf(30), read.getData().getMinuteOffset());

        TimeDisplayImpl display = (TimeDisplayImpl) settings.generateParams(TimeDisplay.class);
        display.setTimeFormat(2);
        assertTrue(settings.setTimeDisplay(display).isSuccess());
        // Only the presence of the display key is checked, not its content.
        assertTrue(watch.has("timeDisplay"));
    }

    @Test
    public void deviceInfoCapabilitiesAndBatteryComeFromTheWatch() {
        // Device info, abilities and battery are placed on the watch as SDK beans, and the getters
        // below return them as API types.
        watch.put("deviceInfo", new com.yc.nadalsdk.bean.DeviceInfo(watch.getAddress(), "W7", "2.0.14", "V1.0.100123", "SN-77"));
        watch.put("supportAbilitySet", new com.yc.nadalsdk.bean.SupportAbilitySet(Arrays.asList(1, 3), Arrays.asList(2)));
        // The second argument comes back as the status list, so the single value 1 reads as a
        // one-element list.
        watch.put("batteryInfo", new com.yc.nadalsdk.bean.BatteryInfo(64, 1, 0));

        Response<DeviceInfo> info = settings.getDeviceInfo(settings.generateParams(DeviceInfoRequest.class));
        assertEquals("2.0.14", info.getData().getDeviceVersion());
        assertEquals(watch.getAddress(), info.getData().getAddress());
        Response<SupportAbilitySet> abilities = settings.querySupportAbilitySet();
        assertEquals(Arrays.asList(1, 3), abilities.getData().getFileTypeList());
        Response<BatteryInfo> battery = settings.getBatteryInfo(settings.generateParams(BatteryInfoRequest.class));
        assertEquals(Integer.valueOf(64), battery.getData().getPercent());
        assertEquals(Arrays.asList(1), battery.getData().getStatus());
    }

    @Test
    public void screenLightAndFindWearReadBackWhatWasSet() {
        assertTrue(settings.setScreenAutoLight(true).isSuccess());
        // Setting true reads back as switch state 1.
        assertEquals(Integer.valueOf(1), settings.getScreenAutoLightState().getData().getSwitchState());
        assertTrue(settings.setFindWearCmd(com.yc.nadalsdk.bean.FindWearState.STATE_OPEN).isSuccess());
        Response<FindWearState> state = settings.getFindWearState();
        assertEquals(Integer.valueOf(com.yc.nadalsdk.bean.FindWearState.STATE_OPEN), state.getData().getFindWearState());
    }

    @Test
    public void readsFailWhileNoWatchIsLinked() {
        // The watch object stays in place but its link is cut, so the calls below reach no linked
        // watch.
        watch.setConnected(false);
        assertFalse(settings.getTimeClock().isSuccess());
        // Writes fail as well, and the response carries error code 408.
        assertEquals(408, settings.setScreenAutoLight(true).getErrorCode());
    }

    @Test
    public void aBatteryReadWhileNoWatchIsLinkedFailsWithTheLinksCode() {
        watch.setConnected(false);
        // A battery read without a link carries the same code as the write in the test above.
        assertEquals(408, settings.getBatteryInfo(settings.generateParams(BatteryInfoRequest.class)).getErrorCode());
    }
}
