/*
 * Adapts a caller-side fitness API to one BLE connection, `UteBleConnection`, which the
 * constructor fetches once. Most methods follow the same path. They cast the caller's interface
 * object to its Impl class, convert it to the SDK bean of the same name through Gson, and call the
 * matching connection method. They then rebuild the caller's Response from the SDK error code and
 * data. The singleton keeps three start/end time pairs for two-step queries. Each frame-count call
 * (7.10, 7.12, 7.31) stores the range, and the matching frame call (7.11, 7.13, 7.32) sends it, so
 * the count call must come first. The class also forwards raw sleep-file downloads and parses such
 * files into SciSleepData.
 */
package com.yc.ute.module.component.fitness;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.fitness.ActivityRemind;
import com.hihonor.btapi.component.fitness.BloodOxygenRemind;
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
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.ute.impl.component.fitness.ActivityRemindImpl;
import com.yc.ute.impl.component.fitness.BloodOxygenRemindImpl;
import com.yc.ute.impl.component.fitness.MotionFrameImpl;
import com.yc.ute.impl.component.fitness.MotionFrameIndexImpl;
import com.yc.ute.impl.component.fitness.MotionFrameIndexRequestImpl;
import com.yc.ute.impl.component.fitness.MotionGoalConfigImpl;
import com.yc.ute.impl.component.fitness.MotionSummaryImpl;
import com.yc.ute.impl.component.fitness.PaceZoneConfigImpl;
import com.yc.ute.impl.component.fitness.PhoneStateImpl;
import com.yc.ute.impl.component.fitness.StateFrameDataImpl;
import com.yc.ute.impl.component.fitness.StateFrameIndexImpl;
import com.yc.ute.impl.component.fitness.StatusFrameCountImpl;
import com.yc.ute.impl.component.fitness.StatusFrameCountRequestImpl;
import com.yc.ute.impl.component.fitness.StatusFrameImpl;
import com.yc.ute.impl.component.fitness.UserPhysicalInfoImpl;
import com.yc.ute.utils.GsonUtil;
import com.yc.ute.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class FitnessManager {
    /**
     * Prefix passed to every LogUtils call in this class. It is an instance field, but there is
     * only ever one instance.
     */
    private String TAG = "FitnessManager--";
    /**
     * Created lazily by getInstance and never reset, so the connection captured in the constructor
     * is the one used for the life of the process.
     */
    private static FitnessManager instance;
    /**
     * Fetched once in the constructor. Every device request in this class goes through this single
     * reference.
     */
    private UteBleConnection mUteBleConnection;
    /**
     * All six time fields start at 0. A frame call made before its count call therefore sends a
     * range of 0 to 0.
     */
    private int startTime10 = 0;//记录7.10运动采样点帧数请求的起始时间
    private int endTime10 = 0;//记录7.10运动采样点帧数请求的截止时间
    private int startTime12 = 0;//记录7.12状态数据帧数请求的起始时间
    private int endTime12 = 0;//记录7.12状态数据帧数请求的截止时间
    /**
     * Written by getStateFrameIndex and read by getStateFrame. The 7.10 and 7.12 pairs follow the
     * same write-then-read pattern with their own methods.
     */
    private int startTime31 = 0;//记录7.31状态数据请求的起始时间
    private int endTime31 = 0;//记录7.31状态数据请求的截止时间


    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private FitnessManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * Synchronized so that two threads racing on the first call still create only one manager.
     */
    public synchronized static FitnessManager getInstance() {
        if (instance == null) {
            instance = new FitnessManager();
        }
        return instance;
    }

    /**
     * 文档号：7.1
     *
     * @name 设置运动目标信息
     * @brief  设置运动目标数据
     * @param list     [List<MotionGoalConfig>] 参数可选性：参数不可空
     * 运动目标列表
     * @return [Response<?>]
     */
    public Response<?> setMotionGoal(@NonNull List<? extends MotionGoalConfig> list) {
        // Both log lines serialize the whole list, so each goal is converted to JSON several times
        // per call.
        LogUtils.i(TAG,"7.1 设置运动目标信息 setMotionGoal list="+new Gson().toJson(list));
        LogUtils.test(TAG,"7.1 设置运动目标信息 setMotionGoal list="+new Gson().toJson(list));
        // Start value for the combined result. With an empty list the loop never runs and 100000
        // is returned without any device call.
        int errorCode = 100000;
        for (int i = 0; i < list.size(); i++) {
            // Every element must really be a MotionGoalConfigImpl; any other MotionGoalConfig
            // implementation throws ClassCastException here.
            MotionGoalConfigImpl motionGoalConfigImpl = (MotionGoalConfigImpl) list.get(i);
            String json = new Gson().toJson(motionGoalConfigImpl);
            LogUtils.i(TAG,"setMotionGoal impl="+json);
            com.yc.nadalsdk.bean.MotionGoalConfig mMotionGoalConfig = new com.yc.nadalsdk.bean.MotionGoalConfig();
            // Converts by JSON round trip, so fields are matched by name. Impl fields absent from
            // the SDK bean are dropped, and bean fields absent from the JSON keep their defaults.
            mMotionGoalConfig = new Gson().fromJson(json, com.yc.nadalsdk.bean.MotionGoalConfig.class);
            LogUtils.i(TAG,"setMotionGoal mMotionGoalConfig="+new Gson().toJson(mMotionGoalConfig));
            // One device call per goal, in list order, each waiting for its own response before
            // the next is sent.
            com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setMotionGoal(mMotionGoalConfig);
            // The first code that differs from the starting code is kept, so a later success does
            // not hide an earlier failure.
            if (errorCode == 100000) {
                // Worked example: three goals returning 100000, 5, 100000 leave errorCode at 5.
                // The third response is not read because errorCode no longer equals the start
                // value.
                errorCode = response.getErrorCode();
            }
        }
        // A setter result carries only the error code. The data slot is always null.
        Response<?> response1 = new Response<>(errorCode,null);
        LogUtils.i(TAG,"setMotionGoal response="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setMotionGoal response="+new Gson().toJson(response1));
        return response1;
    }
    /**
     * 文档号：7.2
     *
     * @name 设置用户体征信息
     * @brief 该接口用于设置用户体征信息
     * @param userPhysicalInfo     [UserPhysicalInfo] 参数可选性：参数不可空
     * 用户体征信息
     * @return [Response<?>]
     */

    public Response<?> setUserPhysicalInfo( @NonNull UserPhysicalInfo userPhysicalInfo){
        LogUtils.i(TAG,"7.2 设置用户体征信息 setUserPhysicalInfo userPhysicalInfo="+new Gson().toJson(userPhysicalInfo));
        LogUtils.test(TAG,"7.2 设置用户体征信息 setUserPhysicalInfo userPhysicalInfo="+new Gson().toJson(userPhysicalInfo));
        // Requires the caller to pass a UserPhysicalInfoImpl; other implementations fail this
        // cast.
        UserPhysicalInfoImpl info = (UserPhysicalInfoImpl) userPhysicalInfo;
        String json = new Gson().toJson(info);
        LogUtils.i(TAG,"setUserPhysicalInfo impl="+json);
        com.yc.nadalsdk.bean.UserPhysicalInfo userStatusGetInfo = new com.yc.nadalsdk.bean.UserPhysicalInfo();
        // Same name-matched JSON conversion as in setMotionGoal. The SDK bean sent is the one
        // parsed from the Impl's JSON.
        userStatusGetInfo = new Gson().fromJson(json, com.yc.nadalsdk.bean.UserPhysicalInfo.class);
        LogUtils.i(TAG,"setUserPhysicalInfo info="+new Gson().toJson(userStatusGetInfo));
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setUserPhysicalInfo(userStatusGetInfo);
        // Only the SDK error code is passed back; any SDK data is discarded.
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setUserPhysicalInfo response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setUserPhysicalInfo response1="+new Gson().toJson(response1));

        return response1;
    }


    /**
     * 文档号：7.3
     *
     * @name 获取当天总计运动数据
     * @brief 该接口用于获取当天总计运动数据
     * @return [Response<MotionSummary>]
     */
    public Response<MotionSummary> getMotionSummaryData(){
        LogUtils.i(TAG,"7.3 获取当天总计运动数据 getMotionSummaryData");
        LogUtils.test(TAG,"7.3 获取当天总计运动数据 getMotionSummaryData");
        // Raw Response type, so its data is untyped until GsonUtil maps it below.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getMotionSummaryData();
        LogUtils.i(TAG,"getMotionSummaryData SDK返回="+new Gson().toJson(sdkResponse));
        MotionSummaryImpl motionSummary = new MotionSummaryImpl();
        // GsonUtil builds the MotionSummaryImpl from the SDK data. That result, not the empty
        // instance created above, is what the response carries.
        motionSummary = GsonUtil.getInstance().fromJson(sdkResponse.getData(),MotionSummaryImpl.class);
        // Built with the raw constructor, so the generic type MotionSummary is not checked when
        // compiling. The Impl class is what the caller receives.
        Response<MotionSummary> response = new Response(sdkResponse.getErrorCode(),motionSummary);
        LogUtils.i(TAG,"getMotionSummaryData response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getMotionSummaryData response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.6
     *
     * @name 获取活动提醒信息
     * @brief  该接口用于获取活动提醒信息
     * @return [Response<ActivityRemind>]
     */
    public Response<ActivityRemind> getActivityRemind(){
        LogUtils.i(TAG,"7.6 获取活动提醒信息 getActivityRemind");
        LogUtils.test(TAG,"7.6 获取活动提醒信息 getActivityRemind");
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getActivityRemind();
        ActivityRemindImpl activityRemindImpl = new ActivityRemindImpl();
        // Maps the SDK reply data onto ActivityRemindImpl. The error code is forwarded unchanged
        // next to it.
        activityRemindImpl = GsonUtil.getInstance().fromJson(sdkResponse.getData(),ActivityRemindImpl.class);
        Response<ActivityRemind> response = new Response(sdkResponse.getErrorCode(),activityRemindImpl);
        LogUtils.i(TAG,"getActivityRemind response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getActivityRemind response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.7
     *
     * @name 设置活动提醒信息
     * @brief  该接口用于设置活动提醒信息
     * @param remind     [ActivityRemind] 参数可选性：参数不可空
     * 活动提醒信息
     * @return [Response<?>]
     */
    public Response<?> setActivityRemind( @NonNull ActivityRemind remind){
        LogUtils.i(TAG,"7.7 设置活动提醒信息 setActivityRemind remind="+new Gson().toJson(remind));
        LogUtils.test(TAG,"7.7 设置活动提醒信息 setActivityRemind remind="+new Gson().toJson(remind));
        // The reminder must be an ActivityRemindImpl. It is converted straight to the SDK bean by
        // GsonUtil instead of going through an intermediate JSON string as in the earlier setters.
        ActivityRemindImpl info = (ActivityRemindImpl) remind;
        com.yc.nadalsdk.bean.ActivityRemind sdkActivityRemind = GsonUtil.getInstance().fromJson(info,com.yc.nadalsdk.bean.ActivityRemind.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setActivityRemind(sdkActivityRemind);
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setActivityRemind response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setActivityRemind response1="+new Gson().toJson(response1));
        return response1;

    }

    /**
     * 文档号：7.10
     *
     * @name 获取运动采样点数据帧数
     * @brief  该接口用于获取运动采样点数据帧数，并记录请求的起止时间供7.11使用
     * @param request     [MotionFrameIndexRequest]
     * 运动采样点帧数查询请求参数
     * @return [Response<MotionFrameIndex>]
     */
    public Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest request){
        LogUtils.i(TAG,"7.10 获取运动采样点数据帧数 getMotionFrameIndex ="+new Gson().toJson(request));
        LogUtils.test(TAG,"7.10 获取运动采样点数据帧数 getMotionFrameIndex ="+new Gson().toJson(request));
        // No null check; a null request fails at the first log line's getClass-free toJson or at
        // the getter calls below.
        MotionFrameIndexRequestImpl requestImpl = (MotionFrameIndexRequestImpl) request;
        // The range is stored before the device call, so it is overwritten even when this request
        // fails. getMotionFrame then uses the new range regardless.
        startTime10 = requestImpl.getOptStartTime();
        endTime10 = requestImpl.getOptEndTime();
        com.yc.nadalsdk.bean.MotionFrameIndexRequest mMotionFrameIndexRequest = GsonUtil.getInstance().fromJson(requestImpl, com.yc.nadalsdk.bean.MotionFrameIndexRequest.class);
        // The SDK bean is built from the whole Impl, so the device receives the same start and end
        // that were just stored.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getMotionFrameIndex(mMotionFrameIndexRequest);
        MotionFrameIndexImpl frameIndex = new MotionFrameIndexImpl();
        frameIndex = GsonUtil.getInstance().fromJson(sdkResponse.getData(),MotionFrameIndexImpl.class);
        Response<MotionFrameIndex> response = new Response(sdkResponse.getErrorCode(),frameIndex);
        LogUtils.i(TAG,"getMotionFrameIndex response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getMotionFrameIndex response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.11
     *
     * @name 获取采样点数据接口
     * @brief  该接口用于获取运动采样点数据，使用7.10记录的起止时间
     * @param type     [int]
     * 采样点数据类型
     * @return [Response<MotionFrame>]
     */
    public Response<MotionFrame> getMotionFrame(int type){
        // The type picks which sampled data to fetch. The time range is not a parameter; it is
        // whatever the last getMotionFrameIndex call stored.
        LogUtils.i(TAG,"7.11 获取采样点数据接口 getMotionFrame ="+type+",startTime="+startTime10+",endTime="+endTime10);
        LogUtils.test(TAG,"7.11 获取采样点数据接口 getMotionFrame ="+type);
        // Fields are read without synchronization. Interleaved count/frame pairs from different
        // threads can mix ranges.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getMotionFrame(startTime10,endTime10,type);
        MotionFrameImpl motionFrame = new MotionFrameImpl();
        motionFrame = GsonUtil.getInstance().fromJson(sdkResponse.getData(),MotionFrameImpl.class);
        Response<MotionFrame> response = new Response(sdkResponse.getErrorCode(),motionFrame);
        LogUtils.i(TAG,"getMotionFrame response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getMotionFrame response1="+new Gson().toJson(response));
        return response;
    }



    /**
     * 文档号：7.12
     *
     * @name 获取状态数据帧数
     * @brief  用于获取状态数据帧数，并记录请求的起止时间供7.13使用
     * @param request     [StatusFrameCountRequest] 参数可选性：参数不可空
     * 状态数据帧数查询请求参数
     * @return [Response<StatusFrameCount>]
     */
    public Response<StatusFrameCount> getStatusFrameCount(@NonNull StatusFrameCountRequest request){
        LogUtils.i(TAG,"7.12 获取状态数据帧数 getStatusFrameCount ="+new Gson().toJson(request));
        LogUtils.test(TAG,"7.12 获取状态数据帧数 getStatusFrameCount ="+new Gson().toJson(request));
        // The range is recorded only for StatusFrameCountRequestImpl. The cast below needs the
        // same type for the request to be sent at all.
        if(request instanceof StatusFrameCountRequestImpl){
            StatusFrameCountRequestImpl requestImpl = (StatusFrameCountRequestImpl) request;
            startTime12 = requestImpl.getStartTime();
            endTime12 = requestImpl.getEndTime();
        }
        StatusFrameCountRequestImpl requestImpl = (StatusFrameCountRequestImpl) request;
        com.yc.nadalsdk.bean.StatusFrameCountRequest mStatusFrameCountRequest = GsonUtil.getInstance().fromJson(requestImpl,com.yc.nadalsdk.bean.StatusFrameCountRequest.class);
        // Sent after the times are stored, so a failed count request still replaces the range used
        // by getStatusFrame.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getStatusFrameCount(mStatusFrameCountRequest);
        StatusFrameCountImpl statusFrameCount = new StatusFrameCountImpl();
        // Maps the SDK count data to StatusFrameCountImpl. The SDK error code is returned
        // alongside it unchanged.
        statusFrameCount = GsonUtil.getInstance().fromJson(sdkResponse.getData(),StatusFrameCountImpl.class);
        Response<StatusFrameCount> response = new Response(sdkResponse.getErrorCode(),statusFrameCount);
        LogUtils.i(TAG,"getStatusFrameCount response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getStatusFrameCount response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.13
     *
     * @name 获取状态数据接口
     * @brief  该接口用于获取状态数据，使用7.12记录的起止时间
     * @param type    [int]
     * 状态数据类型
     * @return [Response<StatusFrame>]
     */
    public Response<StatusFrame> getStatusFrame(int type){
        LogUtils.i(TAG,"7.13 获取状态数据接口 getStatusFrame ="+type);
        LogUtils.test(TAG,"7.13 获取状态数据接口 getStatusFrame ="+type+",startTime="+startTime12+",endTime="+endTime12);
        // Uses startTime12/endTime12 from the last getStatusFrameCount. Those times are separate
        // from the 7.10 and 7.31 pairs, so the three query families do not disturb each other.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getStatusFrame(startTime12,endTime12,type);
        StatusFrameImpl statusFrame = new StatusFrameImpl();
        statusFrame = GsonUtil.getInstance().fromJson(sdkResponse.getData(),StatusFrameImpl.class);
        Response<StatusFrame> response = new Response(sdkResponse.getErrorCode(),statusFrame);
        LogUtils.i(TAG,"getStatusFrame response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getStatusFrame response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.22
     *
     * @name 设置科学睡眠检测开关
     * @brief  设置科学睡眠检测开关
     * @param  sciSleep [boolean ]   true = 开启 科学睡眠设置参数
     * @return [Response<?>]
     */

    public Response<?> setSciSleep(boolean sciSleep){
        LogUtils.i(TAG,"7.22 设置科学睡眠检测开关 setSciSleep ="+sciSleep);
        LogUtils.test(TAG,"7.22 设置科学睡眠检测开关 setSciSleep ="+sciSleep);
        // A plain on/off switch passed straight through. Only the resulting error code reaches the
        // caller.
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setSciSleep(sciSleep);
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setSciSleep response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setSciSleep response1="+new Gson().toJson(response1));
        return response1;
    }

    /**
     * @name 获取科学睡眠数据
     * @brief  获取科学睡眠数据
     * @return [SciSleepData]
     */
    public SciSleepData getSciSleepData(){
        // Unlike the other getters, this returns the SDK's own SciSleepData with no error code or
        // Impl conversion.
        SciSleepData mSciSleepData = mUteBleConnection.getSciSleepData();
        LogUtils.i(TAG,"getSciSleepData mSciSleepData="+new Gson().toJson(mSciSleepData));
        return mSciSleepData;
    }

    /**
     * Reads the whole file into memory, then parses it with the byte-array overload below.
     */
    public SciSleepData analySciSleepData(File file){
        SciSleepData mSciSleepData = new SciSleepData();
        byte[] bytes = null;
        try {
            bytes = Utils.readBinToByte(file);
            mSciSleepData = analySciSleepData(bytes);

        } catch (IOException e) {
            // IOException is rethrown unchecked, so callers are not forced to handle read failures
            // and get a RuntimeException instead.
            throw new RuntimeException(e);
        }
        return mSciSleepData;
    }


    /**
     * File layout: a 48-byte header, then 7-byte records of a 4-byte start time, a 2-byte duration
     * and a 1-byte sleep type, all big-endian.
     */
    private SciSleepData analySciSleepData(byte[] data){
        SciSleepData info = new SciSleepData();
        SciSleepData.SleepDetailData mSleepDetailData;
        List<SciSleepData.SleepDetailData> list = new ArrayList<>();
        // Null or shorter-than-48 input returns a SciSleepData with no fields set and no detail
        // list.
        if (data != null && data.length >= 48) {
            int startTime = 0;
            int endTime = 0;
            int sleepTotalTime = 0;
            // 跳过前48字节
            byte[] realData = new byte[data.length-48];
            System.arraycopy(data, 48, realData, 0, data.length-48);
            LogUtils.i("data ="+GBUtils.getInstance().bytes2HexString(realData));
            // Trailing bytes that do not make a full record are ignored. Example: 71 bytes leave
            // 23 after the header, recordLength is 21, so three records are read and 2 bytes are
            // dropped.
            int recordLength = realData.length - realData.length % 7;
            for (int i = 0; i < recordLength; i = i + 7) {//每7字节一个数据
                mSleepDetailData = new SciSleepData.SleepDetailData();
                // Each byte is masked with 0xff before shifting so a negative signed byte does not
                // spread 1-bits into the higher positions.
                int mStartTime = (realData[i + 0] & 0xff) << 24 |
                        (realData[i + 1] & 0xff) << 16 |
                        (realData[i + 2] & 0xff) << 8 |
                        realData[i + 3] & 0xff;
                // Unsigned 16-bit duration, so values run from 0 to 65535.
                int mSleepTime = (realData[i + 4] & 0xff) << 8| realData[i + 5] & 0xff;
                int mSleepType = (realData[i + 6] & 0xff);
                // The end time adds duration × 60, treating the start as seconds and the duration
                // as minutes. Example: start 1000 and duration 30 give end 2800.
                int mEndtTime = mStartTime + (mSleepTime * 60);
                mSleepDetailData.setStartTime(mStartTime);
                mSleepDetailData.setEndTime(mEndtTime);
                mSleepDetailData.setSleepTime(mSleepTime);
                mSleepDetailData.setSleepType(mSleepType);
                list.add(mSleepDetailData);
                // The overall start time comes from the first record and the overall end from the
                // last one, not from a min/max search. Out-of-order records are taken as they are.
                if(i == 0){
                    startTime = mStartTime;
                }
                // With exactly 48 bytes the loop never runs, so start, end and total stay 0 and an
                // empty list is set.
                if(i == recordLength-7){
                    endTime = mEndtTime;
                }
                // The total sums record durations in minutes. Gaps between records are not
                // counted, and overlapping records are counted twice.
                sleepTotalTime = sleepTotalTime + mSleepTime;
            }
            info.setStartTime(startTime);
            info.setEndTime(endTime);
            info.setSleepTotalTime(sleepTotalTime);
            info.setSleepDetailList(list);
            LogUtils.i("info ="+new Gson().toJson(info));
        }
        return info;
    }

    /**
     * 文档号：7.1000
     *
     * @name 下载科学睡眠原始数据文件
     * @brief 该接口请求手表传输睡眠科学数据
     * @param  item [SciSleepFileRequest] 科学睡眠文件时间范围参数,开始时间结束时间
     * @param  multiCallback [com.hihonor.btapi.service.FileService.MultiCallback] 回调函数
     * @return [Future<?>]
     */
    public Future<?> downloadSciSleepFile(SciSleepFileRequest item, com.hihonor.btapi.service.FileService.MultiCallback multiCallback){
        LogUtils.i(TAG,"7.1000 下载科学睡眠文件 downloadSciSleepFile request="+new Gson().toJson(item));
        // Only the start and end times are copied from the caller's request into the SDK request.
        com.yc.nadalsdk.bean.SciSleepFileRequest request = new com.yc.nadalsdk.bean.SciSleepFileRequest();
        request.setStartTime(item.getStartTime());
        request.setEndTime(item.getEndTime());
        // Each SDK callback is logged and then forwarded to the caller's callback. A null caller
        // callback is allowed and just silences the forwarding.
        com.yc.nadalsdk.listener.FileService.MultiCallback callback = new com.yc.nadalsdk.listener.FileService.MultiCallback() {
            @Override
            public void onCompleted(String s) {
                LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback onCompleted "+s);
                if(multiCallback!=null){
                    multiCallback.onCompleted(s);
                }
            }

            @Override
            public void onFail(int i, Throwable throwable) {
                LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback onFail "+i);
                if(multiCallback!=null){
                    multiCallback.onFail(i, throwable);
                }
            }

            @Override
            public void onFound(String[] strings) {
                LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback onFound"+new Gson().toJson(strings));
                if(multiCallback!=null){
                    multiCallback.onFound(strings);
                }
            }

            @Override
            public void onProgress(String s, int i, int i1) {
                LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback onProgress "+s+","+i+","+i1);
                if(multiCallback!=null){
                    multiCallback.onProgress(s,i,i1);
                }
            }

            @Override
            public File onStart(String s) {
                LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback onStart "+s);
                // Default target built from the path given by the SDK. It is used only when there
                // is no caller callback.
                File file = new File(s);
                if(multiCallback!=null){
                     // The caller's onStart decides the target file. It must return a non-null
                     // File, because exists() is called on the result in the log lines below.
                     file = multiCallback.onStart(s);
                    LogUtils.i(TAG,"下载科学睡眠文件 MultiCallback file hn="+file+","+file.exists());
                }
                LogUtils.i(TAG,"下载科学睡眠文件 2 MultiCallback file hn="+file+","+file.exists());
                return file;
            }
        };
        // The Future comes straight from the connection. Progress and completion arrive through
        // the callback, not through this return value.
        Future<?> future = mUteBleConnection.downloadSciSleepFile(request,callback);
        LogUtils.i(TAG,"downloadSciSleepFile future="+new Gson().toJson(future));
        return future;
    }

    /**
     * 文档号：7.31
     *
     * @name 获取指定类型的采样点数据帧数
     * @brief  获取指定类型的采样点数据帧数，并记录请求的起止时间供7.32使用
     * @param request     [StateFrameIndex] 参数可选性：参数不可空
     * 采样点数据帧数查询请求参数
     * @return [Response<StateFrameIndex>]
     */
    public Response<StateFrameIndex> getStateFrameIndex(@NonNull StateFrameIndex request){
        LogUtils.i(TAG,"7.31 获取指定类型的采样点数据帧数 getStateFrameIndex ="+new Gson().toJson(request));
        LogUtils.test(TAG,"7.31 获取指定类型的采样点数据帧数 getStateFrameIndex ="+new Gson().toJson(request));
        // Same record-then-cast pattern as 7.12. The times are stored only for
        // StateFrameIndexImpl, and the cast below needs that type anyway.
        if(request instanceof StateFrameIndexImpl){
            StateFrameIndexImpl requestImpl = (StateFrameIndexImpl) request;
            startTime31 = requestImpl.getStartTime();
            endTime31 = requestImpl.getEndTime();
        }
        StateFrameIndexImpl requestImpl = (StateFrameIndexImpl) request;
        com.yc.nadalsdk.bean.StateFrameIndex mRequest = GsonUtil.getInstance().fromJson(requestImpl,com.yc.nadalsdk.bean.StateFrameIndex.class);
        // Sent after startTime31/endTime31 are updated, so the next getStateFrame uses this range
        // even if the device rejects the request.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getStateFrameIndex(mRequest);
        StateFrameIndexImpl statusFrameCount = new StateFrameIndexImpl();
        statusFrameCount = GsonUtil.getInstance().fromJson(sdkResponse.getData(),StateFrameIndexImpl.class);
        Response<StateFrameIndex> response = new Response(sdkResponse.getErrorCode(),statusFrameCount);
        LogUtils.i(TAG,"getStateFrameIndex response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getStateFrameIndex response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.32
     *
     * @name 获取指定类型的采样点接口
     * @brief  用于获取指定类型的采样点数据，使用7.31记录的起止时间
     * @param type     [int]
     * 采样点数据类型
     * @return [Response<StateFrameData>]
     */
    public Response<StateFrameData> getStateFrame(int type){
        LogUtils.i(TAG,"7.32 获取指定类型的采样点接口 getStateFrame ="+type);
        LogUtils.test(TAG,"7.32 获取指定类型的采样点接口 getStateFrame ="+type+",startTime="+startTime31+",endTime="+endTime31);
        // Reads the range stored by the last getStateFrameIndex. The two fields are not cleared
        // afterwards, so repeated calls with different types reuse one range.
        com.yc.nadalsdk.bean.Response sdkResponse = mUteBleConnection.getStateFrame(startTime31,endTime31,type);
        StateFrameDataImpl motionFrame = new StateFrameDataImpl();
        motionFrame = GsonUtil.getInstance().fromJson(sdkResponse.getData(),StateFrameDataImpl.class);
        Response<StateFrameData> response = new Response(sdkResponse.getErrorCode(),motionFrame);
        LogUtils.i(TAG,"getStateFrame response1="+new Gson().toJson(response));
        LogUtils.test(TAG,"getStateFrame response1="+new Gson().toJson(response));
        return response;
    }

    /**
     * 文档号：7.36
     *
     * @name 设置周期血氧开关
     * @brief 设置周期血氧开关
     * @return [Response<?>]
     */
    public Response<?> setContinuousBloodOxygen(boolean switchs){
        LogUtils.i(TAG,"7.36 设置周期血氧开关 setContinuousBloodOxygen ="+switchs);
        LogUtils.test(TAG,"7.36 设置周期血氧开关 setContinuousBloodOxygen ="+switchs);
        // Passes the switch value straight to the connection; only the error code is returned.
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setContinuousBloodOxygen(switchs);
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setContinuousBloodOxygen response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setContinuousBloodOxygen response1="+new Gson().toJson(response1));
        return response1;
    }

    /**
     * 文档号：7.37
     *
     * @name 设置血氧低于下限提醒
     * @brief 血氧低于下限提醒
     * @return [Response<?>]
     */
    public Response<?> setBloodOxygenRemind( @NonNull BloodOxygenRemind remind){
        LogUtils.i(TAG,"7.37 设置血氧低于下限提醒 setBloodOxygenRemind ="+new Gson().toJson(remind) );
        LogUtils.test(TAG,"7.37 设置血氧低于下限提醒 setBloodOxygenRemind ="+new Gson().toJson(remind));
        // Requires a BloodOxygenRemindImpl, which is converted field by field name into the SDK
        // bean.
        BloodOxygenRemindImpl info = (BloodOxygenRemindImpl) remind;
        com.yc.nadalsdk.bean.BloodOxygenRemind sdkBloodOxygenRemind = GsonUtil.getInstance().fromJson(info,com.yc.nadalsdk.bean.BloodOxygenRemind.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setBloodOxygenRemind(sdkBloodOxygenRemind);
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setBloodOxygenRemind response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setBloodOxygenRemind response1="+new Gson().toJson(response1));
        return response1;
    }

    /**
     * 文档号：7.40
     *
     * @name 设置配速区间参数
     * @brief 设置配速区间参数
     * @return [Response<?>]
     */
    public Response<?> setPaceZoneConfig( @NonNull PaceZoneConfig config){
        LogUtils.i(TAG,"7.40 设置配速区间参数 setPaceZoneConfig config="+new Gson().toJson(config));
        LogUtils.test(TAG,"7.40 设置配速区间参数 setPaceZoneConfig config="+new Gson().toJson(config));
        // Requires a PaceZoneConfigImpl; the GsonUtil conversion is the only mapping to the SDK's
        // PaceZoneConfig.
        PaceZoneConfigImpl info = (PaceZoneConfigImpl) config;
        com.yc.nadalsdk.bean.PaceZoneConfig sdkPaceZoneConfig = GsonUtil.getInstance().fromJson(info,com.yc.nadalsdk.bean.PaceZoneConfig.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setPaceZoneConfig(sdkPaceZoneConfig);
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setPaceZoneConfig response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setPaceZoneConfig response1="+new Gson().toJson(response1));
        return response1;
    }

    /**
     * 文档号：7.42
     *
     * @name 疑似入睡时请求手机状态
     * @brief 疑似入睡时请求手机状态
     * @param state [PhoneState] 手机状态
     */
    public void setPhoneState( @NonNull PhoneState state){
        LogUtils.i(TAG,"7.42 疑似入睡时请求手机状态 setPhoneState state="+new Gson().toJson(state));
        LogUtils.test(TAG,"7.42 疑似入睡时请求手机状态 setPhoneState state="+new Gson().toJson(state));
        // Requires a PhoneStateImpl. Other PhoneState implementations throw ClassCastException
        // here.
        PhoneStateImpl info = (PhoneStateImpl) state;
        com.yc.nadalsdk.bean.PhoneState sdkPhoneState = GsonUtil.getInstance().fromJson(info,com.yc.nadalsdk.bean.PhoneState.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setPhoneState(sdkPhoneState);
        // The response is built only for the log lines. The method returns void, so the caller
        // gets no error code from this call.
        Response<?> response1 = new Response<>(response.getErrorCode(),null);
        LogUtils.i(TAG,"setPhoneState response1="+new Gson().toJson(response1));
        LogUtils.test(TAG,"setPhoneState response1="+new Gson().toJson(response1));
    }
}
