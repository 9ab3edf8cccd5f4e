/*
 * Implements the fitness component as a lazily created singleton with two roles. generateParams is
 * a factory that returns this package's concrete parameter object for a requested interface class.
 * The query, setting and file methods pass those objects to the FitnessManager singleton and
 * return its Response or Future unchanged. A MotionFrameIndexRequest obtained from generateParams
 * and filled via optStartTime and optEndTime, for example, is what getMotionFrameIndex accepts.
 */
package com.yc.ute.impl.component.fitness;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.fitness.ActivityRemind;
import com.hihonor.btapi.component.fitness.BloodOxygenRemind;
import com.hihonor.btapi.component.fitness.FitnessComponent;
import com.hihonor.btapi.component.fitness.MotionFrame;
import com.hihonor.btapi.component.fitness.MotionFrameIndex;
import com.hihonor.btapi.component.fitness.MotionFrameIndexRequest;
import com.hihonor.btapi.component.fitness.MotionGoalConfig;
import com.hihonor.btapi.component.fitness.MotionSummary;
import com.hihonor.btapi.component.fitness.PaceZoneConfig;
import com.hihonor.btapi.component.fitness.PhoneState;
import com.hihonor.btapi.component.fitness.SciSleepFileRequest;
import com.hihonor.btapi.component.fitness.StateFrameData;
import com.hihonor.btapi.component.fitness.StateFrameIndex;
import com.hihonor.btapi.component.fitness.StatusFrame;
import com.hihonor.btapi.component.fitness.StatusFrameCount;
import com.hihonor.btapi.component.fitness.StatusFrameCountRequest;
import com.hihonor.btapi.component.fitness.UserPhysicalInfo;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.fitness.FitnessManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class FitnessComponentImpl implements FitnessComponent {

    private String TAG="FitnessComponentImpl---";

    /**
     * Shared instance, guarded by the synchronized getInstance.
     */
    private static FitnessComponentImpl instance;
    /**
     * Same creation rule as the contact component. A null context with no existing instance logs
     * and returns null; once created, the argument is ignored.
     */
    public static synchronized FitnessComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new FitnessComponentImpl(context);
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private FitnessComponentImpl(Context context) {
        LogUtils.i(TAG, "FitnessComponentImpl  初始化");
        mContext = context;
    }

    /**
     * Declared after the constructor, which Java allows, since field order does not affect
     * assignment inside constructors.
     */
    private Context mContext;
    /**
     * Returns nothing: the phone state, for example a PhoneStateImpl from generateParams, goes
     * straight to FitnessManager.
     */
    @Override
    public void setPhoneState(@NonNull PhoneState phoneState) {
        FitnessManager.getInstance().setPhoneState(phoneState);
    }

    /**
     * Maps the requested interface class to a new instance of its implementation here, using
     * equals, so only the exact interface class matches. MotionGoalConfig.class yields a fresh
     * MotionGoalConfigImpl, while MotionGoalConfigImpl.class or an unlisted type such as
     * MotionFrame.class falls through to null. Each call builds a new object, so callers never
     * share one. The unchecked casts to T hold because each branch returns a subtype of the class
     * it matched.
     */
    @Override
    @NonNull
    public <T> T generateParams(@NonNull Class<T> aClass) {
        // 实现接口方法
        if (aClass.equals(MotionGoalConfig.class)) {
            MotionGoalConfig motionGoalConfig = new MotionGoalConfigImpl();
            T result = (T) motionGoalConfig;

            return result;
        } else if (aClass.equals(UserPhysicalInfo.class)) {
            UserPhysicalInfo userPhysicalInfo = new UserPhysicalInfoImpl();
            T result = (T) userPhysicalInfo;
            return result;
        } else if (aClass.equals(ActivityRemind.class)) {
            ActivityRemind activityRemind = new ActivityRemindImpl();
            T result = (T) activityRemind;
            return result;
        } else if (aClass.equals(StateFrameIndex.class)) {

            StateFrameIndex stateFrameIndex = new StateFrameIndexImpl();
            T result = (T) stateFrameIndex;
            return result;
        } else if (aClass.equals(MotionFrameIndexRequest.class)) {

            MotionFrameIndexRequest motionFrameIndexRequest = new MotionFrameIndexRequestImpl();
            T result = (T) motionFrameIndexRequest;
            return result;
        } else if (aClass.equals(StatusFrameCountRequest.class)) {

            StatusFrameCountRequest statusFrameCountRequest = new StatusFrameCountRequestImpl();
            T result = (T) statusFrameCountRequest;
            return result;
        } else if (aClass.equals(BloodOxygenRemind.class)) {

            BloodOxygenRemind bloodOxyRemind = new BloodOxygenRemindImpl();
            T result = (T) bloodOxyRemind;
            return result;
        }
        else if (aClass.equals(PaceZoneConfig.class)) {

            PaceZoneConfig paceZoneConfig = new PaceZoneConfigImpl();
            T result = (T) paceZoneConfig;
            return result;
        }else if (aClass.equals(PhoneState.class)) {
            PhoneState paceZoneConfig = new PhoneStateImpl();
            T result = (T) paceZoneConfig;
            return result;
        }
        // Reached for every class not matched above, including the Impl classes themselves and any
        // subclass.
        return null;
    }

    /**
     * Query methods from here on share one shape: call FitnessManager, keep its Response and
     * return it with no logging or checks of their own.
     */
    @Override
    @NonNull
    public Response<ActivityRemind> getActivityRemind() {
        //运动提醒查询
        Response<ActivityRemind> response = FitnessManager.getInstance().getActivityRemind();
        return response;
    }

    @Override
    @NonNull
    public Response<MotionFrame> getMotionFrame(int i) {
        // The int i reaches the manager unchanged; no range check happens here.
        Response<MotionFrame> result= FitnessManager.getInstance().getMotionFrame(i);
        return result;
    }


    @Override
    @NonNull
    public Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest motionFrameIndexRequest) {
        // An Impl request with neither time set carries 0 for both start and end.
        Response<MotionFrameIndex> result= FitnessManager.getInstance().getMotionFrameIndex(motionFrameIndexRequest);
        return result;
    }

    @Override
    @NonNull
    public Response<MotionSummary> getMotionSummaryData() {
        Response<MotionSummary> result= FitnessManager.getInstance().getMotionSummaryData();
        return result;
    }

    @Override
    @NonNull
    public Response<StateFrameData> getStateFrame(int i) {
        Response<StateFrameData> result= FitnessManager.getInstance().getStateFrame(i);
        return result;
    }

    @Override
    @NonNull
    public Response<StateFrameIndex> getStateFrameIndex(@NonNull StateFrameIndex stateFrameIndex) {
        // StateFrameIndex serves as both the argument and the result payload type.
        Response<StateFrameIndex> result= FitnessManager.getInstance().getStateFrameIndex(stateFrameIndex);
        return result;
    }

    @Override
    @NonNull
    public Response<StatusFrame> getStatusFrame(int i) {
        Response<StatusFrame> result= FitnessManager.getInstance().getStatusFrame(i);
        return result;
    }


    @Override
    @NonNull
    public Response<StatusFrameCount> getStatusFrameCount(@NonNull StatusFrameCountRequest statusFrameCountRequest) {
        // The request, typically a StatusFrameCountRequestImpl from generateParams, is passed
        // through unchanged.
        Response<StatusFrameCount> result= FitnessManager.getInstance().getStatusFrameCount(statusFrameCountRequest);
        return result;
    }


    /**
     * Setting methods forward the parameter object as given and return the manager's untyped
     * Response.
     */
    @Override
    @NonNull
    public Response<?> setActivityRemind(@NonNull ActivityRemind activityRemind) {
        //运动提醒
        Response<?> result= FitnessManager.getInstance().setActivityRemind(activityRemind);
        return result;
    }

    @Override
    @NonNull
    public Response<?> setBloodOxygenRemind(@NonNull BloodOxygenRemind bloodOxygenRemind) {
        Response<?> result= FitnessManager.getInstance().setBloodOxygenRemind(bloodOxygenRemind);
        return result;
    }

    @Override
    @NonNull
    public Response<?> setContinuousBloodOxygen(boolean b) {
        Response<?> result= FitnessManager.getInstance().setContinuousBloodOxygen(b);
        return result;
    }

    /**
     * Accepts a list of any MotionGoalConfig subtype, such as MotionGoalConfigImpl objects from
     * generateParams, and hands the same list object to FitnessManager.
     */
    @Override
    public Response<?> setMotionGoal(@NonNull List<? extends MotionGoalConfig> motionGoalConfigs) {
        Response<?> result= FitnessManager.getInstance().setMotionGoal(motionGoalConfigs);
        return result;
    }

    /**
     * The PaceZoneConfig, for example a PaceZoneConfigImpl whose setters were chained, is
     * forwarded unchanged.
     */
    @Override
    public Response<?> setPaceZoneConfig(@NonNull PaceZoneConfig paceZoneConfig) {
        Response<?> result= FitnessManager.getInstance().setPaceZoneConfig(paceZoneConfig);
        return result;
    }

    @Override
    @NonNull
    public Response<?> setSciSleep(boolean b) {
        Response<?> result= FitnessManager.getInstance().setSciSleep(b);
        return result;
    }

    @Override
    @NonNull
    public Response<?> setUserPhysicalInfo(@NonNull UserPhysicalInfo userPhysicalInfo) {
        Response<?> result= FitnessManager.getInstance().setUserPhysicalInfo(userPhysicalInfo);
        return result;
    }

    @Override
    public Future<?> downloadSciSleepDataFile(File file, SciSleepFileRequest sciSleepFileRequest, FileService.Callback callback) {
        return null;
    }


    /**
     * The request and multiCallback go to FitnessManager unchanged, and its Future is returned as
     * is.
     */
    @Override
    public Future<?> downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback multiCallback) {
        Future<?> result= FitnessManager.getInstance().downloadSciSleepFile(sciSleepFileRequest,multiCallback);
        return result;
    }

    @Override
    public Future<?> downloadSciSleepStateFile(File file, SciSleepFileRequest sciSleepFileRequest, FileService.Callback callback) {
        return null;
    }
}
