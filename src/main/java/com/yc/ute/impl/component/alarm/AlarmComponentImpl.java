/*
 * Adapts the alarm component as a lazily created singleton. generateParams returns a new AlarmImpl
 * for callers to fill in. getAlarmList and setAlarmList forward to the shared AlarmManager and
 * return its Response unchanged, logging before and after. Those logs turn the alarm data into
 * JSON with Gson, which is used only for logging.
 */
package com.yc.ute.impl.component.alarm;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.alarm.Alarm;
import com.hihonor.btapi.component.alarm.AlarmComponent;
import com.hihonor.btapi.component.alarm.SmartAlarm;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.alarm.AlarmManager;

import java.util.List;

public class AlarmComponentImpl implements AlarmComponent {
    private static AlarmComponentImpl instance;
    private String TAG = "AlarmComponentImpl---";
    Context mContext;

    /**
     * A null context on the first call only logs a message and returns null, leaving instance
     * unset. Once an instance exists, any later context argument is ignored.
     */
    public static synchronized AlarmComponentImpl getInstance(Context context) {
        if (instance == null) {
            if(context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new AlarmComponentImpl(context);
            }
        }
        return instance;
    }

    private AlarmComponentImpl(Context context) {
        LogUtils.i(TAG,"AlarmComponentImpl  初始化");
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> clazz) {

        // Only an exact match on Alarm.class gives a new, empty AlarmImpl; any other class returns
        // null.
        if (clazz.equals(Alarm.class)) {
            return (T) AlarmImpl.builder();
        }
        return null;
    }

    @NonNull
    @Override
    public Response<List<? extends Alarm>> getAlarmList() {
        LogUtils.i(TAG,"getAlarmList  ");
        // The result is dereferenced on the next lines for logging, so AlarmManager must return a
        // non-null Response here.
        Response<List<? extends Alarm>> result = AlarmManager.getInstance().getAlarmList();
        Gson gson = new Gson();
        LogUtils.i(TAG,"getAlarmList result = " + gson.toJson(result.getData()));
        return result;
    }

    @NonNull
    @Override
    public Response<List<? extends SmartAlarm>> getSmartAlarmList() {
        return null;
    }

    @NonNull
    @Override
    public Response<?> setAlarmList(@NonNull List<? extends Alarm> list) {
        Gson gson = new Gson();
        // The whole incoming list is serialised to JSON for the log before it is forwarded.
        LogUtils.i(TAG,"setAlarmList list = " + gson.toJson(list));
        Response<?>  result = AlarmManager.getInstance().setAlarmList(list);
        // Only the error code of the response is logged, not its data.
        LogUtils.i(TAG,"setAlarmList result = " + result.getErrorCode());
        return result;
    }

    @NonNull
    @Override
    public Response<?> setSmartAlarmList(@NonNull List<? extends SmartAlarm> list) {
        return null;
    }
}
