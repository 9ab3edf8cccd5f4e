/*
 * Supplies the workout component by returning WorkoutComponentImpl's getInstance result for this
 * service's context; the Device argument is not read. The service is a lazily created singleton.
 */
package com.yc.ute.impl.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.workout.WorkoutComponent;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.SportService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.workout.WorkoutComponentImpl;

public class SportServiceImpl implements SportService {

    private String TAG = "SportServiceImpl---";
    private Context mContext;
    private static SportServiceImpl instance;

    private SportServiceImpl(Context context) {
        LogUtils.i(TAG, "SportServiceImpl  初始化");
        mContext = context;
    }

    /**
     * Synchronized. The first call needs a non-null context, otherwise it only logs and returns
     * null; later context arguments are ignored.
     */
    public static synchronized SportServiceImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new SportServiceImpl(context);
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public WorkoutComponent getWorkoutComponent(@NonNull Device device) {
        // Every device gets the same lookup on the one stored context.
        return WorkoutComponentImpl.getInstance(mContext);
    }
}
