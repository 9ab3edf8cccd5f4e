/*
 * Implements the location component as a process-wide singleton, created from the first non-null
 * Context passed to getInstance. Parameter objects come from generateParams, which maps the
 * requested interface class to its local implementation. The GPS read and write calls are
 * forwarded unchanged to the LocationManager singleton, which builds the response.
 */
package com.yc.ute.impl.component.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.btapi.component.location.EphemerisParams;
import com.hihonor.btapi.component.location.EphemerisRequired;
import com.hihonor.btapi.component.location.GpsCoordinates;
import com.hihonor.btapi.component.location.GpsParam;
import com.hihonor.btapi.component.location.GpsParamsConfig;
import com.hihonor.btapi.component.location.GpsSupportAbilityConfig;
import com.hihonor.btapi.component.location.LocationComponent;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.location.LocationManager;

import java.util.List;
import java.util.concurrent.Future;

public class LocationComponentImpl implements LocationComponent {
    private String TAG = "LocationComponentImpl---";


    Context mContext;

    private static LocationComponentImpl instance;
    private LocationComponentImpl(Context context) {
        LogUtils.i(TAG, "LocationComponentImpl  初始化");
        mContext = context;
    }

    /**
     * 获取LocationComponentImpl单例，context为空且尚未创建时返回null
     */
    public synchronized static LocationComponentImpl getInstance(Context context) {
        // The method is synchronized, so concurrent first calls build only one instance; once it
        // exists, the context argument is ignored, even if it differs from the first.
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
                return instance;
            }
            instance = new LocationComponentImpl(context);
        }
        return instance;
    }

    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> paramClass) {
        // Only two classes are matched, by exact equality: asking for GpsSupportAbilityConfig or
        // GpsParamsConfig yields a new Impl, and any other class, including a subclass, reaches
        // the final return null.
        if (paramClass.equals(GpsSupportAbilityConfig.class)){
            GpsSupportAbilityConfigImpl gpsSupportAbilityConfig = GpsSupportAbilityConfigImpl.builder();
            return (T) gpsSupportAbilityConfig;
        }
        if (paramClass.equals(GpsParamsConfig.class)){
            GpsParamsConfigImpl gpsParamsConfig = GpsParamsConfigImpl.builder();
            return (T) gpsParamsConfig;
        }
        return null;
    }

    @NonNull
    @Override
    public Response<EphemerisParams> getEphemerisParams() {
        return null;
    }

    @NonNull
    @Override
    public Response<GpsParam> getGpsParams() {
       // Delegates to the LocationManager singleton, so the response is whatever that manager
       // builds.
       return LocationManager.getInstance().getGpsParams();
    }

    @NonNull
    @Override
    public Response<?> sendGpsCoordinates(@NonNull GpsCoordinates coordinates) {
        return null;
    }

    @Override
    public void setEphemerRequiredResult(@Nullable EphemerisRequired required) {

    }

    @NonNull
    @Override
    public Response<?> setEphemerisStatus(int status) {
        return null;
    }

    @NonNull
    @Override
    public Response<?> setGpsParams(@NonNull List<GpsParamsConfig> list) {
        // The whole list is passed through to LocationManager, with no check or copy here.
        return LocationManager.getInstance().setGpsParams(list);
    }

    @NonNull
    @Override
    public Response<?> setGpsSupportAbility(@NonNull GpsSupportAbilityConfig config) {
        return null;
    }

    @NonNull
    @Override
    public Future<?> uploadEphemeris(@NonNull List<String> list, FileService.MultiCallback callback) {
        return null;
    }
}
