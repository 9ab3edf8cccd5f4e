/*
 * Adapts heart-rate and stress requests from the hihonor btapi interfaces onto the UTE BLE
 * connection taken from UteBleClient. Most methods follow one path: log the input, turn the btapi
 * object into the matching nadalsdk bean, call the same-named method on the shared connection,
 * then wrap the returned error code and data in a btapi Response. Request objects are turned into
 * beans either through GsonUtil or by copying fields by hand. The stress file download differs: it
 * runs asynchronously, reporting through a wrapped callback and returning the connection's Future.
 * Callers reach the single instance through getInstance, and every call goes through the one
 * connection held in mUteBleConnection.
 */
package com.yc.ute.module.component.heartrate;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.fitness.StressFileRequest;
import com.hihonor.btapi.component.heartrate.HeartRateZonConfig;
import com.hihonor.btapi.component.heartrate.RealtimeConfig;
import com.hihonor.btapi.component.heartrate.RemindConfig;
import com.hihonor.btapi.component.heartrate.WarningEvent;
import com.hihonor.btapi.component.heartrate.WarningEventRequest;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.heartrate.HeartRateZonConfigImpl;
import com.yc.ute.impl.component.heartrate.RemindConfigImpl;
import com.yc.ute.impl.component.heartrate.WarningEventImpl;
import com.yc.ute.impl.component.heartrate.WarningEventRequestImpl;
import com.yc.ute.utils.GsonUtil;

import java.io.File;
import java.util.concurrent.Future;

/**
 * <p> 心率功能管理类</p>
 */
public class HeartRateManager {
    /**
     * Prefix passed to every LogUtils call so this class's lines can be filtered together.
     */
    private String TAG = "HeartRateManager--";
    /**
     * Lazily created single instance; it is only assigned inside the synchronized getInstance.
     */
    private static HeartRateManager instance;
    /**
     * Captured once in the constructor and reused by every device call; nothing in this class
     * reassigns it.
     */
    private UteBleConnection mUteBleConnection;

