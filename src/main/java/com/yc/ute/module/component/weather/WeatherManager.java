/*
 * Forwards weather settings from the btapi component interfaces to the watch over a single
 * UteBleConnection, and reports each outcome in a btapi Response. Each call logs its input,
 * converts any interface-typed argument into the matching nadalsdk bean through GsonUtil, and
 * invokes the same-named method on the connection. The error code from that reply is copied into a
 * new Response. When an argument is not the expected Impl class, the guarded methods skip the
 * connection and yield error code 400. The only shared state is the lazily created singleton and
 * the connection it captured.
 */
package com.yc.ute.module.component.weather;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.weather.AtmosphereQuery;
import com.hihonor.btapi.component.weather.FutureWeatherConfig;
import com.hihonor.btapi.component.weather.TodayWeatherConfig;
import com.hihonor.btapi.component.weather.WeatherErrorConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.weather.AtmosphereQueryImpl;
import com.yc.ute.impl.component.weather.FutureWeatherConfigImpl;
import com.yc.ute.impl.component.weather.TodayWeatherConfigImpl;
import com.yc.ute.impl.component.weather.WeatherErrorConfigImpl;
import com.yc.ute.utils.GsonUtil;

import java.util.List;

public class WeatherManager {

    /**
     * Prefix passed to both LogUtils.i and LogUtils.test on every log line of this class.
     */
    private String TAG = "WeatherManager--";

    /**
     * Created on the first getInstance call and then kept; every caller shares it.
     */
    private static WeatherManager instance;
    /**
     * Fetched once in the constructor and reused by every method, so all weather traffic goes
     * through this one connection object.
     */
    private UteBleConnection mUteBleConnection;

    private WeatherManager() {
        this.mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build their own
     * instance.
     */
    public static synchronized WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }

