package com.hihonor.btapi.component.weather;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * the weather error config.
 */
public abstract class WeatherErrorConfig {
    /**
     * the error to request weather, the error type which can not get network.
     */
    public static final int ERROR_TYPE_NETWORK = 0;

    /**
     * the error to request weather, the error type which can not get position.
     */
    public static final int ERROR_TYPE_POSITION = 1;

    /**
     * the error to request weather, the error type which can not get position as switch off.
     */
    public static final int ERROR_TYPE_SWITCH_OFF = 2;

    /**
     * set the error info type.
     *
     * @param errorInfoType error type.
     * @return WeatherErrorConfig.
     */
    public abstract WeatherErrorConfig setErrorInfoType(@ErrorTypeDef int errorInfoType);

    /**
     * the error type def.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {ERROR_TYPE_NETWORK, ERROR_TYPE_POSITION, ERROR_TYPE_SWITCH_OFF})
    public @interface ErrorTypeDef {
    }
}
