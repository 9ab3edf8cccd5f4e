package com.hihonor.btapi.service;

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

/**
 * Stand-in for the watch vendor API type DeviceService (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface DeviceService {
    AccountComponent getAccountComponent(Device device) throws Exception;

    AlarmComponent getAlarmComponent(Device device) throws Exception;

    ApplicationComponent getApplicationComponent(Device device) throws Exception;

    ContactComponent getContactComponent(Device device) throws Exception;

    EsimComponent getEsimComponent(Device device) throws Exception;

    LocationComponent getLocationComponent(Device device) throws Exception;

    MaintenanceComponent getMaintenanceComponent(Device device) throws Exception;

    MenstrualComponent getMenstrualComponent(Device device) throws Exception;

    MusicComponent getMusicComponent(Device device) throws Exception;

    NotificationComponent getNotificationComponent(Device device) throws Exception;

    OtaComponent getOtaComponent(Device device) throws Exception;

    SettingComponent getSettingComponent(Device device) throws Exception;

    SocketComponent getSocketComponent(Device device) throws Exception;

    ThirdAppComponent getThirdAppComponent(Device device) throws Exception;

    VoiceComponent getVoiceComponent(Device device) throws Exception;

    WatchFaceComponent getWatchFaceComponent(Device device) throws Exception;

    WearEngineComponent getWearEngineComponent(Device device) throws Exception;

    WeatherComponent getWeatherComponent(Device device) throws Exception;
}
