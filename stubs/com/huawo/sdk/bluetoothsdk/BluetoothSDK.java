package com.huawo.sdk.bluetoothsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.huawo.sdk.bluetoothsdk.core.logs.BleLog;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ActivesCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BooleanCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ContactsCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.GoalCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.NewestHeartrateCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.PhysiologicalPeriodSettingCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.SleepsCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.TimeFormatCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Active;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.DeviceMusicInfo;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Goal;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sleep;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Weather;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Workout;
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.watch.StandInWatch;

/**
 * Stand-in for the HuaWo watch SDK's facade (the SDK is not served by any registry): each call
 * goes to the stand-in watch in range once the phone is linked to it, which keeps what is set
 * (under "huawo/...") and answers reads from what it holds or a run seeded. With no watch linked
 * a call fails with code 1; a read of something the watch does not hold fails with code 2.
 */
public class BluetoothSDK {
    public static final int NOT_LINKED = 1;
    public static final int NOT_HELD = 2;

    private BluetoothSDK() {
    }

    private static StandInWatch watch() {
        StandInWatch watch = StandInWatch.current();
        return watch != null && watch.isConnected() ? watch : null;
    }

    private static void put(String key, Object value, BoolCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            if (callback != null) callback.onFail(NOT_LINKED);
            return;
        }
        watch.put("huawo/" + key, value);
        BleLog.i("set " + key);
        if (callback != null) callback.onSuccess();
    }

    @SuppressWarnings("unchecked")
    private static <T> void read(String key, ValueCallback<T> callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
        } else if (!watch.has("huawo/" + key)) {
            callback.onFail(NOT_HELD);
        } else {
            callback.onSuccess((T) watch.get("huawo/" + key));
        }
    }

    private static void readSwitch(String key, BooleanCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
        } else if (!watch.has("huawo/" + key)) {
            callback.onFail(NOT_HELD);
        } else {
            callback.onSuccess((Boolean) watch.get("huawo/" + key));
        }
    }

    /** The records of a kind the run seeded whose time (ms) lies in [start, end]. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> records(StandInWatch watch, String kind, long start, long end, java.util.function.ToLongFunction<T> time) {
        List<T> found = new ArrayList<>();
        for (Object item : watch.records("huawo/" + kind)) {
            long t = time.applyAsLong((T) item);
            if (t >= start && t <= end) found.add((T) item);
        }
        return found;
    }

    // ---- the phone and the link ----

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Manager getManager() {
        return new Manager();
    }

    /** The Bluetooth side of the phone. */
    public static class Manager {
        public BluetoothAdapter getBluetoothAdapter() {
            return BluetoothAdapter.getDefaultAdapter();
        }
    }

    /** The stand-in watch is not a radio: there is no GATT connection behind it. */
    public static BluetoothGatt getBluetoothGatt() {
        return null;
    }

    public static BluetoothDevice getConnectedDevice() {
        StandInWatch watch = watch();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return watch == null || adapter == null ? null : adapter.getRemoteDevice(watch.getAddress());
    }

    public static boolean isBonded() {
        StandInWatch watch = watch();
        return watch != null && watch.isPaired();
    }

    public static void removeBond(BoolCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        watch.setPaired(false);
        callback.onSuccess();
    }

    /** The watch forgets what the phone set on it. */
    public static void resetDevice(BoolCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        watch.clearSettings();
        callback.onSuccess();
    }

    /** Turns the watch's classic Bluetooth (calls and audio) on or off. */
    public static void turnOnBTSwitchWithOption(boolean on, BoolCallback callback) {
        put("btSwitch", on, callback);
    }

    public static void setBTSwitch(boolean on, BoolCallback callback) {
        put("btSwitch", on, callback);
    }

    public static void setClientState(boolean inBackground, BoolCallback callback) {
        put("clientInBackground", inBackground, callback);
    }

    // ---- device settings ----

    public static void getFirmwareVersion(ValueCallback<String> callback) {
        read("firmwareVersion", callback);
    }

    public static void getDeviceType(ValueCallback<Integer> callback) {
        read("deviceType", callback);
    }

    /** The watch's feature bits, as bytes (little-endian words). */
    public static void getDeviceFeatures(ValueCallback<byte[]> callback) {
        read("deviceFeatures", callback);
    }

    public static void getBatteryAndChargingState(ValueCallback<Integer> callback) {
        read("battery", callback);
    }

    public static void setLanguage(String language, BoolCallback callback) {
        put("language", language, callback);
    }

    public static void getTimeFormat(TimeFormatCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
        } else if (!watch.has("huawo/timeFormat")) {
            callback.onFail(NOT_HELD);
        } else {
            callback.onSuccess((TimeFormat) watch.get("huawo/timeFormat"));
        }
    }

    public static void setDeviceTime(Date time, BoolCallback callback) {
        put("time", time, callback);
    }

    public static void setDeviceTimeAndStyle(Date time, Boolean is24Hour, BoolCallback callback) {
        StandInWatch watch = watch();
        if (watch != null && is24Hour != null) {
            watch.put("huawo/timeFormat", is24Hour ? TimeFormat.t24H : TimeFormat.t12H);
        }
        put("time", time, callback);
    }

    public static void setUnit(Unit unit, BoolCallback callback) {
        put("unit", unit, callback);
    }

    public static void setRaiseHandSetting(boolean on, BoolCallback callback) {
        put("raiseHand", on, callback);
    }

    public static void getRaiseHandSetting(BooleanCallback callback) {
        readSwitch("raiseHand", callback);
    }

    public static void getGoals(GoalCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
        } else if (!watch.has("huawo/goal")) {
            callback.onFail(NOT_HELD);
        } else {
            callback.onSuccess((Goal) watch.get("huawo/goal"));
        }
    }

    // ---- health monitors ----

    public static void setHeartrateAlarm(boolean enable, int low, int high, BoolCallback callback) {
        put("heartrateAlarm", new int[]{enable ? 1 : 0, low, high}, callback);
    }

    public static void setHeartrateMonitorInterval(int minutes, BoolCallback callback) {
        put("heartrateInterval", minutes, callback);
    }

    public static void setStressMonitorEnable(boolean on, BoolCallback callback) {
        put("stressMonitor", on, callback);
    }

    public static void getStressMonitorEnable(BooleanCallback callback) {
        readSwitch("stressMonitor", callback);
    }

    public static void setSpO2MonitorEnable(boolean on, BoolCallback callback) {
        put("spo2Monitor", on, callback);
    }

    public static void getSpO2MonitorEnable(BooleanCallback callback) {
        readSwitch("spo2Monitor", callback);
    }

    public static void setPhysiologicalPeriodSettingForLS(PhysiologicalPeriodSetting setting, BoolCallback callback) {
        put("period", setting, callback);
    }

    public static void getPhysiologicalPeriodSetting(PhysiologicalPeriodSettingCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
        } else if (!watch.has("huawo/period")) {
            callback.onFail(NOT_HELD);
        } else {
            callback.onSuccess((PhysiologicalPeriodSetting) watch.get("huawo/period"));
        }
    }

    // ---- health records (seeded by a run) ----

    /** The latest heart-rate sample the watch holds. */
    public static void getNewestHeartrate(NewestHeartrateCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        Heartrate newest = null;
        for (Object item : watch.records("huawo/heartrate")) {
            Heartrate h = (Heartrate) item;
            if (newest == null || h.getTime() > newest.getTime()) newest = h;
        }
        if (newest == null) callback.onFail(NOT_HELD);
        else callback.onSuccess(newest);
    }

    public static void getHeartratesForLS(long start, long end, HeartratesCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "heartrate", start, end, Heartrate::getTime));
    }

    public static void getSleepsForLS(long start, long end, SleepsCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "sleep", start, end, Sleep::getStartTime));
    }

    public static void getActiveForLS(long start, long end, ActivesCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "active", start, end, Active::getTime));
    }

    public static void getSportsForLS(long start, long end, SportsCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "sport", start, end, Sport::getTime));
    }

    public static void getSpo2ForLS(long start, long end, Spo2Callback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "spo2", start, end, Spo2::getTime));
    }

    public static void getStressForLS(long start, long end, StressCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "stress", start, end, Stress::getTime));
    }

    public static void getWorkoutsForLS(long start, long end, WorkoutsCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(records(watch, "workout", start, end, Workout::getStartTime));
    }

    // ---- workouts the phone leads ----

    /** The phone starts, pauses, resumes, updates or stops a workout of a type on the watch. */
    public static void setWorkoutState(int state, int sportType, BoolCallback callback) {
        StandInWatch watch = watch();
        if (watch != null) watch.put("huawo/workoutType", sportType);
        put("workoutState", state, callback);
    }

    /** The state of the watch's workout; a watch that never started one is idle (0). */
    public static void getWorkoutState(ValueCallback<Integer> callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(watch.has("huawo/workoutState") ? (Integer) watch.get("huawo/workoutState") : 0);
    }

    // ---- alarms and contacts ----

    public static void setAlarms(List<Alarm> alarms, BoolCallback callback) {
        put("alarms", new ArrayList<>(alarms), callback);
    }

    public static void syncAlarms(List<Alarm> alarms, BoolCallback callback) {
        put("alarms", new ArrayList<>(alarms), callback);
    }

    @SuppressWarnings("unchecked")
    public static void getAlarms(AlarmsCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(watch.has("huawo/alarms") ? (List<Alarm>) watch.get("huawo/alarms") : new ArrayList<>());
    }

    public static void setContacts(List<Contact> contacts, BoolCallback callback) {
        put("contacts", new ArrayList<>(contacts), callback);
    }

    @SuppressWarnings("unchecked")
    public static void getContacts(ContactsCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) callback.onFail(NOT_LINKED);
        else callback.onSuccess(watch.has("huawo/contacts") ? (List<Contact>) watch.get("huawo/contacts") : new ArrayList<>());
    }

    // ---- calls and notifications ----

    public static void sendIncomingCall(String name, BoolCallback callback) {
        put("call", new String[]{"incoming", name}, callback);
    }

    public static void incommingCall(String name, String number, BoolCallback callback) {
        put("call", new String[]{"incoming", name, number}, callback);
    }

    public static void hangUpCall(String name, String number, BoolCallback callback) {
        put("call", new String[]{"hung-up", name, number}, callback);
    }

    public static void sendMessageNotification(String message, BoolCallback callback) {
        put("notification", new String[]{"sms", message}, callback);
    }

    public static void sendLineNotification(String title, String message, BoolCallback callback) {
        put("notification", new String[]{"line", title, message}, callback);
    }

    // ---- weather and music ----

    /** Starts a forecast for a city; the zones follow through setWeatherZone. */
    public static void setWeatherCity(String city, Runnable then) {
        StandInWatch watch = watch();
        if (watch == null) return;
        watch.put("huawo/weatherCity", city);
        watch.put("huawo/weatherZones", new ArrayList<Weather>());
        then.run();
    }

    @SuppressWarnings("unchecked")
    public static void setWeatherZone(Weather zone) {
        StandInWatch watch = watch();
        if (watch == null || !watch.has("huawo/weatherZones")) return;
        ((List<Weather>) watch.get("huawo/weatherZones")).add(zone);
    }

    public static void setDeviceMusicInfo(DeviceMusicInfo info) {
        put("music", info, null);
    }

    public static void setMusicVolumn(int volume) {
        put("musicVolume", volume, null);
    }

    // ---- watch faces and firmware ----

    public static void setSimpleCustomWatchface(SimpleCustomWatchface face, SetCustomWatchfaceCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        callback.onWatchfaceImageOtaStart();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.getImage().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        watch.putFile("huawo/watchface/" + Long.toHexString(face.getId()), png.toByteArray());
        callback.onWatchfaceImageOtaProgress(1f);
        watch.put("huawo/watchfaceId", face.getId());
        callback.onSetWidgetsSuccess();
        callback.onSuccess();
    }

    public static void setOnlineWatchfaceForLS(long id, byte[] data, OtaCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        callback.onReady();
        watch.putFile("huawo/watchface/" + Long.toHexString(id), data);
        callback.onUpload(1f);
        watch.put("huawo/watchfaceId", id);
        callback.onSuccess();
    }

    public static void getCurrentWatchfaceIDForLS(ValueCallback<Long> callback) {
        read("watchfaceId", callback);
    }

    /** Sends each firmware file to the watch, which keeps it under its part's name. */
    public static void ota(List<OtaData> files, OtaCallback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            callback.onFail(NOT_LINKED);
            return;
        }
        callback.onReady();
        for (int i = 0; i < files.size(); i++) {
            watch.putFile("huawo/firmware/" + files.get(i).getType(), files.get(i).getData());
            callback.onUpload((i + 1f) / files.size());
        }
        callback.onSuccess();
    }

    // ---- listeners the app clears when it lets the watch go (it registers none here) ----

    public static void removeAllActivityRealtimeDataListener() {
    }

    public static void removeAllDeviceEventListeners() {
    }

    public static void removeAllLookingForPhoneListeners() {
    }

    public static void removeAllBatteryStateChangedListeners() {
    }

    public static void removeAllCameraOpListeners() {
    }

    public static void removeAllMusicEventListeners() {
    }

    public static void removeAllRealtimeHeartrateListeners() {
    }

    public static void removeAllRingOffWithMessageListeners() {
    }

    public static void removeAllRingOffListeners() {
    }

    public static void removeAllWorkoutRealtimeDataUpdatedListeners() {
    }

    public static void removeAllSpo2ValueChangedCallbacks() {
    }

    public static void removeAllStressValueChangedCallbacks() {
    }

    public static void removeAllHeartrateValueChangedCallbacks() {
    }
}