        return instance;
    }

    public void setAtmospherePressure(@NonNull AtmosphereQuery atmosphereQuery) {
        LogUtils.i(TAG, "15.3 设备主动获取气压-APP (含响应) setAtmospherePressure query = " + new Gson().toJson(atmosphereQuery));
        LogUtils.test(TAG, "15.3 设备主动获取气压-APP (含响应) setAtmospherePressure query = " + new Gson().toJson(atmosphereQuery));
        // Stays 400 unless the query is an AtmosphereQueryImpl and the device is actually asked.
        int errorCode = 400;
        // Only the implementation type is converted; any other AtmosphereQuery is logged and
        // dropped without a BLE call.
        if (atmosphereQuery instanceof AtmosphereQueryImpl) {
            com.yc.nadalsdk.bean.AtmosphereQuery nadalQuery = GsonUtil.getInstance().fromJson((AtmosphereQueryImpl) atmosphereQuery, com.yc.nadalsdk.bean.AtmosphereQuery.class);
            com.yc.nadalsdk.bean.Response response = mUteBleConnection.setAtmospherePressure(nadalQuery);
            errorCode = response.getErrorCode();
        }
        // The method is void, so the device's error code reaches only the logs, never the caller.
        LogUtils.i(TAG, "setAtmospherePressure errorCode = " + errorCode);
        LogUtils.test(TAG, "setAtmospherePressure errorCode = " + errorCode);
    }

    public Response<?> setFutureWeather(@NonNull FutureWeatherConfig futureWeatherConfig) {
        LogUtils.i(TAG, "15.8 设置未来信息气象提示信息 setFutureWeather config = " + new Gson().toJson(futureWeatherConfig));
        LogUtils.test(TAG, "15.8 设置未来信息气象提示信息 setFutureWeather config = " + new Gson().toJson(futureWeatherConfig));
        // Returned when the config is not a FutureWeatherConfigImpl; for example, a
        // caller-supplied implementation gives Response(400, null).
        int errorCode = 400;
        if (futureWeatherConfig instanceof FutureWeatherConfigImpl) {
            FutureWeatherConfig source = futureWeatherConfig;
            // Passes the interface-typed reference, but the instanceof check above guarantees it
            // is the Impl type.
            com.yc.nadalsdk.bean.FutureWeatherConfig futureWeatherConfig2 = GsonUtil.getInstance().fromJson(source, com.yc.nadalsdk.bean.FutureWeatherConfig.class);
            LogUtils.i(TAG, "15.8 设置未来信息气象提示信息 setFutureWeather var1 = " + new Gson().toJson(futureWeatherConfig2));
            com.yc.nadalsdk.bean.Response response = mUteBleConnection.setFutureWeather(futureWeatherConfig2);
            errorCode = response.getErrorCode();
        }
        // Carries only the error code; the data slot is null for this setter and every other
        // setter here.
        Response response = new Response(errorCode, null);
        LogUtils.i(TAG, "setFutureWeather response = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setFutureWeather response = " + new Gson().toJson(response));
        return response;
    }

    public Response<?> setFutureWeatherCapability(@NonNull List<Integer> list) {
        LogUtils.i(TAG, "15.9 APP 主动发送天气能力 setFutureWeatherCapability list = " + new Gson().toJson(list));

        LogUtils.test(TAG, "15.9 APP 主动发送天气能力 setFutureWeatherCapability list = " + new Gson().toJson(list));
        // No type check or conversion here: the list goes to the connection as given, and its
        // error code is returned unchanged.
        com.yc.nadalsdk.bean.Response response2 = mUteBleConnection.setFutureWeatherCapability(list);
        int errorCode = response2.getErrorCode();

        Response response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setFutureWeatherCapability response = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setFutureWeatherCapability response = " + new Gson().toJson(response));
        return response;
    }

    public Response<?> setTemperatureUnit(int unit) {
        LogUtils.i(TAG, "15.5 设置温度单位 setTemperatureUnit unit = " + unit);
        LogUtils.test(TAG, "15.5 设置温度单位 setTemperatureUnit unit = " + unit);
        // The unit value is passed through untouched; no range check happens in this class.
        com.yc.nadalsdk.bean.Response response2 = mUteBleConnection.setTemperatureUnit(unit);
        int errorCode = response2.getErrorCode();

        Response response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setTemperatureUnit response = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setTemperatureUnit response = " + new Gson().toJson(response));
        return response;
    }

    public Response<?> setTodayWeather(@NonNull TodayWeatherConfig todayWeatherConfig) {
        LogUtils.i(TAG, "15.1 设置当日气象提示信息 setTodayWeather  = " + new Gson().toJson(todayWeatherConfig));
        // There is no instanceof guard, so the argument must be a TodayWeatherConfigImpl; any
        // other implementation throws ClassCastException before anything is sent.
        TodayWeatherConfigImpl todayWeatherConfigimpl = (TodayWeatherConfigImpl) todayWeatherConfig;
        com.yc.nadalsdk.bean.TodayWeatherConfig todayWeatherConfig2 = GsonUtil.getInstance().fromJson(todayWeatherConfigimpl, com.yc.nadalsdk.bean.TodayWeatherConfig.class);
        com.yc.nadalsdk.bean.Response response2 = mUteBleConnection.setTodayWeather(todayWeatherConfig2);
        int errorCode = response2.getErrorCode();

        Response response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setTodayWeather response = " + new Gson().toJson(response));
        return response;
    }

    public Response<?> setWeatherErrorInfo(@NonNull WeatherErrorConfig config) {
        LogUtils.i(TAG, "15.12 设置天气获取失败错误信息 setWeatherErrorInfo config=" + new Gson().toJson(config));
        LogUtils.test(TAG, "15.12 设置天气获取失败错误信息 setWeatherErrorInfo config=" + new Gson().toJson(config));
        // Reported as-is when config is not a WeatherErrorConfigImpl, meaning nothing was sent to
        // the device.
        int errorCode = 400;
        if (config instanceof WeatherErrorConfigImpl) {
            WeatherErrorConfigImpl impl = (WeatherErrorConfigImpl) config;
            com.yc.nadalsdk.bean.WeatherErrorConfig errorConfig = GsonUtil.getInstance().fromJson(impl, com.yc.nadalsdk.bean.WeatherErrorConfig.class);
            com.yc.nadalsdk.bean.Response response2 = mUteBleConnection.setWeatherErrorInfo(errorConfig);
            errorCode = response2.getErrorCode();
        }

        Response response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setFutureWeatherCapability response = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setFutureWeatherCapability response = " + new Gson().toJson(response));
        return response;
    }

    public Response<?> setWeatherErrorInfoOld(int weatherErrorType) {
        LogUtils.i(TAG, "15.7 设置天气获取失败错误信息 setWeatherErrorInfoOld weatherErrorType = " + weatherErrorType);
        LogUtils.test(TAG, "15.7 设置天气获取失败错误信息 setWeatherErrorInfoOld weatherErrorType = " + weatherErrorType);
        // Takes a bare error-type integer instead of a config object, so no GsonUtil conversion
        // step is needed.
        com.yc.nadalsdk.bean.Response response2 = mUteBleConnection.setWeatherErrorInfoOld(weatherErrorType);
        int errorCode = response2.getErrorCode();

        Response response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setWeatherErrorInfoOld response = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setWeatherErrorInfoOld response = " + new Gson().toJson(response));
        return response;
    }

    /**
     * 获取设备未来天气能力
     */
    public Response<List<Integer>> getFutureWeatherSupport() {
        LogUtils.i(TAG, "15.10 获取设备未来天气能力 getFutureWeatherSupport ");
        LogUtils.test(TAG, "15.10 获取设备未来天气能力 getFutureWeatherSupport ");
        // The only getter in the class; the connection's reply carries both an error code and the
        // capability data.
        com.yc.nadalsdk.bean.Response response1 = mUteBleConnection.getFutureWeatherSupport();
        int errorCode = response1.getErrorCode();
        LogUtils.i(TAG, "getFutureWeatherSupport data = " + new Gson().toJson(response1.getData()));
        // Unlike the setters, this passes the reply's data straight through as the payload, so the
        // caller receives the same object the connection returned.
        Response response = new Response(errorCode, response1.getData());
        LogUtils.i(TAG, "setFutureWeatherCapability response1 = " + new Gson().toJson(response));
        LogUtils.test(TAG, "setFutureWeatherCapability response1 = " + new Gson().toJson(response));
        return response;
    }
}
