package com.hihonor.btapi.component.workout;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.util.concurrent.Future;

/**
 * the Workout component.
 */
public interface WorkoutComponent {
    /**
     * get Workout ability.
     *
     * @return response.
     */
    @NonNull
    Response<WorkoutAbility> getWorkoutAbility();

    /**
     * set Workout ability.
     *
     * @param workoutAbilityConfig config.
     * @return response
     */
    @NonNull
    Response<WorkoutAbilityConfig> setWorkoutAbility(@NonNull WorkoutAbilityConfig workoutAbilityConfig);

    /**
     * get record list.
     *
     * @param recordRequest RecordRequest.
     * @return response .
     */
    Response<Record> getRecordList(@NonNull RecordRequest recordRequest);

    /**
     * get record detail.
     *
     * @param recordDetailRequest RecordDetailRequest.
     * @return response
     */
    Response<RecordDetail> getRecordDetail(@NonNull RecordDetailRequest recordDetailRequest);

    /**
     * get record summary.
     *
     * @param recordId summary id.
     * @return response
     */
    Response<RecordSummary> getRecordSummary(int recordId);

    /**
     * download record gps file.
     *
     * @param recordId record id.
     * @param callback multi down call back
     * @return task
     */
    Future<?> downloadRecordGpsFile(int recordId, FileService.MultiCallback callback);

    /**
     * set work out config.
     *
     * @param deviceOperatorConfig work out config.
     * @return response
     */
    @NonNull
    Response<?> setDeviceOperator(@NonNull DeviceOperatorConfig deviceOperatorConfig);

    /**
     * get work out config.
     *
     * @return response
     */
    @NonNull
    Response<DeviceOperator> getDeviceOperatorState();

    /**
     * set work out realtime data.
     *
     * @param realTimeData realtime data.
     * @return response
     */
    @NonNull
    Response<?> setWorkoutRealTimeData(@NonNull WorkoutRealTimeData realTimeData);

    /**
     * set fitness age config.
     *
     * @param fitnessAgeConfig fitness age config.
     * @return response
     */
    @NonNull
    Response<?> setFitnessAgeConfig(@NonNull FitnessAgeConfig fitnessAgeConfig);

    /**
     * set whether the workout operator report is open.
     *
     * @param isOpen whether to open the report.
     * @return response
     */
    @NonNull
    Response<?> setIsOpenWorkoutOperatorReport(boolean isOpen);

    /**
     * get pace data.
     *
     * @param workoutPace the work out pace data.
     * @return response
     */
    @NonNull
    Response<WorkoutPace> getWorkoutPace(@NonNull WorkoutPace workoutPace);

    /**
     * get blood oxygen data.
     *
     * @param workoutBloodOxygen work out blood oxygen.
     * @return response
     */
    @NonNull
    Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(@NonNull WorkoutBloodOxygen workoutBloodOxygen);

    /**
     * get work out section data.
     *
     * @param workoutSectionData work out section.
     * @return response
     */
    @NonNull
    Response<WorkoutSectionData> getWorkoutSectionData(@NonNull WorkoutSectionData workoutSectionData);

    /**
     * get work out section details.
     *
     * @param workoutSectionDetail work out section.
     * @return response
     */
    @NonNull
    Response<WorkoutSectionDetail> getWorkoutSectionDetail(@NonNull WorkoutSectionDetail workoutSectionDetail);

    /**
     * according to class instance, create default params.
     *
     * @param paramClass create default param the class type.
     * @param <T>        param of type.
     * @return default param
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> paramClass);
}
