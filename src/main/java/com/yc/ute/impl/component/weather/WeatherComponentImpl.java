/*
 * Bridges the weather component interface to WeatherManager. One process-wide instance, built
 * lazily from a Context, hands out parameter objects through generateParams. The send and query
 * methods hand their arguments to WeatherManager.getInstance() and return its Response unchanged.
 * The usual order is generateParams for the wanted config type, then fill it through its chained
 * setters, then pass it to the matching set method.
 */
package com.yc.ute.impl.component.weather;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.weather.AtmosphereQuery;
import com.hihonor.btapi.component.weather.FutureWeatherConfig;
import com.hihonor.btapi.component.weather.TideStationConfig;
import com.hihonor.btapi.component.weather.TodayWeatherConfig;
import com.hihonor.btapi.component.weather.WeatherComponent;
import com.hihonor.btapi.component.weather.WeatherErrorConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.weather.WeatherManager;

import java.util.List;

public class WeatherComponentImpl implements WeatherComponent {


    /**
     * Shared by every caller. It is set once, by the first getInstance call that supplies a
     * non-null context.
     */
    private static WeatherComponentImpl instance;
    /**
     * Prefix for the log line written by the constructor.
     */
    private String TAG = "WeatherComponentImpl---";
    Context mContext;

    private WeatherComponentImpl(Context context) {
        LogUtils.i(TAG, "WeatherComponentImpl  初始化");
        mContext = context;
    }

    /**
     * synchronized so two threads calling at once can't both build an instance. If no instance
     * exists and the context is null, only a log line is written and null is returned. Once an
     * instance exists, the context argument is ignored, so later callers get the first instance
     * whatever context they pass.
     */
    public static synchronized WeatherComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new WeatherComponentImpl(context);
            }
        }
        return instance;
    }


    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> aClass) {
        // 大气压力参数类
        if(aClass.equals(AtmosphereQuery.class)){
            // The unchecked cast holds because aClass matched exactly and AtmosphereQueryImpl
            // extends that type. The same reasoning applies to the three branches below.
            return (T) AtmosphereQueryImpl.builder();
        }
        // 天气错误信息参数类
        else if(aClass.equals(WeatherErrorConfig.class)){
            return (T) WeatherErrorConfigImpl.builder();
        }
        // 今天天气参数类
        else if(aClass.equals(TodayWeatherConfig.class)){
            return (T) TodayWeatherConfigImpl.builder();
        }
        // 未来天气预报参数类
        else if(aClass.equals(FutureWeatherConfig.class)){
            return (T) FutureWeatherConfigImpl.builder();
        }
        // Reached for any type not listed above, such as TideStationConfig or WeatherDataQuery.
        return null;
    }

    /**
     * 未实现，返回 null。
     */
    @NonNull
    @Override
    public Response<List<Integer>> getWeatherCapability() {
        return null;
    }

    /**
     * 未实现，返回 null。
     */
    @NonNull
    @Override
    public Response<List<Integer>> getWeatherSupportExtraParams() {
        return null;
    }

    /**
     * 温度单位
     */
    @NonNull
    @Override
    public Response<?> setTemperatureUnit(int unit) {
        // Passes the unit through unchanged; this class does no range check.
        return WeatherManager.getInstance().setTemperatureUnit(unit);
    }

    /**
     * 获取表盘未来天气的支持项，以小时或者天为维度
     */
    @NonNull
    @Override
    public Response<List<Integer>> getFutureWeatherSupport() {
        return WeatherManager.getInstance().getFutureWeatherSupport();
    }

    /**
     * 向手表同步表盘未来天气的支持项，以小时或者天为维度
     */
    @NonNull
    @Override
    public Response<?> setFutureWeatherCapability(@NonNull List<Integer> list) {
        return WeatherManager.getInstance().setFutureWeatherCapability(list);
    }


    /**
     * 设置大气压力配置信息，例如当前海拔高度下的大气压力值。
     */
    @Override
    public void setAtmospherePressure(@NonNull AtmosphereQuery atmosphereQuery) {
        // Unlike the other senders it returns nothing, so the caller gets no Response for the
        // pressure send.
        WeatherManager.getInstance().setAtmospherePressure(atmosphereQuery);
    }

    /**
     * 天气错误信息设置，例如"没有获取到定位"等，由发送方根据天气错误类型
     * 传入对应参数
     */
    @Override
    public Response<?> setWeatherErrorInfo(@NonNull WeatherErrorConfig weatherErrorConfig) {
        return WeatherManager.getInstance().setWeatherErrorInfo(weatherErrorConfig);
    }

    //老的异常解析接口
    @Override
    public Response<?> setWeatherErrorInfoOld(int errorInfoType) {
        // Takes a bare error type int instead of a WeatherErrorConfig, and calls a separate
        // WeatherManager method from setWeatherErrorInfo.
        return WeatherManager.getInstance().setWeatherErrorInfoOld(errorInfoType);
    }


    /**
     * 向手表下发今天的天气信息
     */
    @NonNull
    @Override
    public Response<?> setTodayWeather(@NonNull TodayWeatherConfig configList) {
        // Accepts any TodayWeatherConfig, not only TodayWeatherConfigImpl, and passes the object
        // on as it is.
        return WeatherManager.getInstance().setTodayWeather(configList);
    }

    /**
     * 向手表同步表盘未来天气，以小时或者天为维度
     */
    @NonNull
    @Override
    public Response<?> setFutureWeather(@NonNull FutureWeatherConfig futureWeatherConfig) {
        return WeatherManager.getInstance().setFutureWeather(futureWeatherConfig);
    }


    /**
     * 潮汐站下发，未实现，返回 null。
     */
    @NonNull
    @Override
    public Response<?> setTide(@NonNull List<TideStationConfig> tideConfigList) {
        return null;
    }

}
