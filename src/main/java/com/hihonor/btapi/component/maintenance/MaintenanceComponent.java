package com.hihonor.btapi.component.maintenance;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;

/**
 * Modem settings. setModemSwitch turns the feature on or off, and setModemReportConfig separately
 * turns reporting on or off.
 */
public interface MaintenanceComponent {

    /**
     * 设置modem
     *
     * @param setting true开启通知，false为关闭特性
     * @return 设置状态码
     */
    Response<?> setModemSwitch(boolean setting);

    /**
     * 设置modem上报
     *
     * @param uploadFlag true为开启，false为关闭
     * @return 设置状态码
     */
    Response<?> setModemReportConfig(boolean uploadFlag);

    /**
     * 创建一个新的参数对象
     *
     * @param cls 参数类型
     * @return 参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> cls);

}
