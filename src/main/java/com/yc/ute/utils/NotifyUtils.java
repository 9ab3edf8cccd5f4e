/*
 * Maps a numeric command code from the watch SDK and its payload object to this module's own
 * implementation object, so callers get a class from the com.yc.ute.impl packages instead of the
 * SDK bean. transformObject switches on the code, logs a label for it, checks that the payload has
 * the bean type expected for that code and converts it, mostly through GsonUtil. An unknown code
 * or a payload of the wrong type yields null. Code 10241 is handled differently:
 * getSingleFileRequired looks the requested index up in the watch face config held by
 * WatchFaceManager and records that index in the shared static imageWatchFaceIndex.
 */
package com.yc.ute.utils;

import com.google.gson.Gson;
import com.hihonor.btapi.component.watchface.ImageWatchFaceConfig;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.CameraControl;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.DeviceResetNotify;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.ElectronicCardActivation;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessUpdateNotify;
import com.yc.nadalsdk.bean.GpsDeviceParam;
import com.yc.nadalsdk.bean.HangupOperation;
import com.yc.nadalsdk.bean.HeartRateReport;
import com.yc.nadalsdk.bean.LogFeedback;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualModifyTime;
import com.yc.nadalsdk.bean.MusicAppStatus;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.RejectMessage;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.WatchFaceReport;
import com.yc.nadalsdk.bean.WeatherDataQuery;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;
import com.yc.ute.impl.component.account.DeviceResetNotifyImpl;
import com.yc.ute.impl.component.common.SingleFileRequiredImpl;
import com.yc.ute.impl.component.contact.HangupOperationImpl;
import com.yc.ute.impl.component.contact.RejectMessageImpl;
import com.yc.ute.impl.component.fitness.FitnessUpdateNotifyImpl;
import com.yc.ute.impl.component.heartrate.HeartRateReportImpl;
import com.yc.ute.impl.component.location.GpsDeviceParamImpl;
import com.yc.ute.impl.component.menstrual.MenstrualCycleDataImpl;
import com.yc.ute.impl.component.menstrual.MenstrualModifyTimeImpl;
import com.yc.ute.impl.component.music.MusicAppStatusImpl;
import com.yc.ute.impl.component.music.MusicDeviceControlImpl;
import com.yc.ute.impl.component.ota.DownloadConfigImpl;
import com.yc.ute.impl.component.setting.AppPermissionSetImpl;
import com.yc.ute.impl.component.setting.BatteryInfoImpl;
import com.yc.ute.impl.component.setting.CameraControlImpl;
import com.yc.ute.impl.component.setting.ElectronicCardActivationImpl;
import com.yc.ute.impl.component.setting.FindMyPhoneNotifyImpl;
import com.yc.ute.impl.component.setting.FindWearStateImpl;
import com.yc.ute.impl.component.setting.LogFeedbackImpl;
import com.yc.ute.impl.component.setting.ScreenAutoLightSwitchImpl;
import com.yc.ute.impl.component.watchface.ImageWatchFaceConfigImpl;
import com.yc.ute.impl.component.watchface.WatchFaceReportImpl;
import com.yc.ute.impl.component.weather.AtmosphereQueryImpl;
import com.yc.ute.impl.component.weather.WeatherDataQueryImpl;
import com.yc.ute.impl.component.workout.DeviceOperatorReportImpl;
import com.yc.ute.impl.component.workout.RecordSummaryReportImpl;
import com.yc.ute.module.component.watchface.WatchFaceManager;
import com.yc.ute.module.component.workout.WorkoutRealTimeDataReportImpl;

import java.util.List;

/**
 * Stateless apart from imageWatchFaceIndex, so the methods are called statically and need no
 * instance.
 */
public class NotifyUtils {

    private static final String TAG = "NotifyUtils";

