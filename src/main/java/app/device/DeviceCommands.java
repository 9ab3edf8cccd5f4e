/*
 * Gives the app a single object for issuing device commands. Every method other than getInstance
 * forwards its arguments to a shared instance of a protocol helper class, reached through that
 * helper's getInstance, and returns the helper's result unchanged; setFindMyPhone takes one detour
 * through setVibrationMode. The class keeps no state except its own singleton field. Results come
 * back in three shapes: Response wrappers for request and reply commands, Future handles for file
 * transfers that report through FileService callbacks, and a few bare objects. Several settings
 * share SettingCommands.setDeviceControl with a fixed middle argument of 1 and a different first
 * argument per method.
 */
package app.device;

import androidx.annotation.NonNull;

import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

import protocol.AlarmCommands;
import protocol.ClockCommands;
import protocol.ContactCommands;
import protocol.DeviceInfoCommands;
import protocol.DoNotDisturbCommands;
import protocol.GpsCommands;
import protocol.HeartRateManager;
import protocol.LanguageUtils;
import protocol.LogFileCommands;
import protocol.MenstrualCommands;
import protocol.MotionCommands;
import protocol.MusicCommands;
import protocol.RegionUtils;
import protocol.SettingCommands;
import protocol.UpgradeCommands;
import protocol.WatchFaceCommands;
import protocol.WeatherCommands;
import protocol.WorkoutCommands;

/**
 * There is no explicit constructor, so the implicit public one still allows separate instances
 * alongside the one that getInstance shares.
 */
public class DeviceCommands {

    /**
     * Filled lazily by getInstance; being public and non-final, it can also be read or reassigned
     * directly by other code.
     */
    public static DeviceCommands instance;

    /**
     * Builds the object on the first call, while the field is still null, and returns that same
     * object on later calls until the field is reassigned.
     */
    public static DeviceCommands getInstance() {
        if (instance == null) {
            instance = new DeviceCommands();
        }
        return instance;
    }

    /**
     * 查询设备信息
     */
    public Response<DeviceInfo> queryDeviceInfo(DeviceInfoRequest request) {
        // 请求参数不会下发到设备
        return DeviceInfoCommands.getInstance().queryDeviceInfo();
    }

    /**
     * 查询 DeviceOperator
     */
    public Response<DeviceOperator> queryDeviceOperator() {
        // Operator query and set both go to WorkoutCommands, so a DeviceOperator reply and a
        // DeviceOperatorConfig request are handled by the same helper.
        return WorkoutCommands.getInstance().queryDeviceOperator();
    }

    /**
     * 设置 DeviceOperatorConfig
     */
    public Response<?> setDeviceOperator(DeviceOperatorConfig request) {
        return WorkoutCommands.getInstance().setDeviceOperator(request);
    }

    /**
     * 运动模式参数查询
     */
    public Response<WorkoutAbility> queryWorkoutAbility() {
        return WorkoutCommands.getInstance().queryWorkoutAbility();
    }

    /**
     * 运动模式参数设置:设置能力
     */
    public Response<WorkoutAbilityConfig> setWorkoutAbilityConfig(WorkoutAbilityConfig request) {
        // The reply is typed with the same WorkoutAbilityConfig class as the request.
        return WorkoutCommands.getInstance().setWorkoutAbilityConfig(request);
    }

    /**
     * 设置实时单位参数
     */
    public Response<?> setWorkoutRealTimeData(WorkoutRealTimeData data) {
        return WorkoutCommands.getInstance().setWorkoutRealTimeData(data);
    }

    /**
     * 设置配速目标
     */
    public Response<WorkoutPace> setWorkoutPace(WorkoutPace pace) {
        return WorkoutCommands.getInstance().setWorkoutPace(pace);
    }

    /**
     * 控制设备功能
     */
    public Response<?> setDeviceStatus(int function) {
        // Passes 3 as setDeviceControl's first argument, 1 in the middle and the caller's function
        // value last. setDeviceSwitch, setDisplayMode, setVibrationMode and the boolean
        // setWorkoutMode use the same call with 1, 2, 4 and 5 first.
        return SettingCommands.getInstance().setDeviceControl(3, 1, function);
    }

