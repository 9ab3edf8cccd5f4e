/*
 * Fetches and replaces the watch's alarm list through the UTE SDK connection. It translates
 * between the btapi Alarm type and the SDK's own Alarm bean by copying same-named fields through
 * GsonUtil. Both calls pass the SDK's error code through unchanged in a btapi Response. The single
 * instance is created lazily under a class lock and keeps the connection it got on first use.
 */
package com.yc.ute.module.component.alarm;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.alarm.Alarm;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.alarm.AlarmImpl;
import com.yc.ute.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that reads and writes the device's alarms over the shared BLE connection.
 */
public class AlarmManager {
    private static AlarmManager instance;
    private String TAG = "AlarmManager--";
    private UteBleConnection mUteBleConnection;

    private AlarmManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    public static synchronized AlarmManager getInstance() {
        if (instance == null) {
            instance = new AlarmManager();
        }
        return instance;
    }

    public Response<List<? extends Alarm>> getAlarmList() {
        com.yc.nadalsdk.bean.Response<List<com.yc.nadalsdk.bean.Alarm>> response = mUteBleConnection.getAlarmList();
        // Stays null when the SDK returns no data, so the caller gets the error code with null
        // data rather than an empty list.
        List<AlarmImpl> alarms = null;
        if (response.getData() != null) {
            alarms = new ArrayList<>();
            for (com.yc.nadalsdk.bean.Alarm alarm : response.getData()) {
                alarms.add(GsonUtil.getInstance().fromJson(alarm, AlarmImpl.class));
            }
        }
        LogUtils.i(TAG, "getAlarmList response = " + response.getErrorCode());
        return new Response<>(response.getErrorCode(), alarms);
    }

    public Response<?> setAlarmList(@NonNull List<? extends Alarm> list) {
        List<com.yc.nadalsdk.bean.Alarm> alarms = new ArrayList<>();
        for (Alarm alarm : list) {
            // Each btapi alarm becomes an SDK bean field by field, in input order; an empty input
            // sends an empty list.
            alarms.add(GsonUtil.getInstance().fromJson(alarm, com.yc.nadalsdk.bean.Alarm.class));
        }
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setAlarmList(alarms);
        // Only the error code is handed back; any data in the SDK response is dropped.
        Response<?> res = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setAlarmList response = " + new Gson().toJson(res));
        return res;
    }
}
