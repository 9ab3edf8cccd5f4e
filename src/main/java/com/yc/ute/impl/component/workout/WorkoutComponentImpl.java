/*
 * Acts as the entry point for workout operations: a lazily created singleton whose query and
 * setter methods pass their argument straight to WorkoutManager.getInstance() and return its
 * Response unchanged. A caller first gets a request object from generateParams, which builds the
 * Impl class matching an API interface type. It then fills that object in and hands it to the
 * matching get or set method. Nothing is cached or altered here, so what a forwarded call actually
 * does is decided in WorkoutManager.
 */
package com.yc.ute.impl.component.workout;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.workout.DeviceOperator;
import com.hihonor.btapi.component.workout.DeviceOperatorConfig;
import com.hihonor.btapi.component.workout.FitnessAgeConfig;
import com.hihonor.btapi.component.workout.Record;
import com.hihonor.btapi.component.workout.RecordDetail;
import com.hihonor.btapi.component.workout.RecordDetailRequest;
import com.hihonor.btapi.component.workout.RecordRequest;
import com.hihonor.btapi.component.workout.RecordSummary;
import com.hihonor.btapi.component.workout.WorkoutAbility;
import com.hihonor.btapi.component.workout.WorkoutAbilityConfig;
import com.hihonor.btapi.component.workout.WorkoutBloodOxygen;
import com.hihonor.btapi.component.workout.WorkoutComponent;
import com.hihonor.btapi.component.workout.WorkoutPace;
import com.hihonor.btapi.component.workout.WorkoutRealTimeData;
import com.hihonor.btapi.component.workout.WorkoutSectionData;
import com.hihonor.btapi.component.workout.WorkoutSectionDetail;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.workout.WorkoutManager;

import java.util.concurrent.Future;

public class WorkoutComponentImpl implements WorkoutComponent {

    private String  TAG="WorkoutComponentImpl---";
    /**
     * Private, so instances come only from getInstance. The context is kept in mContext and the
     * creation is logged.
     */
    private WorkoutComponentImpl(Context context) {
        LogUtils.i(TAG,"WorkoutComponentImpl  初始化");
        mContext = context;


    }

    @Override
    public Future<?> downloadRecordGpsFile(int recordId, FileService.MultiCallback callback) {
        return WorkoutManager.getInstance().downloadRecordGpsFile(recordId, callback);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T generateParams(@NonNull Class<T> paramClass) {
        if (paramClass.equals(DeviceOperatorConfig.class)) {
            DeviceOperatorConfigImpl param = new DeviceOperatorConfigImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutRealTimeData.class)) {
            WorkoutRealTimeDataImpl param = new WorkoutRealTimeDataImpl();
            return (T) param;
        } else if (paramClass.equals(RecordDetailRequest.class)) {
            RecordDetailRequestImpl param = new RecordDetailRequestImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutPace.class)) {
            WorkoutPaceImpl param = new WorkoutPaceImpl();
            return (T) param;
        } else if (paramClass.equals(RecordRequest.class)) {
            RecordRequestImpl param = new RecordRequestImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutSectionDetail.class)) {
            WorkoutSectionDetailImpl param = new WorkoutSectionDetailImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutAbilityConfig.class)) {
            WorkoutAbilityConfigImpl param = new WorkoutAbilityConfigImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutBloodOxygen.class)) {
            WorkoutBloodOxygenImpl param = new WorkoutBloodOxygenImpl();
            return (T) param;
        } else if (paramClass.equals(WorkoutSectionData.class)) {
            WorkoutSectionDataImpl param = new WorkoutSectionDataImpl();
            return (T) param;
        }
        return null;

    }

    private Context mContext;
    private static WorkoutComponentImpl instance;


    /**
     * Synchronized so concurrent first calls create at most one instance. The context matters only
     * until creation succeeds: if it is null then, a message is logged, null is returned and the
     * next call tries again. Once the instance exists, later context arguments are ignored.
     */
    public static synchronized WorkoutComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new WorkoutComponentImpl(context);
            }
        }
        return instance;
    }


    @NonNull
    @Override
    public Response<DeviceOperator> getDeviceOperatorState() {
        // Like the other forwarding methods, this looks up WorkoutManager.getInstance() on every
        // call instead of holding a reference. Its Response is returned exactly as WorkoutManager
        // produced it.
        return WorkoutManager.getInstance().getDeviceOperatorState();
    }

    @Override
    public Response<RecordDetail> getRecordDetail(@NonNull RecordDetailRequest record) {
        return WorkoutManager.getInstance().getRecordDetail(record);
    }

    @Override
    public Response<Record> getRecordList(@NonNull RecordRequest param) {
        return WorkoutManager.getInstance().getRecordList(param);
    }

    @Override
    public Response<RecordSummary> getRecordSummary(int workoutId) {
        return WorkoutManager.getInstance().getRecordSummary(workoutId);
    }

    @NonNull
    @Override
    public Response<WorkoutAbility> getWorkoutAbility() {
        return WorkoutManager.getInstance().getWorkoutAbility();
    }

    @NonNull
    @Override
    public Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(@NonNull WorkoutBloodOxygen param) {
        return WorkoutManager.getInstance().getWorkoutBloodOxygen(param);
    }

    @NonNull
    @Override
    public Response<WorkoutPace> getWorkoutPace(@NonNull WorkoutPace param) {
        return WorkoutManager.getInstance().getWorkoutPace(param);
    }


    @NonNull
    @Override
    public Response<WorkoutSectionData> getWorkoutSectionData(@NonNull WorkoutSectionData workoutRecordId) {
        // The argument is a whole WorkoutSectionData object, such as one built by
        // generateParams(WorkoutSectionData.class), passed on as is.
        return WorkoutManager.getInstance().getWorkoutSectionData(workoutRecordId);
    }

    @NonNull
    @Override
    public Response<WorkoutSectionDetail> getWorkoutSectionDetail(@NonNull WorkoutSectionDetail param) {
        return WorkoutManager.getInstance().getWorkoutSectionDetail(param);
    }

    @NonNull
    @Override
    public Response<?> setDeviceOperator(@NonNull DeviceOperatorConfig param) {
        return WorkoutManager.getInstance().setDeviceOperator(param);
    }

    @NonNull
    @Override
    public Response<?> setFitnessAgeConfig(@NonNull FitnessAgeConfig param) {

        return null;
    }

    @NonNull
    @Override
    public Response<?> setIsOpenWorkoutOperatorReport(boolean isOpen) {
        // The flag is forwarded unchanged; this class keeps no record of whether reporting is on.
        return WorkoutManager.getInstance().setIsOpenWorkoutOperatorReport(isOpen);
    }

    @NonNull
    @Override
    public Response<WorkoutAbilityConfig> setWorkoutAbility(@NonNull WorkoutAbilityConfig config) {
        // The same config object goes to WorkoutManager, and the Response it returns is typed
        // WorkoutAbilityConfig rather than a wildcard.
        return WorkoutManager.getInstance().setWorkoutAbility(config);
    }

    @NonNull
    @Override
    public Response<?> setWorkoutRealTimeData(@NonNull WorkoutRealTimeData param) {
        // Forwards a filled snapshot, for example a WorkoutRealTimeDataImpl from generateParams
        // with its fields set through chained opt* and set* calls.
        return WorkoutManager.getInstance().setWorkoutRealTimeData(param);
    }

}
