package com.yc.ute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.location.GpsDeviceParam;
import com.hihonor.btapi.component.location.GpsParamsConfig;
import com.hihonor.btapi.component.music.MusicAppPlayInfo;
import com.hihonor.btapi.component.music.MusicDeviceControl;
import com.hihonor.btapi.component.weather.TodayWeatherConfig;
import com.hihonor.btapi.data.Notify;
import com.yc.ute.impl.component.location.GpsParamsConfigImpl;
import com.yc.ute.impl.component.location.LocationComponentImpl;
import com.yc.ute.impl.component.music.MusicAppPlayInfoImpl;
import com.yc.ute.impl.component.music.MusicComponentImpl;
import com.yc.ute.impl.component.weather.TodayWeatherConfigImpl;
import com.yc.ute.impl.component.weather.WeatherComponentImpl;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;
import com.yc.ute.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Weather, music and the phone's location sent to the watch, and the watch's requests. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMusicLocationTest {

    @Test
    public void todaysWeatherReachesTheWatch() {
        StandInWatch watch = WatchRun.connected();
        // Calling start() a second time in the same test returns the same app and skips the
        // listener clearing, because WatchRun already holds this app as started; the link made by
        // connected() is left standing.
        WeatherComponentImpl weather = WeatherComponentImpl.getInstance(WatchRun.start());
        TodayWeatherConfig today = weather.generateParams(TodayWeatherConfig.class)
                .setCityName("Cork").setCurrentTemperature(11).setHighest(14).setLowest(6);
        assertTrue(weather.setTodayWeather(today).isSuccess());
        // The watch keeps what it was sent under "todayWeather"; parsing it back shows which
        // fields survived the trip, here the city name and the current temperature.
        TodayWeatherConfigImpl kept = GsonUtil.getInstance().fromJson(watch.get("todayWeather"), TodayWeatherConfigImpl.class);
        assertEquals("Cork", kept.getCityName());
        assertEquals(11, kept.getCurrentTemperature());
    }

    @Test
    public void theSongPlayingReachesTheWatchAndItsKeysComeBack() {
        AtomicReference<Notify> heard = new AtomicReference<>();
        // Registered before connected(), so it already listens when the link comes up.
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        MusicComponentImpl music = MusicComponentImpl.getInstance(WatchRun.start());
        MusicAppPlayInfo playing = music.generateParams(MusicAppPlayInfo.class)
                .setSongName("Song A").setSingerName("Band B").setPlayState(1);
        assertTrue(music.setMusicAppPlayInfo(playing).isSuccess());
        assertEquals("Song A", GsonUtil.getInstance().fromJson(watch.get("musicPlayInfo"), MusicAppPlayInfoImpl.class).getSongName());

        // The watch raises an SDK-side notification with a JSON body; the assertion below checks
        // that it reaches the listener as the watch API's MusicDeviceControl, with control 3
        // carried over.
        watch.raise(com.yc.nadalsdk.constants.NotifyType.MUSIC_DEVICE_CONTROL,
                com.yc.nadalsdk.bean.MusicDeviceControl.class, "{\"control\":3,\"volume\":40}");
        // Pumps the main looper 50 ms a turn until the listener has fired, failing after 30 s.
        WatchRun.await(() -> heard.get() != null);
        assertEquals(Integer.valueOf(3), ((MusicDeviceControl) heard.get().getData()).getControl());
    }

    @Test
    public void theWatchAsksForGpsAndThePhonesFixesReachIt() {
        AtomicReference<Notify> heard = new AtomicReference<>();
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        watch.raise(com.yc.nadalsdk.constants.NotifyType.GPS_DEVICE_PARAM,
                com.yc.nadalsdk.bean.GpsDeviceParam.class, "{\"isGpsEnable\":true}");
        WatchRun.await(() -> heard.get() != null);
        assertTrue(heard.get().getData() instanceof GpsDeviceParam);

        LocationComponentImpl location = LocationComponentImpl.getInstance(WatchRun.start());
        GpsParamsConfig fix = location.generateParams(GpsParamsConfig.class)
                .optGpsLatitude(51.9).optGpsLongitude(-8.47).optSpeed(3);
        // setGpsParams takes a list of fixes, so one fix is wrapped in a one-element list; the
        // watch keeps the list under "gpsParams".
        assertTrue(location.setGpsParams(Collections.singletonList(fix)).isSuccess());
        List<?> sent = (List<?>) watch.get("gpsParams");
        // The tolerance 1e-9 compares the latitude as a double without requiring bit-exact
        // equality.
        assertEquals(51.9, GsonUtil.getInstance().fromJson(sent.get(0), GpsParamsConfigImpl.class).getGpsLatitude(), 1e-9);
    }
}
