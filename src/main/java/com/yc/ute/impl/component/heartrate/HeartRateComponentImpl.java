/*
 * Provides the heart-rate component as a process-wide singleton. Most operations are passed
 * straight to the HeartRateManager singleton, and each returns that manager's Response or Future
 * unchanged. generateParams builds the config and request objects that callers fill in before
 * passing them back to these methods. Two methods do not reach the manager: one returns null and
 * the other returns a fixed response.
 */
package com.yc.ute.impl.component.heartrate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.fitness.StressFileRequest;
import com.hihonor.btapi.component.heartrate.HeartRateComponent;
import com.hihonor.btapi.component.heartrate.HeartRateZonConfig;
import com.hihonor.btapi.component.heartrate.RealtimeConfig;
import com.hihonor.btapi.component.heartrate.RemindConfig;
import com.hihonor.btapi.component.heartrate.WarningEvent;
import com.hihonor.btapi.component.heartrate.WarningEventRequest;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.heartrate.HeartRateManager;

import java.io.File;
import java.util.concurrent.Future;

public class HeartRateComponentImpl implements HeartRateComponent {
    /**
     * Set once by the first getInstance call that receives a non-null context, and never reset.
     */
    private static HeartRateComponentImpl instance;
    private String TAG = "HeartRateComponentImpl---";
    private Context mContext;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private HeartRateComponentImpl(Context context) {
        LogUtils.i("HeartRateComponentImpl---","HeartRateComponentImpl  初始化");
        this.mContext = context;
    }

    /**
     * Synchronized, so two threads calling at the same time cannot create two instances. If the
     * first call passes a null context, it logs a message and returns null. After an instance
     * exists, the context argument is ignored and the instance built with the first context is
     * returned.
     */
    public static synchronized HeartRateComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new HeartRateComponentImpl(context);
            }
        }
        return instance;
    }

    @Override
    public Future<?> downloadStressDataFile(File file, StressFileRequest stressFileRequest, FileService.Callback callback) {
        return HeartRateManager.getInstance().downloadStressDataFile(file, stressFileRequest, callback);
    }

    // Not supported: no download is started
    @Override
    public Future<?> downloadStressRriLogFile(int startTime, int endTime, FileService.MultiCallback multiCallback) {
        return null;
    }

    @Override
    @NonNull
    public <T> T generateParams(@NonNull Class<T> cls) {
        if (cls.equals(RealtimeConfig.class)) {
            // The unchecked cast works because each branch creates the implementation of exactly
            // the class that was just matched.
            return (T) new RealtimeConfigImpl();
        }
        if (cls.equals(RemindConfig.class)) {
            return (T) new RemindConfigImpl();
        }
        if (cls.equals(HeartRateZonConfig.class)) {
            return (T) new HeartRateZonConfigImpl();
        }
        if (cls.equals(WarningEventRequest.class)) {
            return (T) new WarningEventRequestImpl();
        }
        return null;
    }

    @Override
    @NonNull
    public Response<WarningEvent> getWarningEvent(@NonNull WarningEventRequest warningEventRequest) {
        return HeartRateManager.getInstance().getWarningEvent(warningEventRequest);
    }

    @Override
    @NonNull
    public Response<?> setAutoHeartRate(boolean enable) {
        return HeartRateManager.getInstance().setAutoHeartRate(enable);
    }

    @Override
    @NonNull
    public Response<?> setAutoStress(boolean enable) {
        return HeartRateManager.getInstance().setAutoStress(enable);
    }

    @Override
    @NonNull
    public Response<?> setContinuousHeartRate(boolean enable) {
        return HeartRateManager.getInstance().setContinuousHeartRate(enable);
    }

    /**
     * Takes the zone config, usually a HeartRateZonConfigImpl from generateParams, and passes it
     * to the manager unchanged.
     */
    @Override
    public Response<?> setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig) {
        return HeartRateManager.getInstance().setHeartRateZone(heartRateZonConfig);
    }

    @Override
    @NonNull
    public Response<?> setHighestRemind(@NonNull RemindConfig remindConfig) {
        return HeartRateManager.getInstance().setHighestRemind(remindConfig);
    }

    @Override
    @NonNull
    public Response<?> setLowestRemind(@NonNull RemindConfig remindConfig) {
        return HeartRateManager.getInstance().setLowestRemind(remindConfig);
    }

    // The config is not sent to the device; a fixed response is returned
    @Override
    @NonNull
    public Response<?> setRealtimeConfig(@NonNull RealtimeConfig realtimeConfig) {
        return new Response<>(100000, null);
    }

    @Override
    public Response<?> setRestHeartRateMeasureType(int measureType) {
        return HeartRateManager.getInstance().setRestHeartRateMeasureType(measureType);
    }
}