    private HeartRateManager() {
        // Asks the client for its connection at first use of the manager, so the client must
        // already be set up when getInstance is first called.
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot both see null and
     * build two managers.
     */
    public static synchronized HeartRateManager getInstance() {
        if (instance == null) {
            instance = new HeartRateManager();
        }
        return instance;
    }

    /**
     * Starts an asynchronous download of stress data for the requested time window into file;
     * progress and the outcome arrive on callback, and the returned Future comes straight from the
     * connection. stressFileRequest must not be null because its times are read below, while
     * callback may be null.
     */
    public Future<?> downloadStressDataFile(File file, StressFileRequest stressFileRequest, FileService.Callback callback) {
        LogUtils.i(TAG, "32.1000 下载周期压力测量文件 downloadStressDataFile stressFileRequest = " + new Gson().toJson(stressFileRequest) + ",file=" + file);
        // Adapter from the nadalsdk callback type to the btapi one; each forward is skipped when
        // the caller passed no callback, so a null callback only loses notifications.
        com.yc.nadalsdk.listener.FileService.Callback callback2 = new com.yc.nadalsdk.listener.FileService.Callback() {
            @Override
            public void onCompleted() {
                LogUtils.i(TAG, "下载周期压力测量文件 onCompleted");
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onFail(int i, Throwable throwable) {
                // The failure code i and the throwable are handed on unchanged.
                LogUtils.i(TAG, "下载周期压力测量文件 onFail i=" + i);
                if (callback != null) {
                    callback.onFail(i, throwable);
                }
            }

            @Override
            public void onProgress(int i, int i1) {
                // i is the amount done and i1 the total, forwarded as is; for example, 512 of 2048
                // reaches the caller as onProgress(512, 2048).
                LogUtils.i(TAG, "下载周期压力测量文件 onProgress progress=" + i + ",total=" + i1);
                if (callback != null) {
                    callback.onProgress(i, i1);
                }
            }
        };
        // Only the start and end times are copied into the nadalsdk request; any other state on
        // the btapi request is not sent.
        com.yc.nadalsdk.bean.StressFileRequest request = new com.yc.nadalsdk.bean.StressFileRequest();
        request.setStartTime(stressFileRequest.getStartTime());
        request.setEndTime(stressFileRequest.getEndTime());
        LogUtils.i(TAG, "downloadStressDataFile request= " + new Gson().toJson(request));
        Future<?> future = mUteBleConnection.downloadStressDataFile(file, request, callback2);
        LogUtils.i(TAG, "downloadStressDataFile future= " + new Gson().toJson(future));
        return future;
    }

    /**
     * Reads the heart-rate rise and fall warning values from the device and returns them as a
     * btapi WarningEvent.
     */
    public Response<WarningEvent> getWarningEvent(@NonNull WarningEventRequest warningEventRequest) {
        LogUtils.i(TAG, "7.30 获取心率升高/降低告警值 getWarningEvent warningEventRequest = " + new Gson().toJson(warningEventRequest));
        LogUtils.test(TAG, "7.30 获取心率升高/降低告警值 getWarningEvent warningEventRequest = " + new Gson().toJson(warningEventRequest));
        // The btapi interface is cast to its Impl, so passing any other implementation throws
        // ClassCastException before the device is contacted.
        WarningEventRequestImpl warningEventRequestImpl = (WarningEventRequestImpl) warningEventRequest;
        // GsonUtil maps the Impl onto the nadalsdk request bean, and the call blocks until the
        // connection returns a response.
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.getWarningEvent(GsonUtil.getInstance().fromJson(warningEventRequestImpl, com.yc.nadalsdk.bean.WarningEventRequest.class));
        LogUtils.i(TAG, "getWarningEvent response = " + new Gson().toJson(response));
        WarningEventImpl warningEventImp = new WarningEventImpl();
        Object data = response.getData();
        // The response data is an untyped Object; GsonUtil maps it onto WarningEventImpl, which
        // becomes the payload of the returned Response.
        warningEventImp = GsonUtil.getInstance().fromJson(data, WarningEventImpl.class);
        // The device's error code is kept as is, so callers judge success from it rather than from
        // the payload.
        Response response1 = new Response(response.getErrorCode(), warningEventImp);
        LogUtils.i(TAG, "getWarningEvent response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "getWarningEvent response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Switches automatic heart-rate measurement on or off with one device command and returns its
     * result.
     */
    public Response<?> setAutoHeartRate(boolean z) {
        LogUtils.i(TAG, "7.23 设置自动测量心率开关 setAutoHeartRate b = " + z);
        LogUtils.test(TAG, "7.23 设置自动测量心率开关 setAutoHeartRate b = " + z);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setAutoHeartRate(z);
        LogUtils.i(TAG, "setAutoHeartRate response = " + new Gson().toJson(response));
        // Error code and data are copied unchanged from the nadalsdk Response into a btapi
        // Response. Each setter below ends the same way.
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setAutoHeartRate response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setAutoHeartRate response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Switches automatic stress detection on or off; same pass-through shape as setAutoHeartRate.
     */
    public Response<?> setAutoStress(boolean z) {
        LogUtils.i(TAG, "32.9 设置压力自动检测开关 setAutoStress b = " + z);
        LogUtils.test(TAG, "32.9 设置压力自动检测开关 setAutoStress b = " + z);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setAutoStress(z);
        LogUtils.i(TAG, "setAutoStress response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setAutoStress response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setAutoStress response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Switches continuous heart-rate measurement on or off; same pass-through shape.
     */
    public Response<?> setContinuousHeartRate(boolean z) {
        LogUtils.i(TAG, "7.28 设置连续测量心率开关 setContinuousHeartRate b = " + z);
        LogUtils.test(TAG, "7.28 设置连续测量心率开关 setContinuousHeartRate b = " + z);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setContinuousHeartRate(z);
        LogUtils.i(TAG, "setContinuousHeartRate response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setContinuousHeartRate response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setContinuousHeartRate response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Sends heart-rate zone parameters to the device; the argument must be a
     * HeartRateZonConfigImpl or the cast throws ClassCastException.
     */
    public Response<?> setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig) {
        LogUtils.i(TAG, "7.33 设置储备心率区间参数 setHeartRateZone heartRateZonConfig = " + new Gson().toJson(heartRateZonConfig));
        LogUtils.test(TAG, "7.33 设置储备心率区间参数 setHeartRateZone heartRateZonConfig = " + new Gson().toJson(heartRateZonConfig));
        HeartRateZonConfigImpl heartRateZonConfigImpl = (HeartRateZonConfigImpl) heartRateZonConfig;
        // This converted copy is used only for the log line; the call below converts the Impl a
        // second time to build the bean it sends.
        com.yc.nadalsdk.bean.HeartRateZonConfig fromJson = GsonUtil.getInstance().fromJson(heartRateZonConfigImpl, com.yc.nadalsdk.bean.HeartRateZonConfig.class);
        LogUtils.i(TAG, "setHeartRateZone 转换 = " + new Gson().toJson(fromJson));
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setHeartRateZone(GsonUtil.getInstance().fromJson(heartRateZonConfigImpl, com.yc.nadalsdk.bean.HeartRateZonConfig.class));
        LogUtils.i(TAG, "setHeartRateZone response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setHeartRateZone response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setHeartRateZone response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Sends the high heart-rate reminder settings; the RemindConfig must be a RemindConfigImpl for
     * the cast to succeed.
     */
    public Response<?> setHighestRemind(@NonNull RemindConfig remindConfig) {
        LogUtils.i(TAG, "7.29 设置心率升高提醒 setHighestRemind remindConfig = " + new Gson().toJson(remindConfig));
        LogUtils.test(TAG, "7.29 设置心率升高提醒 setHighestRemind remindConfig = " + new Gson().toJson(remindConfig));
        RemindConfigImpl remindConfigImpl = (RemindConfigImpl) remindConfig;

      // GsonUtil maps the Impl onto the nadalsdk RemindConfig bean before the device call.
      com.yc.nadalsdk.bean.Response response = mUteBleConnection.setHighestRemind(GsonUtil.getInstance().fromJson(remindConfigImpl, com.yc.nadalsdk.bean.RemindConfig.class));

        LogUtils.i(TAG, "setHighestRemind response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setHighestRemind response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setHighestRemind response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Same shape as setHighestRemind, with the same RemindConfigImpl requirement, but sent through
     * the connection's low heart-rate reminder command.
     */
    public Response<?> setLowestRemind(@NonNull RemindConfig remindConfig) {
        LogUtils.i(TAG, "7.34 设置心率降低提醒 setLowestRemind remindConfig = " + new Gson().toJson(remindConfig));
        LogUtils.test(TAG, "7.34 设置心率降低提醒 setLowestRemind remindConfig = " + new Gson().toJson(remindConfig));
        RemindConfigImpl remindConfigImpl = (RemindConfigImpl) remindConfig;
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setLowestRemind(GsonUtil.getInstance().fromJson(remindConfigImpl, com.yc.nadalsdk.bean.RemindConfig.class));
        LogUtils.i(TAG, "setLowestRemind response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setLowestRemind response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setLowestRemind response1 = " + new Gson().toJson(response1));
        return response1;
    }

    public Response<?> setRealtimeConfig(@NonNull RealtimeConfig realtimeConfig) {
        return null;
    }

    /**
     * Sends the one-argument measure-type command, then the two-argument command with status 0.
     * For i = 2 the device receives setRestHeartRateMeasureType(2) and then
     * setRestHeartRateMeasureType(2, 0).
     */
    public Response<?> setRestHeartRateMeasureType(int i) {
        LogUtils.i(TAG, "7.35 设备静息心率控制接口 setRestHeartRateMeasureType i = " + i);
        LogUtils.test(TAG, "7.35 设备静息心率控制接口 setRestHeartRateMeasureType i = " + i);
        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setRestHeartRateMeasureType(i);
        LogUtils.i(TAG, "setRestHeartRateMeasureType response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setRestHeartRateMeasureType response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setRestHeartRateMeasureType response1 = " + new Gson().toJson(response1));
        // This second call's Response is discarded, so the caller only sees the result of the
        // first command even if this one fails.
        setRestHeartRateMeasureType(i, 0);
        return response1;
    }

    /**
     * Sends a measure type together with a status in one command and returns that command's
     * result; the one-argument overload calls it with status 0.
     */
    public Response<?> setRestHeartRateMeasureType(int measureType, int status) {
        LogUtils.i(TAG, "25.1 通知设备开启关闭实时心率 setRestHeartRateMeasureType var1 = " + measureType + " var2 = " + status);
        LogUtils.test(TAG, "25.1 通知设备开启关闭实时心率 setRestHeartRateMeasureType var1 = " + measureType + " var2 = " + status);

        com.yc.nadalsdk.bean.Response response = mUteBleConnection.setRestHeartRateMeasureType(measureType, status);
        LogUtils.i(TAG, "setRestHeartRateMeasureType response = " + new Gson().toJson(response));
        Response response1 = new Response(response.getErrorCode(), response.getData());
        LogUtils.i(TAG, "setRestHeartRateMeasureType response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setRestHeartRateMeasureType response1 = " + new Gson().toJson(response1));
        return response1;

    }

}
