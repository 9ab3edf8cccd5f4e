/*
 * Bridges the workout interfaces of the btapi layer to the nadalsdk BLE connection. Most methods
 * follow one path: log the request, cast the API object to its Impl class, convert it with
 * GsonUtil into the nadalsdk bean of the same name, call the connection, then convert the reply
 * data back into an Impl and wrap it with the device error code in a btapi Response. All calls
 * share the one connection captured when the singleton is built, and each runs on the caller's
 * thread. The GPS file download differs: it returns the SDK's Future and relays each download
 * event to the caller's callback. getRecordGpsInfo also differs, returning the SDK bean without a
 * Response wrapper.
 */
package com.yc.ute.module.component.workout;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.workout.DeviceOperator;
import com.hihonor.btapi.component.workout.DeviceOperatorConfig;
import com.hihonor.btapi.component.workout.Record;
import com.hihonor.btapi.component.workout.RecordDetail;
import com.hihonor.btapi.component.workout.RecordDetailRequest;
import com.hihonor.btapi.component.workout.RecordRequest;
import com.hihonor.btapi.component.workout.RecordSummary;
import com.hihonor.btapi.component.workout.WorkoutAbility;
import com.hihonor.btapi.component.workout.WorkoutAbilityConfig;
import com.hihonor.btapi.component.workout.WorkoutBloodOxygen;
import com.hihonor.btapi.component.workout.WorkoutPace;
import com.hihonor.btapi.component.workout.WorkoutRealTimeData;
import com.hihonor.btapi.component.workout.WorkoutSectionData;
import com.hihonor.btapi.component.workout.WorkoutSectionDetail;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.workout.DeviceOperatorConfigImpl;
import com.yc.ute.impl.component.workout.DeviceOperatorImpl;
import com.yc.ute.impl.component.workout.RecordDetailImpl;
import com.yc.ute.impl.component.workout.RecordDetailRequestImpl;
import com.yc.ute.impl.component.workout.RecordImpl;
import com.yc.ute.impl.component.workout.RecordRequestImpl;
import com.yc.ute.impl.component.workout.RecordSummaryImpl;
import com.yc.ute.impl.component.workout.WorkoutAbilityImpl;
import com.yc.ute.impl.component.workout.WorkoutBloodOxygenImpl;
import com.yc.ute.impl.component.workout.WorkoutPaceImpl;
import com.yc.ute.impl.component.workout.WorkoutRealTimeDataImpl;
import com.yc.ute.impl.component.workout.WorkoutSectionDataImpl;
import com.yc.ute.impl.component.workout.WorkoutSectionDetailImpl;
import com.yc.ute.utils.GsonUtil;

import java.io.File;
import java.util.concurrent.Future;

public class WorkoutManager {
    private static final int MSG_SET_DEVICE_OPERATOR = 1;

    /**
     * Fetched once in the constructor and reused by every method, so all requests go through the
     * connection that existed when getInstance first ran.
     */
    private UteBleConnection mUteBleConnection;

    /**
     * Bound to the looper of the background thread started in initHandler; none of the public
     * methods below post to it.
     */
    private Handler childHandler;

    /**
     * Prefix for every LogUtils entry written here; each method writes one entry through
     * LogUtils.i and, in most methods, a matching LogUtils.test entry.
     */
    private String TAG = "WorkoutManager--";