    /**
     * 提醒通知转换
     */
    public static Object transformObject(int cmdType, Object object) {
        // These are arrow-form cases, so a block never falls through into the next one. When the
        // instanceof test fails, control leaves the switch and reaches the final return null, just
        // as it does for a code that has no case. For example, code 264 with a RejectMessage
        // payload returns null; it is not handled by the 1026 branch.
        switch (cmdType) {
            // Most cases follow one pattern: log the label at both error and test level, check the
            // bean type, then convert. The exceptions are noted at their cases.
            case 1026 -> {
                LogUtils.e(TAG, "4.2 来电拒接短信通知手机");
                LogUtils.test(TAG, "4.2 来电拒接短信通知手机");
                // This type guard is what ties each code to exactly one SDK bean. A null payload
                // also fails it and so yields null.
                if (object instanceof RejectMessage) {
                    // GsonUtil builds a RejectMessageImpl from the SDK bean. The same call shape,
                    // with a different target class, is used by every case from here on except 264
                    // and 10241.
                    return GsonUtil.getInstance().fromJson(object, RejectMessageImpl.class);
                }
            }
            case 264 -> {
                LogUtils.e(TAG, "1.8 获取服务端电池电量百分比");
                LogUtils.test(TAG, "1.8 获取服务端电池电量百分比");

                //1.8 获取服务端电池电量百分比
                if (object instanceof BatteryInfo) {
                    // Battery info is copied field by field instead of going through GsonUtil.
                    // Only the percentage is carried over, read with getPercents and written with
                    // setPercent, so any other BatteryInfo data is dropped.
                    BatteryInfoImpl batteryInfo = new BatteryInfoImpl();
                    batteryInfo.setPercent(((BatteryInfo) object).getPercents());
                    return batteryInfo;

                }
            }

            case 312 -> {
                LogUtils.e(TAG, "1.56 查询运动健康 APP 权限（上报及响应）-- 查询运动健康 APP 权限" +
                        "(请求)");
                LogUtils.test(TAG, "1.56 查询运动健康 APP 权限（上报及响应）-- 查询运动健康 APP 权限" +
                        "(请求)");
                // The permission payload for code 312 arrives as an AppPermissionSet and is
                // converted to the implementation type unchanged in structure.
                if (object instanceof AppPermissionSet) {
                    return GsonUtil.getInstance().fromJson(object, AppPermissionSetImpl.class);
                }
            }
            case 297 -> {
                LogUtils.e(TAG, "1.41 手机相机控制，响应");
                LogUtils.test(TAG, "1.41 手机相机控制，响应");

                if (object instanceof CameraControl) {
                    return GsonUtil.getInstance().fromJson(object, CameraControlImpl.class);
                }
            }
            case 323 -> {
                LogUtils.e(TAG, "1.67 抬腕亮屏开关状态");
                LogUtils.test(TAG, "1.67 抬腕亮屏开关状态");

                if (object instanceof ScreenAutoLightSwitch) {
                    return GsonUtil.getInstance().fromJson(object, ScreenAutoLightSwitchImpl.class);
                }
            }
            case 325 -> {
                LogUtils.e(TAG, "1.69 app 查询与设备上报报警状态");
                LogUtils.test(TAG, "1.69 app 查询与设备上报报警状态");
                // For code 325 the payload must be a FindWearState; a FindMyPhoneNotify is only
                // accepted under code 2817.
                if (object instanceof FindWearState) {
                    return GsonUtil.getInstance().fromJson(object, FindWearStateImpl.class);
                }
            }

            case 2817 -> {
                LogUtils.e(TAG, "11.1 手机防丢报警");
                LogUtils.test(TAG, "11.1 手机防丢报警");
                if (object instanceof FindMyPhoneNotify) {
                    return GsonUtil.getInstance().fromJson(object, FindMyPhoneNotifyImpl.class);
                }
            }

            case 1025 -> {
                LogUtils.e(TAG, "4.1 来电操作主动上报");
                LogUtils.test(TAG, "4.1 来电操作主动上报");

                if (object instanceof HangupOperation) {
                    return GsonUtil.getInstance().fromJson(object, HangupOperationImpl.class);
                }
            }
            case 2571 -> {
                LogUtils.e(TAG, "10.11 设备侧事件主动上报");
                LogUtils.test(TAG, "10.11 设备侧事件主动上报");

                if (object instanceof LogFeedback) {
                    return GsonUtil.getInstance().fromJson(object, LogFeedbackImpl.class);
                }
            }
            case 5890 -> {
                LogUtils.e(TAG, "23.2 设备主动上报执行状态");
                LogUtils.test(TAG, "23.2 设备主动上报执行状态");

                if (object instanceof DeviceOperatorReport) {
                    return GsonUtil.getInstance().fromJson(object, DeviceOperatorReportImpl.class);
                }
            }
            case 1807 -> {
                LogUtils.e(TAG, "7.15 获取运动数据通知主动上报");
                LogUtils.test(TAG, "7.15 获取运动数据通知主动上报");

                if (object instanceof FitnessUpdateNotify) {
                    return GsonUtil.getInstance().fromJson(object, FitnessUpdateNotifyImpl.class);
                }
            }
            case 5905 -> {
                LogUtils.e(TAG, "23.17 设备主动上报实时运动数据信息");
                LogUtils.test(TAG, "23.17 设备主动上报实时运动数据信息");

                // The real-time workout Impl class is imported from the module.component.workout
                // package, not impl.component.workout like its neighbours. Changing its package
                // means updating this import.
                if (object instanceof WorkoutRealTimeDataReport) {
                    return GsonUtil.getInstance().fromJson(object, WorkoutRealTimeDataReportImpl.class);
                }
            }
            case 5897 -> {
                LogUtils.e(TAG, "23.9 单板上报单次运动记录统计值信息");
                LogUtils.test(TAG, "23.9 单板上报单次运动记录统计值信息");

                if (object instanceof RecordSummaryReport) {
                    return GsonUtil.getInstance().fromJson(object, RecordSummaryReportImpl.class);
                }
            }


            case 6146 -> {
                LogUtils.e(TAG, "5.24.2 单板使能请求GPS参数数据");
                LogUtils.test(TAG, "5.24.2 单板使能请求GPS参数数据");

                if (object instanceof GpsDeviceParam) {
                    return GsonUtil.getInstance().fromJson(object, GpsDeviceParamImpl.class);
                }
            }
            case 2321 -> {
                // This case and 6659 log only at info level and write no test log, unlike the
                // other cases.
                LogUtils.i(TAG, "9.17 手机网络下下载升级包 响应事件");

                if (object instanceof DownloadConfig) {
                    return GsonUtil.getInstance().fromJson(object, DownloadConfigImpl.class);
                }
            }
            case 3843 -> {
                LogUtils.e(TAG, "15.3 设备主动获取气压-APP ()");
                LogUtils.test(TAG, "15.3 设备主动获取气压-APP ()");

                if (object instanceof AtmosphereQuery) {
                    return GsonUtil.getInstance().fromJson(object, AtmosphereQueryImpl.class);
                }

            }
            case 12802 -> {
                LogUtils.e(TAG, "50.2 单板主动请求最新修改的时间戳响应");
                LogUtils.test(TAG, "50.2 单板主动请求最新修改的时间戳响应");



                if (object instanceof MenstrualModifyTime) {
                    return GsonUtil.getInstance().fromJson(object, MenstrualModifyTimeImpl.class);
                }


            }
            case 12803 -> {
                LogUtils.e(TAG, "50.3 单板主动请求女性生理周期数据");
                LogUtils.test(TAG, "50.3 单板主动请求女性生理周期数据");

                if (object instanceof MenstrualCycleData) {
                    return GsonUtil.getInstance().fromJson(object, MenstrualCycleDataImpl.class);
                }


            }
            case 6403 -> {
                LogUtils.e(TAG, "25.3 设备主动上报实时心率信息");
                LogUtils.test(TAG, "25.3 设备主动上报实时心率信息");

                if (object instanceof HeartRateReport) {
                    return GsonUtil.getInstance().fromJson(object, HeartRateReportImpl.class);
                }
            }
            case 3844 -> {
                LogUtils.e(TAG, "15.4 设备主动获取天气数据");
                LogUtils.test(TAG, "15.4 设备主动获取天气数据");

                if (object instanceof WeatherDataQuery) {
                    return GsonUtil.getInstance().fromJson(object, WeatherDataQueryImpl.class);
                }
            }
            case 9989 -> {
                LogUtils.e(TAG, "39.5 表盘 ID 主动上报");
                LogUtils.test(TAG, "39.5 表盘 ID 主动上报");
                if (object instanceof WatchFaceReport) {
                    return GsonUtil.getInstance().fromJson(object, WatchFaceReportImpl.class);
                }
            }

            case 10241 -> {
                LogUtils.e(TAG, "40.1 设备请求单个文件信息");
                LogUtils.test(TAG, "40.1 设备请求单个文件信息");

                // For a single-file request only the index is read from the payload. The rest of
                // the answer comes from the stored watch face config, not from the bean itself.
                if (object instanceof SingleFileRequired) {
                    // The returned value is never null, so a 10241 request with a
                    // SingleFileRequired payload always gets an object back, even when no file
                    // matches.
                    return getSingleFileRequired(((SingleFileRequired) object).getIndex());
                }
            }
            case 9475 -> {
                LogUtils.e(TAG, "37.3 控制音乐指令上报");
                LogUtils.test(TAG, "37.3 控制音乐指令上报");

                if (object instanceof MusicDeviceControl) {
                    return GsonUtil.getInstance().fromJson(object, MusicDeviceControlImpl.class);
                }
            }
            case 9473 -> {
                LogUtils.e(TAG, "37.1 设备请求音乐信息");
                LogUtils.test(TAG, "37.1 设备请求音乐信息");

                if (object instanceof MusicAppStatus) {
                    return GsonUtil.getInstance().fromJson(object, MusicAppStatusImpl.class);
                }
            }
            case 15364 -> {
                LogUtils.e(TAG, "60.4 手表主动上报用户确认恢复出厂");
                LogUtils.test(TAG, "60.4 手表主动上报用户确认恢复出厂");


                if (object instanceof DeviceResetNotify) {
                    return GsonUtil.getInstance().fromJson(object, DeviceResetNotifyImpl.class);
                }
            }
            case 6659 -> {
                LogUtils.i(TAG, "26.3 电子保卡激活请求-主动上报");
                if (object instanceof ElectronicCardActivation) {
                    return GsonUtil.getInstance().fromJson(object, ElectronicCardActivationImpl.class);
                }
            }
        }
        // Reached for any code with no case, and for a matching code whose payload had the wrong
        // type. Callers must therefore handle null.
        return null;
    }