    public Response<?> setDeviceSettingK(int status) {
        return SettingCommands.getInstance().setDeviceSettingK(status);
    }

    /**
     * 查询默认配置
     */
    public Response<DefaultConfiguration> queryDefaultConfiguration() {
        return SettingCommands.getInstance().queryDefaultConfiguration();
    }

    public Response<?> setDeviceSettingN(int status) {
        return SettingCommands.getInstance().setDeviceSettingN(status);
    }

    /**
     * 查询设备版本
     */
    public Response<Integer> queryDeviceVersion() {
        // The version comes back as a boxed Integer inside the Response.
        return SettingCommands.getInstance().queryDeviceVersion();
    }

    /**
     * 查找我的手机
     */
    public Response<?> setFindMyPhone(int action) {
        // Writes an error-level log entry on every call, then routes through setVibrationMode
        // rather than a command of its own.
        LogUtils.e("缺少协议 setFindMyPhone 或是直接用 1.70 app 控制设备震动或响铃接口控制设备");
        // Only action 2 is remapped: 2 becomes 0, so setDeviceControl(4, 1, 0) is sent. Any other
        // value passes through unchanged, so 1 sends setDeviceControl(4, 1, 1).
        return setVibrationMode(action == 2 ? 0 : action);
    }

    /**
     * 控制设备震动或响铃
     */
    public Response<?> setVibrationMode(int status) {
        // setFindMyPhone reaches this same call, so for equal status values the two methods send
        // identical requests.
        return SettingCommands.getInstance().setDeviceControl(4, 1, status);
    }

    /**
     * app设置支持功能列表
     */
    public Response<?> setAppPermissions(AppPermissionSet config) {
        return SettingCommands.getInstance().setAppPermissions(config);
    }

    /**
     * 查询设备当前状态
     */
    public Response<FindWearState> queryFindWearState() {
        return SettingCommands.getInstance().queryFindWearState();
    }

    /**
     * 查询压力数据
     *
     * @param pressureFileRequest
     */
    public Future<?> uploadStressFile(File file, StressFileRequest pressureFileRequest, FileService.Callback callback) {
        // The file, the request and the callback go to HeartRateManager together. The Future it
        // returns is handed back as is, so waiting on or cancelling the transfer goes through that
        // object.
        return HeartRateManager.getInstance().uploadStressFile(file, pressureFileRequest, callback);
    }

    /**
     * 设置经期提醒
     */
    public Response<?> setMenstrualSwitch(int status) {
        return MenstrualCommands.getInstance().setMenstrualSwitch(status);
    }

    /**
     * 设置运动目标
     */
    public Response<?> setMotionGoal(MotionGoalConfig config) {
        return MotionCommands.getInstance().setMotionGoal(config);
    }

    /**
     * 设置勿扰模式信息
     */
    public Response<?> setDoNotDisturb(DoNotDisturbInfo info) {
        return DoNotDisturbCommands.getInstance().setDoNotDisturb(info);
    }

    /**
     * 查询勿扰模式信息
     */
    public Response<DoNotDisturbInfo> queryDoNotDisturbInfo() {
        return DoNotDisturbCommands.getInstance().queryDoNotDisturbInfo();
    }

    /**
     * This int overload forwards to HeartRateManager. The boolean overload further down sends
     * setDeviceControl(5, 1, ...) through SettingCommands instead, so the argument's static type
     * decides which helper gets the call.
     */
    public Response<?> setWorkoutMode(int type) {
        return HeartRateManager.getInstance().setWorkoutMode(type);
    }

    /**
     * 设置运动模式配速参数
     */
    public Response<?> setPaceZone(PaceZoneConfig config) {
        return MotionCommands.getInstance().setPaceZone(config);
    }

    /**
     * 查询状态帧的摘要数据
     */
    public Response<StatusFrame> queryStatusFrame(int actionType, int beginTime, int endTime) {
        // The action type and both times are forwarded unchanged; nothing here checks their range
        // or that begin precedes end.
        return MotionCommands.getInstance().queryStatusFrame(actionType, beginTime, endTime);
    }

