package com.hihonor.btapi.component.alarm;

import com.hihonor.btapi.data.Response;
import java.util.List;

/**
 * Stand-in for the watch vendor API type AlarmComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface AlarmComponent {
    <T> T generateParams(Class<T> clazz);

    Response<List<? extends Alarm>> getAlarmList();

    Response<List<? extends SmartAlarm>> getSmartAlarmList();

    Response<?> setAlarmList(List<? extends Alarm> list);

    Response<?> setSmartAlarmList(List<? extends SmartAlarm> list);
}