    /**
     * Private so getInstance is the only way to build one; it runs once per process and starts one
     * HandlerThread.
     */
    private WorkoutManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
        initHandler();
    }

    /**
     * Created lazily on the first getInstance call and never reset.
     */
    private static WorkoutManager instance = null;

    /**
     * Synchronized so that two threads calling this for the first time at once still build a
     * single instance, one connection reference and one background thread.
     */
    public static synchronized WorkoutManager getInstance() {
        if (instance == null) {
            instance = new WorkoutManager();
        }
        return instance;
    }

    private void initHandler() {
        // thread.start() must come before getLooper(), because getLooper() returns null for a
        // thread that has not started and otherwise waits until the thread's looper exists.
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        childHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
            }
        };
    }

    /**
     * 23.1
     * 通知设备执行状态
     *
     * @param config 设备执行状态配置
     * @return 设备返回的错误码
     */
    public Response<?> setDeviceOperator(@NonNull DeviceOperatorConfig config) {
        // The thread id is logged because the method does its work on whichever thread calls it,
        // not on childHandler.
        LogUtils.i(TAG, "23.1 通知设备执行状态 setDeviceOperator config=" + new Gson().toJson(config)+",threadId ="
        +Thread.currentThread().getId());
        LogUtils.test(TAG, "23.1 通知设备执行状态 setDeviceOperator config=" + new Gson().toJson(config));
        // The cast needs the DeviceOperatorConfigImpl class; any other DeviceOperatorConfig
        // implementation makes this throw ClassCastException before the device is contacted.
        DeviceOperatorConfigImpl config1 = (DeviceOperatorConfigImpl) config;
        // GsonUtil maps the Impl onto the nadalsdk bean of the same name, so the two classes'
        // fields must correspond for values to carry across.
        com.yc.nadalsdk.bean.DeviceOperatorConfig deviceOperatorConfig = GsonUtil.getInstance().fromJson(config1, com.yc.nadalsdk.bean.DeviceOperatorConfig.class);
        // Only the error code of this reply is used; any data it carries is dropped.
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setDeviceOperator(deviceOperatorConfig);
        // The caller receives the device error code with null data, since this command only
        // reports success or failure.
        Response<?> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setDeviceOperator response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setDeviceOperator response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.18
     * 通知设备开启关闭运动数据上报
     *
     * @param request 是否打开设备数据上报
     * @return 设备返回的错误码
     */
    public Response<?> setIsOpenWorkoutOperatorReport(boolean request) {
        LogUtils.i(TAG, "23.18 通知设备开启关闭运动数据上报 setIsOpenWorkoutOperatorReport request=" + request);
        LogUtils.test(TAG, "23.18 通知设备开启关闭运动数据上报 setIsOpenWorkoutOperatorReport request=" + request);
        // The flag goes to the connection unchanged: true asks the device to start reporting
        // workout data, false to stop.
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setIsOpenWorkoutOperatorReport(request);
        // Like setDeviceOperator, this keeps only the error code and returns null data.
        Response<?> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setIsOpenWorkoutOperatorReport response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setIsOpenWorkoutOperatorReport response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.7
     * 获取单次运动记录信息
     *
     * @param request 设备记录请求信息
     * @return 运动记录信息
     */
    public Response<Record> getRecordList(@NonNull RecordRequest request) {
        LogUtils.i(TAG, "23.7 获取单次运动记录信息 getRecordList " + new Gson().toJson(request));
        LogUtils.test(TAG, "23.7 获取单次运动记录信息 getRecordList " + new Gson().toJson(request));
        // The request must be a RecordRequestImpl; other RecordRequest implementations fail at
        // this cast.
        RecordRequestImpl requestImpl = (RecordRequestImpl) request;
        com.yc.nadalsdk.bean.RecordRequest request1 = GsonUtil.getInstance().fromJson(requestImpl, com.yc.nadalsdk.bean.RecordRequest.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getRecordList(request1);
        // The reply data is converted into the API-side RecordImpl, so the caller receives a
        // Record interface backed by the Impl class.
        RecordImpl record = GsonUtil.getInstance().fromJson(response.getData(), RecordImpl.class);
        Response<Record> response1 = new Response<>(response.getErrorCode(), record);
        LogUtils.i(TAG, "getRecordList response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getRecordList response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.8
     * 获取单次运动记录统计值信息
     *
     * @param id 单次运动记录序号
     * @return 运动记录统计值信息
     */
    public Response<RecordSummary> getRecordSummary(int id) {
        LogUtils.i(TAG, "23.8 获取单次运动记录统计值信息 getRecordSummary i=" + id);
        LogUtils.test(TAG, "23.8 获取单次运动记录统计值信息 getRecordSummary i=" + id);

        // The record number goes to the connection as is, with no range check here.
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getRecordSummary(id);
        // The reply data becomes a RecordSummaryImpl and is returned through the RecordSummary
        // interface.
        RecordSummary recordSummary = GsonUtil.getInstance().fromJson(response.getData(), RecordSummaryImpl.class);
        Response<RecordSummary> response1 = new Response<>(response.getErrorCode(), recordSummary);
        LogUtils.i(TAG, "getRecordSummary response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getRecordSummary response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.10
     * 获取单次运动记录详情值信息
     *
     * @param request 设备记录细节请求信息
     * @return 运动记录详情值信息
     */
    public Response<RecordDetail> getRecordDetail(@NonNull RecordDetailRequest request) {
        LogUtils.i(TAG, "23.10 获取单次运动记录详情值信息 getRecordDetail request=" + new Gson().toJson(request));
        LogUtils.test(TAG, "23.10 获取单次运动记录详情值信息 getRecordDetail request=" + new Gson().toJson(request));
        // The request must be a RecordDetailRequestImpl, or the cast throws.
        RecordDetailRequestImpl requestImpl = (RecordDetailRequestImpl) request;
        com.yc.nadalsdk.bean.RecordDetailRequest request1 = GsonUtil.getInstance().fromJson(requestImpl, com.yc.nadalsdk.bean.RecordDetailRequest.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getRecordDetail(request1);
        // The detail reply goes through the same Impl conversion as the summary reply.
        RecordDetail recordDetail = GsonUtil.getInstance().fromJson(response.getData(), RecordDetailImpl.class);
        Response<RecordDetail> response1 = new Response<>(response.getErrorCode(), recordDetail);
        LogUtils.i(TAG, "getRecordDetail response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getRecordDetail response1=" + new Gson().toJson(response1));
        return response1;
    }


    /**
     * 23.12
     * 获取配速列表
     *
     * @param requestPace 设备配速的请求参数
     * @return 配速列表
     */
    public Response<WorkoutPace> getWorkoutPace(@NonNull WorkoutPace requestPace) {
        LogUtils.i(TAG, "23.12 获取配速列表 getWorkoutPace requestPace=" + new Gson().toJson(requestPace));
        LogUtils.test(TAG, "23.12 获取配速列表 getWorkoutPace requestPace=" + new Gson().toJson(requestPace));
        // The same WorkoutPace type serves as both request and result: the request's Impl is
        // converted to the SDK bean, and the reply is converted into a new WorkoutPaceImpl.
        WorkoutPaceImpl workoutPaceImpl = (WorkoutPaceImpl) requestPace;
        com.yc.nadalsdk.bean.WorkoutPace requestPace1 = GsonUtil.getInstance().fromJson(workoutPaceImpl, com.yc.nadalsdk.bean.WorkoutPace.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getWorkoutPace(requestPace1);
        // The returned object is a new instance built from the reply, separate from the
        // requestPace argument.
        WorkoutPace workoutPace = GsonUtil.getInstance().fromJson(response.getData(), WorkoutPaceImpl.class);
        Response<WorkoutPace> response1 = new Response<>(response.getErrorCode(), workoutPace);
        LogUtils.i(TAG, "getWorkoutPace response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWorkoutPace response1=" + new Gson().toJson(response1));
        return response1;
    }
    /**
     * 23.14
     * 获取运动分段列表
     *
     * @param workoutSectionDetail 设备运动分段的请求参数
     * @return 运动分段列表
     */
    public Response<WorkoutSectionDetail> getWorkoutSectionDetail(@NonNull WorkoutSectionDetail workoutSectionDetail) {
        LogUtils.i(TAG, "23.14 获取运动分段列表 getWorkoutSectionDetail request=" + new Gson().toJson(workoutSectionDetail));
        LogUtils.test(TAG, "23.14 获取运动分段列表 getWorkoutSectionDetail request=" + new Gson().toJson(workoutSectionDetail));
        // As with pace, the WorkoutSectionDetail passed in is the request and a fresh
        // WorkoutSectionDetailImpl built from the reply is the result.
        WorkoutSectionDetailImpl workoutSectionDetailImpl = (WorkoutSectionDetailImpl) workoutSectionDetail;
        com.yc.nadalsdk.bean.WorkoutSectionDetail request1 = GsonUtil.getInstance().fromJson(workoutSectionDetailImpl, com.yc.nadalsdk.bean.WorkoutSectionDetail.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getWorkoutSectionDetail(request1);
        WorkoutSectionDetail workoutSectionDetail1 = GsonUtil.getInstance().fromJson(response.getData(), WorkoutSectionDetailImpl.class);
        Response<WorkoutSectionDetail> response1 = new Response<>(response.getErrorCode(), workoutSectionDetail1);
        LogUtils.i(TAG, "getWorkoutSectionDetail response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWorkoutSectionDetail response1=" + new Gson().toJson(response1));
        return response1;
    }


    /**
     * 23.11
     * 设置联动运动实时数据
     *
     * @param realTimeData 运动实时数据
     * @return 设备返回的错误码
     */
    public Response<?> setWorkoutRealTimeData(@NonNull WorkoutRealTimeData realTimeData) {
        LogUtils.i(TAG, "23.11 设置联动运动实时数据 setWorkoutRealTimeData request=" + new Gson().toJson(realTimeData));
        LogUtils.test(TAG, "23.11 设置联动运动实时数据 setWorkoutRealTimeData request=" + new Gson().toJson(realTimeData));
        // The real-time data must be a WorkoutRealTimeDataImpl before conversion to the SDK bean.
        WorkoutRealTimeDataImpl realTimeDataImpl = (WorkoutRealTimeDataImpl) realTimeData;
        com.yc.nadalsdk.bean.WorkoutRealTimeData workoutRealTimeData = GsonUtil.getInstance().fromJson(realTimeDataImpl, com.yc.nadalsdk.bean.WorkoutRealTimeData.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setWorkoutRealTimeData(workoutRealTimeData);
        // A push command, so only the device error code is returned, with null data.
        Response<?> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setWorkoutRealTimeData response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setWorkoutRealTimeData response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.3
     * 查询设备执行状态
     *
     * @return 设备执行状态
     */
    public Response<DeviceOperator> getDeviceOperatorState() {
        LogUtils.i(TAG, "23.3 查询设备执行状态 getDeviceOperatorState");
        LogUtils.test(TAG, "23.3 查询设备执行状态 getDeviceOperatorState");
        // No request object is sent; the connection queries the device's current operator state
        // directly.
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getDeviceOperatorState();
        // The reply data is converted into DeviceOperatorImpl and exposed through the
        // DeviceOperator interface.
        DeviceOperator deviceOperator = GsonUtil.getInstance().fromJson(response.getData(), DeviceOperatorImpl.class);

        Response<DeviceOperator> response1 = new Response<DeviceOperator>(response.getErrorCode(), deviceOperator);
        LogUtils.i(TAG, "getDeviceOperatorState response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getDeviceOperatorState response1=" + new Gson().toJson(response1));
        return response1;
    }


    /**
     * 23.1000
     * 下载单次运动 Gps 轨迹文件
     *
     * @param multiCallback 下载回调
     * @return 下载任务
     */
    public Future<?> downloadRecordGpsFile(int file, FileService.MultiCallback multiCallback) {
        LogUtils.i(TAG, "23.1000 下载单次运动 Gps 轨迹文件 downloadRecordGpsFile recordId = " + file);
        // The anonymous adapter turns the SDK's callback type into calls on the btapi callback, so
        // the SDK never sees the caller's callback object.
        Future future = mUteBleConnection.downloadRecordGpsFile(file, new com.yc.nadalsdk.listener.FileService.MultiCallback() {
            @Override
            public File onStart(String md5) {
                LogUtils.i(TAG, "下载单次运动 Gps 轨迹文件 MultiCallback onStart "+md5);
                // Default target built from the md5 string as a path; it is used only when no
                // caller callback exists.
                File file =new File(md5);
                if(multiCallback!=null) {
                    // With a caller callback, the caller picks the destination file, and that File
                    // is what the SDK receives.
                    file =  multiCallback.onStart(md5);
                    LogUtils.i(TAG, "下载单次运动 Gps 轨迹文件 MultiCallback file hn="+file+","+file.exists());
                }
                // Logged in both branches so the chosen file and whether it already exists show up
                // even when no caller callback was given.
                LogUtils.i(TAG, "下载单次运动 Gps 轨迹文件 2 MultiCallback file hn="+file+","+file.exists());
                return file;
            }

            @Override
            public void onFound(String[] fileName) {
                // The list of file names found is logged as JSON before it is forwarded.
                LogUtils.i(TAG, "下载单次运动 Gps 轨迹文件 MultiCallback onFound"+new Gson().toJson(fileName));
                if(multiCallback!=null) {
                    multiCallback.onFound(fileName);
                }
            }

            @Override
            public void onProgress(String filename, int progress, int total) {
                // Each relay checks multiCallback for null, so the download can run with no caller
                // callback, writing to the default file and reporting to nobody.
                if(multiCallback!=null) {
                    multiCallback.onProgress(filename, progress, total);
                }
            }

            @Override
            public void onCompleted(String filename) {
                if(multiCallback!=null) {
                    multiCallback.onCompleted(filename);
                }
            }

            @Override
            public void onFail(int code, Throwable msg) {
                // A failure code and its Throwable are passed through unchanged; this adapter does
                // not retry or translate them.
                if(multiCallback!=null) {
                    multiCallback.onFail(code, msg);
                }
            }
        });
        // The Future is returned as the SDK created it, so cancelling it acts on the SDK's
        // download task.
        LogUtils.i(TAG, "downloadRecordGpsFile response1 = " + new Gson().toJson(future));
        return future;
    }

    /**
     * 获取联动GPS的轨迹信息
     *
     * @return RecordGpsInfo对象
     */
    public RecordGpsInfo getRecordGpsInfo() {
        // Returns the SDK's RecordGpsInfo bean as is, without a Response wrapper or error code.
        RecordGpsInfo recordGpsInfo = mUteBleConnection.getRecordGpsInfo();
        LogUtils.i(TAG, "getRecordGpsInfo mRecordGpsInfo=" + new Gson().toJson(recordGpsInfo));
        return recordGpsInfo;
    }


    /**
     * 23.20
     * 获取血氧数据列表
     * @param workoutBloodOxygen 血氧请求数据
     * @return 血氧数据列表
     */
    public Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(@NonNull WorkoutBloodOxygen workoutBloodOxygen) {
        LogUtils.i(TAG, "23.20 获取血氧数据列表 getWorkoutBloodOxygen request=" + new Gson().toJson(workoutBloodOxygen));
        LogUtils.test(TAG, "23.20 获取血氧数据列表 getWorkoutBloodOxygen request=" + new Gson().toJson(workoutBloodOxygen));
        // The request must be a WorkoutBloodOxygenImpl; like pace, the same type serves as request
        // and result.
        WorkoutBloodOxygenImpl workoutBloodOxygenImpl = (WorkoutBloodOxygenImpl) workoutBloodOxygen;
        com.yc.nadalsdk.bean.WorkoutBloodOxygen requestPace1 = GsonUtil.getInstance().fromJson(workoutBloodOxygenImpl, com.yc.nadalsdk.bean.WorkoutBloodOxygen.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getWorkoutBloodOxygen(requestPace1);
        // The reply is converted into a fresh WorkoutBloodOxygenImpl, separate from the argument.
        WorkoutBloodOxygen workoutPace = GsonUtil.getInstance().fromJson(response.getData(), WorkoutBloodOxygenImpl.class);
        Response<WorkoutBloodOxygen> response1 = new Response<>(response.getErrorCode(), workoutPace);
        LogUtils.i(TAG, "getWorkoutBloodOxygen response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWorkoutBloodOxygen response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.21
     * 获取手表 Workout 子能力
     * @return 手表 Workout 子能力
     */
    public Response<WorkoutAbility> getWorkoutAbility() {
        LogUtils.i(TAG, "23.21 获取手表 Workout 子能力 getWorkoutAbility");
        LogUtils.test(TAG, "23.21 获取手表 Workout 子能力 getWorkoutAbility");
        // This connection call returns a typed response, so its data is read directly, with no
        // GsonUtil conversion.
        com.yc.nadalsdk.bean.Response<com.yc.nadalsdk.bean.WorkoutAbility> response = mUteBleConnection.getWorkoutAbility();
        com.yc.nadalsdk.bean.WorkoutAbility workoutAbility = response.getData();
        // With no data in the reply, the error code is returned with null data, and the response
        // log below is skipped.
        if (workoutAbility == null) {
            return new Response<>(response.getErrorCode(), null);
        }
        int ability = workoutAbility.getAbility();
        // Only the ability integer is copied into a new WorkoutAbilityImpl, so any other fields of
        // the SDK bean are dropped.
        WorkoutAbilityImpl ability1 = new WorkoutAbilityImpl();
        ability1.setAbility(workoutAbility.getAbility());
        Response<WorkoutAbility> response1 = new Response<>(response.getErrorCode(), ability1);
        LogUtils.i(TAG, "getWorkoutAbility response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWorkoutAbility response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Switches the watch's Workout sub-abilities (WorkoutAbilityConfigImpl's flags); the reply
     * carries only the device's error code.
     */
    public Response<WorkoutAbilityConfig> setWorkoutAbility(@NonNull WorkoutAbilityConfig config) {
        // The config is converted without a cast to an Impl class, so any WorkoutAbilityConfig
        // implementation is accepted, as long as GsonUtil can map its fields.
        com.yc.nadalsdk.bean.WorkoutAbilityConfig abilityConfig = GsonUtil.getInstance().fromJson(config, com.yc.nadalsdk.bean.WorkoutAbilityConfig.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setWorkoutAbilityConfig(abilityConfig);
        // Only the device's error code is kept; the response's type parameter names the config,
        // but its data is always null.
        Response<WorkoutAbilityConfig> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setWorkoutAbility response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 23.22
     * 获取跑步运动分段列表
     * @param workoutSectionData 跑步请求的分段参数数据
     * @return 跑步运动分段列表
     */
    public Response<WorkoutSectionData> getWorkoutSectionData(@NonNull WorkoutSectionData workoutSectionData) {
        LogUtils.i(TAG, "23.22 获取跑步运动分段列表 getWorkoutSectionData request=" + new Gson().toJson(workoutSectionData));
        LogUtils.test(TAG, "23.22 获取跑步运动分段列表 getWorkoutSectionData request=" + new Gson().toJson(workoutSectionData));
        // The request must be a WorkoutSectionDataImpl, or the cast throws before the device is
        // contacted.
        WorkoutSectionDataImpl workoutSectionDataImpl = (WorkoutSectionDataImpl) workoutSectionData;
        com.yc.nadalsdk.bean.WorkoutSectionData workoutSectionData1 = GsonUtil.getInstance().fromJson(workoutSectionDataImpl, com.yc.nadalsdk.bean.WorkoutSectionData.class);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getWorkoutSectionData(workoutSectionData1);
        // The reply becomes a new WorkoutSectionDataImpl, following the same request-to-result
        // pattern as the section-detail and pace queries.
        WorkoutSectionData workoutSectionData2 = GsonUtil.getInstance().fromJson(response.getData(), WorkoutSectionDataImpl.class);
        Response<WorkoutSectionData> response1 = new Response<>(response.getErrorCode(), workoutSectionData2);
        LogUtils.i(TAG, "getWorkoutSectionData response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWorkoutSectionData response1=" + new Gson().toJson(response1));
        return response1;
    }




}