    /**
     * 设置时间
     */
    public Response<?> setTimeClock(TimeClock clock) {
        return ClockCommands.getInstance().setTimeClock(clock);
    }

    /**
     * Forwards to HeartRateManager.setRemindConfig. setRemindConfigAlt takes the same RemindConfig
     * type but calls a different HeartRateManager method.
     */
    public Response<?> setRemindConfig(RemindConfig config) {
        return HeartRateManager.getInstance().setRemindConfig(config);
    }

    /**
     * Has the same List<Integer> reply shape as queryIntegerIds, but this one is served by
     * SettingCommands rather than LanguageUtils.
     */
    public Response<List<Integer>> queryIntegerList() {
        return SettingCommands.getInstance().queryIntegerList();
    }

    /**
     * 设置时钟显示格式
     */
    public Response<?> setClockFormat(int format) {
        return ClockCommands.getInstance().setClockFormat(format);
    }

    /**
     * 查询时钟配置
     */
    public Response<TimeClock> queryTimeClock() {
        return ClockCommands.getInstance().queryTimeClock();
    }

    /**
     * Both values are handed over together in one setRangePair call.
     */
    public Response<?> setRangePair(int heartRate, int bloodOxygen) {
        return HeartRateManager.getInstance().setRangePair(heartRate, bloodOxygen);
    }

    /**
     * 查询闹钟配置
     */
    public Response<List<? extends Alarm>> queryAlarms() {
        // The reply is typed List<? extends Alarm>, which cannot be passed straight to setAlarms
        // because that expects List<Alarm>; copy the items into a new List<Alarm> first.
        return AlarmCommands.getInstance().queryAlarms();
    }

    /**
     * app设置闹钟配置
     */
    public Response<?> setAlarms(List<Alarm> alarms) {
        return AlarmCommands.getInstance().setAlarms(alarms);
    }

    public Response<?> setEnabledFlag(boolean enabled) {
        return LanguageUtils.getInstance().setEnabledFlag(enabled);
    }

    /**
     * Sends request mode 3 through ContactCommands.requestMode; requestModeFour makes the same
     * call with 4.
     */
    public Response<?> queryStatusCount() {
        return ContactCommands.getInstance().requestMode(3);
    }

    /**
     * OTA升级 设置配置文件
     */
    public Response<?> setUpgradeConfig(@NonNull UpgradeConfig config) {
        // @NonNull is an annotation for tooling and is not checked at runtime, so a null config
        // still reaches UpgradeCommands.
        return UpgradeCommands.getInstance().setUpgradeConfig(config);
    }

    /**
     * OTA升级 设置版本配置
     */
    public Response<?> setVersionConfig(VersionConfig config) {
        return UpgradeCommands.getInstance().setVersionConfig(config);
    }

    public Response<?> setHonorSwitch(boolean flag) {
        return RegionUtils.getInstance().setHonorSwitch(flag);
    }

    /**
     * 按文件类型下发文件
     */
    public Future<?> uploadFileWithType(@NonNull File file, int fileType, FileService.Callback callback) {
        // The file, its numeric type and the callback go to WatchFaceCommands unchanged;
        // uploadNamedFile uses the same helper but also supplies a name.
        return WatchFaceCommands.getInstance().uploadFileWithType(file, fileType, callback);
    }

    /**
     * 支持功能列表
     */
    public Response<SupportAbilitySet> querySupportAbility() {
        return SettingCommands.getInstance().querySupportAbility();
    }

    /**
     * GPS数据
     */
    public RecordGpsInfo queryGpsInfo() {
        // Unlike most queries here, the GPS record is returned bare rather than inside a Response.
        return WorkoutCommands.getInstance().queryGpsInfo();
    }

    /**
     * 大气压力
     */
    public Response<?> queryAtmosphere(AtmosphereQuery atmosphereQuery) {
        return WeatherCommands.getInstance().queryAtmosphere(atmosphereQuery);
    }

