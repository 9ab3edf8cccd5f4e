/*
 * Supplies health-data components by returning the fitness and heart-rate classes' own getInstance
 * results for this service's context. The Device argument is not read. The service is a lazily
 * created singleton that needs a non-null context on its first getInstance call.
 */
package com.yc.ute.impl.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.fitness.FitnessComponent;
import com.hihonor.btapi.component.heartrate.HeartRateComponent;
import com.hihonor.btapi.component.rri.RriComponent;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.HealthService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.fitness.FitnessComponentImpl;
import com.yc.ute.impl.component.heartrate.HeartRateComponentImpl;

public class HealthServiceImpl implements HealthService {

    private String TAG = "HealthServiceImpl---";
    private Context mContext;
    private static HealthServiceImpl instance;

    private HealthServiceImpl(Context context) {
        LogUtils.i(TAG, "HealthServiceImpl  初始化");
        mContext = context;
    }

    /**
     * Synchronized. A null context with no instance yet only logs and returns null; once created,
     * later context arguments are ignored.
     */
    public static synchronized HealthServiceImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new HealthServiceImpl(context);
            }
        }
        return instance;
    }

    @Override
    @NonNull
    public FitnessComponent getFitnessComponent(@NonNull Device device) {
        // mContext is non-null here because construction only happens with a non-null context.
        return FitnessComponentImpl.getInstance(mContext);
    }

    @Override
    @NonNull
    public HeartRateComponent getHeartRateComponent(@NonNull Device device) {
        return HeartRateComponentImpl.getInstance(mContext);
    }

    @Override
    @NonNull
    public RriComponent getRriComponent(@NonNull Device device) throws Exception {
        return null;
    }
}