    /**
     * Public mutable state, overwritten on every 10241 request with the last index the device
     * asked for. It is written whether or not the lookup finds a file, and other code can read it
     * to know which image was requested.
     */
    public static int imageWatchFaceIndex;

    /**
     * Builds the reply for one requested index by scanning the image list of
     * WatchFaceManager.faceConfig. The result stays at its default values unless an entry's index
     * equals the requested one.
     */
    private static SingleFileRequiredImpl getSingleFileRequired(int index) {

        LogUtils.i("getSingleFileRequired index=" + index);
        // Stored before the lookup, so a request whose index matches no image still updates
        // imageWatchFaceIndex.
        imageWatchFaceIndex =index;

        SingleFileRequiredImpl singleFileRequired = new SingleFileRequiredImpl();

        // Reads shared static state owned by WatchFaceManager. If no config has been set there,
        // this is null and the method skips straight to returning an unfilled result.
        ImageWatchFaceConfigImpl imageWatchFace = WatchFaceManager.faceConfig;

        LogUtils.i("getSingleFileRequired imageWatchFace=" + new Gson().toJson(imageWatchFace));


        if (imageWatchFace != null) {
            List<ImageWatchFaceConfig.ImageInfoConfig> list = imageWatchFace.getImageInfoConfigList();
            LogUtils.i("getSingleFileRequired list=" + new Gson().toJson(list));

            // A null or empty list is treated the same as a missing config: nothing is filled in.
            if (list != null && list.size() > 0) {
                // Linear scan. Because of the break, the first entry whose index matches wins, and
                // any duplicates after it are ignored. For example, with entries of index 0, 2, 2
                // and a request for 2, the name of the second entry is used.
                for (int i = 0; i < list.size(); i++) {

                    int keyIndex = list.get(i).getIndex();
                    String name = list.get(i).getName();
                    if (keyIndex == index) {
                        // The type is set to 3 only on a match, so callers can tell a found file
                        // from a default result by this field.
                        singleFileRequired.setType(3);
                        singleFileRequired.setName(name);
                        break;
                    }

                }
            }
        }
        LogUtils.i("getSingleFileRequired singleFileRequired=" + new Gson().toJson(singleFileRequired));

        // Logged as JSON before returning so the reply sent back for the requested index can be
        // checked in the logs.
        return singleFileRequired;
    }

}