    /**
     * 设置图片格式表盘参数
     */
    public Response<ImageWatchFaceConfig> setImageWatchFaceConfig(ImageWatchFaceConfig config) {
        // The reply is typed with the same ImageWatchFaceConfig class as the request.
        return WatchFaceCommands.getInstance().setImageWatchFaceConfig(config);
    }

    public Response<WatchFaceParams> queryWatchFaceParams() {
        return WatchFaceCommands.getInstance().queryWatchFaceParams();
    }

    public Response<WarningEvent> queryWarningEvent(WarningEventRequest info) {
        return HeartRateManager.getInstance().queryWarningEvent(info);
    }

    public Response<?> setBloodOxygenRemind(BloodOxygenRemind info) {
        return MotionCommands.getInstance().setBloodOxygenRemind(info);
    }

    public Response<?> setActivityRemind(ActivityRemind info) {
        return MotionCommands.getInstance().setActivityRemind(info);
    }

    public Response<ImageWatchFace> queryImageWatchFace() {
        return WatchFaceCommands.getInstance().queryImageWatchFace();
    }

    public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace info) {
        return WatchFaceCommands.getInstance().applyWatchFace(info);
    }

    /**
     * 表盘排序
     */
    public Response<?> setWatchFaceNames(List<String> orders) {
        // The list is passed on exactly as given, so its element order is the order sent; nothing
        // is sorted or deduplicated here.
        return WatchFaceCommands.getInstance().setWatchFaceNames(orders);
    }

    /**
     * 表盘显示查询
     */
    public Response<WatchFaceInfo> setWatchFace(int type) {
        // Forwards the type to WatchFaceCommands.queryWatchFace and returns its WatchFaceInfo
        // reply.
        return WatchFaceCommands.getInstance().queryWatchFace(type);
    }

    public Response<?> setSleepSwitch(boolean sleepSwitch) {
        return MotionCommands.getInstance().setSleepSwitch(sleepSwitch);
    }

    public Response<MotionSummary> queryMotionSummary() {
        return MotionCommands.getInstance().queryMotionSummary();
    }

    /**
     * 用户个人信息配置
     */
    public Response<?> setUserPhysicalInfo(UserPhysicalInfo info) {
        return MotionCommands.getInstance().setUserPhysicalInfo(info);
    }

    public Response<?> setVibrateSwitch(boolean find) {
        return MotionCommands.getInstance().setVibrateSwitch(find);
    }

    /**
     * 查询音乐app播放状态
     */
    public Response<?> queryMusicAppState() {
        return MusicCommands.getInstance().queryMusicAppState();
    }

    /**
     * 设置音乐app播放状态
     */
    public Response<?> setMusicState(int state) {
        return MusicCommands.getInstance().setMusicState(state);
    }

    /**
     * 设置当前音乐播放信息
     */
    public Response<?> setMusicPlayInfo(MusicAppPlayInfo musicAppPlayInfo) {
        return MusicCommands.getInstance().setMusicPlayInfo(musicAppPlayInfo);
    }

    /**
     * 上报来电状态
     */
    public Response<?> setPhoneState(PhoneState state) {
        // Call state is reported through MotionCommands, not through ContactCommands.
        return MotionCommands.getInstance().setPhoneState(state);
    }

    /**
     * 发送消息
     */
    public Response<?> setMessageInfo(MessageInfo info) {
        return LanguageUtils.getInstance().setMessageInfo(info);
    }


    /**
     * Returns the sleep data bare, without a Response wrapper, as queryGpsInfo does.
     */
    public SciSleepData querySleepData() {
        return MotionCommands.getInstance().querySleepData();
    }

    /**
     * Like uploadLogFiles and syncWorkoutFiles, takes a FileService.MultiCallback and no File. The
     * single-file uploads instead take a File with a plain Callback.
     */
    public Future<?> uploadSleepFile(SciSleepFileRequest request, FileService.MultiCallback
            callback) {
        return MotionCommands.getInstance().uploadSleepFile(request, callback);
    }

    @NonNull
    public PackageHeader readPackageHeader(File file) throws IOException {
        return UpgradeCommands.getInstance().readPackageHeader(file);
    }

    /**
     * The WatchFaceFile is the only input besides the callback, and WatchFaceCommands' Future is
     * returned unchanged.
     */
    public Future<?> uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback
            callback) {
        return WatchFaceCommands.getInstance().uploadWatchFace(watchFaceFile, callback);
    }

    /**
     * 按文件名称下发文件
     *
     * @param file
     * @param fileName
     * @param fileType
     * @param callback
     * @return
     */
    public Future<?> uploadNamedFile(@NonNull File file, String fileName, int fileType,
            FileService.Callback callback) {
        // Forwards all four arguments to WatchFaceCommands.uploadNamedFile in the order received.
        return WatchFaceCommands.getInstance().uploadNamedFile(file, fileName, fileType, callback);
    }

    /**
     * 同步联系人
     */
    public Response<?> contactSync(List<ContactsInfo> contacts, ContactsSyncListener listener) {
        // Contacts, SMS replies and SOS contacts all go through ContactCommands. Only the two sync
        // methods also pass a listener, and the SOS list is sent without one.
        return ContactCommands.getInstance().syncContacts(contacts, listener);
    }

    /**
     * 同步短信回复
     */
    public Response<?> smsReplySync(List<SmsReplyInfo> smsReplies, SmsReplySyncListener
            listener) {
        return ContactCommands.getInstance().syncSmsReplies(smsReplies, listener);
    }

    /**
     * 设置SOS联系人
     */
    public Response<?> setSosCallInfos(List<SosCallInfo> sosCalls) {
        return ContactCommands.getInstance().setSosCallInfos(sosCalls);
    }

    public Response<?> setHeartRateEnabled(boolean enabled) {
        return HeartRateManager.getInstance().setHeartRateEnabled(enabled);
    }

    /**
     * 设置心率区间配置
     */
    public Response<?> setHeartRateZone(HeartRateZonConfig config) {
        return HeartRateManager.getInstance().setHeartRateZone(config);
    }

    /**
     * 设置GPS参数
     */
    public Response<?> setGpsParams(@NonNull List<GpsParamsConfig> configs) {
        // @NonNull is only a tooling hint here; the list reaches GpsCommands as given, including
        // an empty one.
        return GpsCommands.getInstance().setGpsParams(configs);
    }

    public Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig config) {
        return RegionUtils.getInstance().setHonorAccount(config);
    }

    public Response<?> queryHonorAccountState() {
        return RegionUtils.getInstance().queryHonorAccountState();
    }

    /**
     * 查询多设备配对状态
     */
    public Response<RequestDevicePairedState> queryPairedState(int opCode) {
        // opCode is passed straight through, so RegionUtils decides which values it accepts.
        return RegionUtils.getInstance().queryPairedState(opCode);
    }

    /**
     * 天气错误
     */
    public Response<?> setWeatherError(WeatherErrorConfig config) {
        return WeatherCommands.getInstance().setWeatherError(config);
    }

    /**
     * Makes the same ContactCommands.requestMode call as queryStatusCount, but with 4.
     */
    public Response<?> requestModeFour() {
        return ContactCommands.getInstance().requestMode(4);
    }

    public Response<?> setPhoneAlertEnabled(boolean enabled) {
        return ContactCommands.getInstance().setPhoneAlertEnabled(enabled);
    }

    public Response<List<Convention>> queryConventions() {
        return LanguageUtils.getInstance().queryConventions();
    }

    /**
     * Menstrual capability, cycle data, notifications, status and the on/off switch all go to
     * MenstrualCommands, each through its own method.
     */
    public Response<?> setMenstrualCapability(MenstrualCapability config) {
        return MenstrualCommands.getInstance().setMenstrualCapability(config);
    }

    public Response<?> setMenstrualCycleData(MenstrualCycleData config) {
        return MenstrualCommands.getInstance().setMenstrualCycleData(config);
    }

    public Response<?> setMenstrualNotifies(@NonNull List<MenstrualNotify> configs) {
        return MenstrualCommands.getInstance().setMenstrualNotifies(configs);
    }

    public Response<?> setMenstrualStatus(int status) {
        return MenstrualCommands.getInstance().setMenstrualStatus(status);
    }

    /**
     * Same RemindConfig parameter type as setRemindConfig, but a different HeartRateManager entry
     * point.
     */
    public Response<?> setRemindConfigAlt(RemindConfig config) {
        return HeartRateManager.getInstance().setRemindConfigAlt(config);
    }

    public Response<?> setBoolFlag(boolean flag) {
        return HeartRateManager.getInstance().setBoolFlag(flag);
    }

    public Response<?> setRangeSwitch(boolean enabled) {
        return HeartRateManager.getInstance().setRangeSwitch(enabled);
    }

    public Response<?> setWorkoutSwitchFlag(boolean enabled) {
        return WorkoutCommands.getInstance().setWorkoutSwitchFlag(enabled);
    }

    public Response<?> setWorkoutMode(boolean enabled) {
        // true becomes 1 and false becomes 0, so setWorkoutMode(true) sends setDeviceControl(5, 1,
        // 1).
        return SettingCommands.getInstance().setDeviceControl(5, 1, enabled ? 1 : 0);
    }

    /**
     * Sensor list set and query both go through WeatherCommands, and the query returns the same
     * List<Integer> shape that the set call accepts.
     */
    public Response<?> setSensorList(List<Integer> sensors) {
        return WeatherCommands.getInstance().setSensorList(sensors);
    }

    public Response<List<Integer>> querySensorList() {
        return WeatherCommands.getInstance().querySensorList();
    }

    public Response<?> setWeatherOption(int option) {
        return WeatherCommands.getInstance().setWeatherOption(option);
    }

    // 今日天气
    public Response<?> setTodayWeather(@NonNull TodayWeatherConfig config) {
        // @NonNull on the config is a tooling hint only; the future-weather counterpart below
        // carries no such annotation.
        return WeatherCommands.getInstance().setTodayWeather(config);
    }

    // 未来天气
    public Response<?> setFutureWeather(FutureWeatherConfig config) {
        return WeatherCommands.getInstance().setFutureWeather(config);
    }

    public Response<?> sendTextPairFour(String time, String distance) {
        // Passes 2 as sendTextPair's first argument, then time and distance in that order;
        // sendTextPairFive and sendTextPairSix pass 5 and 1 instead.
        return ContactCommands.getInstance().sendTextPair(2, time, distance);
    }

    public Response<?> sendTextPairFive(String time, String distance) {
        return ContactCommands.getInstance().sendTextPair(5, time, distance);
    }

    public Response<?> sendTextPairSix(String time, String distance) {
        return ContactCommands.getInstance().sendTextPair(1, time, distance);
    }

    // 通知配置
    public Response<?> setNotificationConfig(NotificationConfig config) {
        // Notification settings, the message option, the enabled flag and queryIntegerIds all go
        // to LanguageUtils.
        return LanguageUtils.getInstance().setNotificationConfig(config);
    }

    public Response<List<Integer>> queryIntegerIds() {
        return LanguageUtils.getInstance().queryIntegerIds();
    }

    public Response<?> setMessageOption(int option) {
        return LanguageUtils.getInstance().setMessageOption(option);
    }

    /**
     * setDeviceSetting, setDeviceSettingK and setDeviceSettingN each forward a single int to a
     * different SettingCommands method.
     */
    public Response<?> setDeviceSetting(int status) {
        return SettingCommands.getInstance().setDeviceSetting(status);
    }

    public Response<?> setDeviceOption(int second) {
        return SettingCommands.getInstance().setDeviceOption(second);
    }

    public Response<?> queryUpgradeStatus() {
        return UpgradeCommands.getInstance().queryUpgradeStatus();
    }

    public Response<?> setDownloadConfig(@NonNull DownloadConfig config) {
        return UpgradeCommands.getInstance().setDownloadConfig(config);
    }

    public Response<ScreenAutoLightSwitch> queryScreenAutoLight() {
        return SettingCommands.getInstance().queryScreenAutoLight();
    }

    public Future<?> uploadLogFiles(FileService.MultiCallback callback) {
        // Only the callback is supplied, so nothing passed from here selects which logs
        // LogFileCommands transfers.
        return LogFileCommands.getInstance().uploadLogFiles(callback);
    }

    public Future<?> syncWorkoutFiles(int type, FileService.MultiCallback callback) {
        // The type and callback are forwarded to WorkoutCommands, and its Future is returned
        // unchanged.
        return WorkoutCommands.getInstance().syncWorkoutFiles(type, callback);
    }

    /**
     * Sends both ints in the order received to setDeviceOptionPair; the single-int setDeviceOption
     * calls a separate method.
     */
    public Response<?> setDeviceOptionPair(int first, int second) {
        return SettingCommands.getInstance().setDeviceOptionPair(first, second);
    }

    public Response<?> setDisplayMode(int mode) {
        // Uses setDeviceControl with 2 first and the mode value passed unchanged as the last
        // argument.
        return SettingCommands.getInstance().setDeviceControl(2, 1, mode);
    }

    public Response<?> setDeviceSwitch(boolean enabled) {
        // true becomes 1 and false becomes 0, so setDeviceSwitch(false) sends setDeviceControl(1,
        // 1, 0).
        return SettingCommands.getInstance().setDeviceControl(1, 1, enabled ? 1 : 0);
    }

    public Response<MotionFrame> queryMotionFrame(int i, int startTime, int endTime) {
        // The first int and both times are forwarded unchanged, matching the argument order of
        // queryStatusFrame and queryStateFrame.
        return MotionCommands.getInstance().queryMotionFrame(i, startTime, endTime);
    }

    public Response<MotionFrameIndex> queryMotionFrameIndex(MotionFrameIndexRequest request) {
        return MotionCommands.getInstance().queryMotionFrameIndex(request);
    }

    public Response<ActivityRemind> queryActivityRemind() {
        return MotionCommands.getInstance().queryActivityRemind();
    }

    public Response<RecordSummary> queryRecordSummary(int startTime) {
        // Only a start time is passed; WorkoutCommands decides the rest of the range.
        return WorkoutCommands.getInstance().queryRecordSummary(startTime);
    }

    public Response<RecordDetail> queryRecordDetail(RecordDetailRequest request) {
        return WorkoutCommands.getInstance().queryRecordDetail(request);
    }

    public Response<Record> queryRecord(RecordRequest request) {
        return WorkoutCommands.getInstance().queryRecord(request);
    }

    public Response<StateFrameData> queryStateFrame(int actionType, int beginTime, int endTime) {
        return MotionCommands.getInstance().queryStateFrame(actionType, beginTime, endTime);
    }

    public Response<StateFrameIndex> queryStateFrameIndex(StateFrameIndex request) {
        return MotionCommands.getInstance().queryStateFrameIndex(request);
    }

    /**
     * 查询状态帧的索引摘要数据
     */
    public Response<StatusFrameCount> queryStatusFrameCount(StatusFrameCountRequest request) {
        return MotionCommands.getInstance().queryStatusFrameCount(request);
    }

    public Response<BatteryInfo> queryBatteryInfo() {
        // Battery data comes from DeviceInfoCommands, the same helper that answers
        // queryDeviceInfo.
        return DeviceInfoCommands.getInstance().queryBatteryInfo();
    }

    public Response<?> setClockTime(TimeClock clock) {
        // setClockTime and setTimeClock both take a TimeClock and both go to ClockCommands, but to
        // different methods.
        return ClockCommands.getInstance().setClockTime(clock);
    }

    public Response<?> setTimeDisplay(TimeDisplay config) {
        return ClockCommands.getInstance().setTimeDisplay(config);
    }

    public Response<WorkOutManageInfo> queryWorkOutManageInfo() {
        // The query and setWorkOutManageInfo share the WorkOutManageInfo type, so a queried value
        // can be edited and passed back to the setter.
        return WorkoutCommands.getInstance().queryWorkOutManageInfo();
    }

    public Response<?> setWorkOutManageInfo(WorkOutManageInfo info) {
        return WorkoutCommands.getInstance().setWorkOutManageInfo(info);
    }
}
