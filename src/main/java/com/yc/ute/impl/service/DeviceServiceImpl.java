/*
 * Hands out per-feature component objects for a device by calling each component class's own
 * getInstance with the context this service was built with. The Device argument is only written to
 * the log and never selects a different object, so every device gets the same result for a given
 * getter. The service itself is a lazily created singleton, and getInstance must first succeed
 * with a non-null context. Until then no instance exists to supply mContext to the components.
 */
package com.yc.ute.impl.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.account.AccountComponent;
import com.hihonor.btapi.component.alarm.AlarmComponent;
import com.hihonor.btapi.component.application.ApplicationComponent;
import com.hihonor.btapi.component.contact.ContactComponent;
import com.hihonor.btapi.component.esim.EsimComponent;
import com.hihonor.btapi.component.location.LocationComponent;
import com.hihonor.btapi.component.maintenance.MaintenanceComponent;
import com.hihonor.btapi.component.menstrual.MenstrualComponent;
import com.hihonor.btapi.component.music.MusicComponent;
import com.hihonor.btapi.component.notification.NotificationComponent;
import com.hihonor.btapi.component.ota.OtaComponent;
import com.hihonor.btapi.component.setting.SettingComponent;
import com.hihonor.btapi.component.socket.SocketComponent;
import com.hihonor.btapi.component.thirdapp.ThirdAppComponent;
import com.hihonor.btapi.component.voice.VoiceComponent;
import com.hihonor.btapi.component.watchface.WatchFaceComponent;
import com.hihonor.btapi.component.wearengine.WearEngineComponent;
import com.hihonor.btapi.component.weather.WeatherComponent;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.DeviceService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.account.AccountComponentImpl;
import com.yc.ute.impl.component.alarm.AlarmComponentImpl;
import com.yc.ute.impl.component.contact.ContactComponentImpl;
import com.yc.ute.impl.component.location.LocationComponentImpl;
import com.yc.ute.impl.component.menstrual.MenstrualComponentImpl;
import com.yc.ute.impl.component.music.MusicComponentImpl;
import com.yc.ute.impl.component.notification.NotificationComponentImpl;
import com.yc.ute.impl.component.ota.OtaComponentImpl;
import com.yc.ute.impl.component.setting.SettingComponentImpl;
import com.yc.ute.impl.component.watchface.WatchFaceComponentImpl;
import com.yc.ute.impl.component.weather.WeatherComponentImpl;

/**
 * 设备服务的实现类
 */
public class DeviceServiceImpl implements DeviceService {

    private String TAG = "DeviceServiceImpl---";
    /**
     * Holds the context from the first successful getInstance call. It is passed unchanged to
     * every component getInstance below.
     */
    private Context mContext;
    private static DeviceServiceImpl instance;

    private DeviceServiceImpl(Context context) {
        mContext = context;
    }

    /**
     * Synchronized lazy creation. A null context before any instance exists only logs, without
     * this class's TAG, and returns null. Once an instance exists, later context arguments are
     * ignored.
     */
    public static synchronized DeviceServiceImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new DeviceServiceImpl(context);
            }
        }
        return instance;
    }

    @Override
    public AccountComponent getAccountComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getAccountComponent "+device);
        // mContext is never null at this point, because the constructor only runs after
        // getInstance has checked that the context is non-null.
        return AccountComponentImpl.getInstance(mContext);
    }

    @Override
    public AlarmComponent getAlarmComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getAlarmComponent "+device);
        // The device appears in the log through its string form only. Which alarm object comes
        // back depends entirely on AlarmComponentImpl.getInstance for this context.
        return AlarmComponentImpl.getInstance(mContext);
    }

    @Override
    public ApplicationComponent getApplicationComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getApplicationComponent "+device);
        return null;
    }

    @Override
    public ContactComponent getContactComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getContactComponent "+device);
        // As with the other getters, switching devices does not switch components. Two different
        // Device arguments get whatever ContactComponentImpl.getInstance returns for the same
        // mContext.
        return ContactComponentImpl.getInstance(mContext);
    }

    @Override
    public EsimComponent getEsimComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getEsimComponent "+device);
        return null;
    }

    @Override
    public LocationComponent getLocationComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getLocationComponent "+device);
        return LocationComponentImpl.getInstance(mContext);
    }

    @Override
    public MaintenanceComponent getMaintenanceComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getMaintenanceComponent "+device);
        return null;
    }

    @Override
    public MenstrualComponent getMenstrualComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getMenstrualComponent "+device);
        return MenstrualComponentImpl.getInstance(mContext);
    }

    @Override
    public MusicComponent getMusicComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getMusicComponent "+device);
        // The music component is obtained through the same shared context, so any state it keeps
        // is common to all devices passed here.
        return MusicComponentImpl.getInstance(mContext);
    }

    @Override
    public NotificationComponent getNotificationComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getNotificationComponent "+device);
        return NotificationComponentImpl.getInstance(mContext);
    }

    @Override
    public OtaComponent getOtaComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getOtaComponent "+device);
        // OTA work for any device goes through the one OtaComponentImpl obtained from this
        // context; the device only shows up in the log line.
        return OtaComponentImpl.getInstance(mContext);
    }

    @NonNull
    @Override
    public SettingComponent getSettingComponent(@NonNull Device device) throws Exception {
        // The @NonNull promise depends on SettingComponentImpl.getInstance returning an object for
        // the non-null mContext it receives.
        LogUtils.i(TAG, "getSettingComponent "+device);
        return SettingComponentImpl.getInstance(mContext);
    }

    @Override
    public SocketComponent getSocketComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getSocketComponent "+device);
        return null;
    }

    @Override
    public ThirdAppComponent getThirdAppComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getThirdAppComponent "+device);
        return null;
    }

    @Override
    public VoiceComponent getVoiceComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getVoiceComponent "+device);
        return null;
    }

    @Override
    public WatchFaceComponent getWatchFaceComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getWatchFaceComponent "+device);
        // The watch-face component is resolved the same way: the device is logged, and the
        // component's own getInstance is called with mContext.
        return WatchFaceComponentImpl.getInstance(mContext);
    }

    @Override
    public WearEngineComponent getWearEngineComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getWearEngineComponent "+device);
        return null;
    }

    @Override
    public WeatherComponent getWeatherComponent(@NonNull Device device) throws Exception {
        LogUtils.i(TAG, "getWeatherComponent "+device);
        // Weather follows the same path, so callers holding different Device objects still share
        // one weather component lookup.
        return WeatherComponentImpl.getInstance(mContext);
    }
}
