package com.hihonor.btapi.component.setting;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 设置组件
 * 设置组件的实现发送、接收、解析命令。
 */
public interface SettingComponent {
    /**
     * 挂失
     */
    int FIND_ACTION_REQUIRE_FIND = 1;

    /**
     * 解挂 取消挂失
     */
    int FIND_ACTION_STOP_FIND = 2;

    /**
     * FindActionDef has source retention, so only lint checks the value passed to setFindMyPhone.
     * An int other than 1 or 2 still compiles if the warning is suppressed, and nothing in this
     * interface rejects it. APP_PERMISSION_SEND_MESSAGE and APP_CAPABILITY_DOWNLOAD_PRIVATE_KEY
     * below both equal 1, and APP_PERMISSION_READ_CONTACT equals 2. These groups therefore cannot
     * be told apart by value. Keep them out of this IntDef and pass each only where its own group
     * is meant.
     */
    @IntDef({FIND_ACTION_REQUIRE_FIND, FIND_ACTION_STOP_FIND})
    @Retention(RetentionPolicy.SOURCE)
    @interface FindActionDef {}

    /**
     * app 权限发送短信
     */
    int APP_PERMISSION_SEND_MESSAGE = 1;
    /**
     * app 权限读取联系人
     */
    int APP_PERMISSION_READ_CONTACT = 2;

    /**能力开关
     * app能力下推数据隐私权限设置
     */
    int APP_CAPABILITY_DOWNLOAD_PRIVATE_KEY = 1;

    /**
     * 生成一个参数对象
     *
     * @param paramClass 需要生成的参数类型
     * @param <T>        参数类型
     * @return 指定的参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> paramClass);

    /**
     * 发送指令数据
     *
     * @param instruction 指令
     */
    void sendInstruction(@NonNull byte[] instruction);

    /**
     * 发送指令数据，并等待指令返回
     *
     * @param instruction 指令
     * @return 返回的数据，异常时响应提示错误
     */
    @NonNull
    Response<byte[]> sendAndWaitInstruction(@NonNull byte[] instruction);

    /**
     * 设置手机语言的指令
     *
     * @param config 手机语言的指令数据
     * @return 手机设置语言的响应
     */
    @NonNull
    Response<?> setLanguage(@NonNull LanguageConfig config);

    /**
     * @param supportCapabilityList 支持的服务类型
     */
    void setSupportCapability(List<Integer> supportCapabilityList);
    /**
     * @param supportService 支持的服务列表id（需要使用无符号取值，例如：传入255需要使用0xff)
     * @return 支持的服务列表数组
     */
    @NonNull
    Response<List<Integer>> querySupportService(List<Integer> supportService);

    /**
     * 查询配置命令
     *
     * @param request 查询配置命令请求参数
     * @return {@link SupportCommand}
     */
    @NonNull
    Response<SupportCommand> querySupportCommand(@NonNull SupportCommandRequest request);

    /**
     * 设置时钟信息
     * 同时为使用更精确时间的设备提供基准能力
     *
     * @param clock 时钟
     * @return 时钟设置的响应
     */
    @NonNull
    Response<?> setTimeClock(@NonNull TimeClock clock);

    /**
     * 获取当前时间戳
     *
     * @return 当前时间戳
     */
    @NonNull
    Response<TimeClock> getTimeClock();

    /**
     * 设置显示时间
     *
     * @param timeDisplay 显示时间的数据
     * @return 显示时间设置的结果
     */
    @NonNull
    Response<?> setTimeDisplay(@NonNull TimeDisplay timeDisplay);

    /**
     * 获取默认配置
     *
     * @return 默认配置
     */
    @NonNull
    Response<DefaultConfiguration> getDefaultConfiguration();

    /**
     * 设置手机端信息的数据
     *
     * @param info 手机端信息的设置数据
     * @return 设置手机端信息的响应
     */
    Response<?> setHandSetInfo(@NonNull HandSetInfo info);

    /**
     * 获取设备服务的列表信息，并查询每个服务是否被APP支持
     *
     * @param request 请求参数
     * @return 可用服务列表
     */
    @NonNull
    Response<DeviceInfo> getDeviceInfo(@NonNull DeviceInfoRequest request);

    /**
     * 恢复出厂设置
     */
    @NonNull
    Response<?> resetFactory();

    /**
     * 获取电池信息
     *
     * @param request 电池的请求参数
     * @return 请求电池的响应
     */
    @NonNull
    Response<BatteryInfo> getBatteryInfo(@NonNull BatteryInfoRequest request);

    /**
     * 发送或者取消耳机寻机 {@link #FIND_ACTION_REQUIRE_FIND}or{@link #FIND_ACTION_STOP_FIND}
     *
     * @param action {@link FindActionDef}
     * @return 发送命令的结果
     */
    @NonNull
    Response<?> setFindMyPhone(@FindActionDef int action);

    /**
     * 设置相机状态
     *
     * @param type 相机状态
     * @return 设置相机状态的结果
     */
    Response<?> setCameraStatus(int type);

    /**
     * 设置断开连接提醒
     *
     * @param needVibrate 是否需要震动
     * @return 断开警告的结果
     */
    @NonNull
    Response<?> setDisconnectRemind(boolean needVibrate);

    /**
     * 主动查询卡包状态
     *
     * @return 查询卡包状态的结果
     */
    Response<FindWearState> getFindWearState();

    /**
     * 设置卡包状态指令
     *
     * @param statVal 卡包状态的值
     * @return 设置状态指令的结果
     */
    Response<?> setFindWearCmd(int statVal);

    /**
     * 获取协同应用的特征
     */
    Response<SynergyFeature>  getSynergyFeature();

    /**
     * 设置协同应用的特征
     * @param feature 协同通知特征
     * @return 设置结果
     */
    Response<?> setSynergyNotifyFeature(@NonNull SynergyNotifyFeature feature);

    /**
     * 获取亮屏息屏
     * @return {@link ScreenAutoLightSwitch}
     */
    Response<ScreenAutoLightSwitch> getScreenAutoLightState();

    /**
     * 设置亮屏 息屏
     *
     * @param enable 开关
     * @return 设置亮屏息屏的结果
     */
    @NonNull
    Response<?> setScreenAutoLight(boolean enable);

    Response<?> setElectronicCardStatus(int status);
    /**
     * 激活电子卡
     *
     * @param cmd 激活参数
     */
    void activateElectronicCard(@NonNull TimeClock cmd);

    /**
     * 获取spp 连接状态
     *
     * @return {@link SppConnectConfig}
     */
    Response<SppConnectConfig> getSppConnectConfig();

    /**
     * 设置spp 连接配置
     * @param enable 开关
     * @return 设置结果
     */
    Response<?> setSppConnectConfig(boolean enable);
    /**
     * 发送相机控制的响应
     */
    void sendCameraControlResponse();

    /**
     *
     * @param appPermission 接收下发app 相关权限设置内容
     */
    void sendPermissionResultList(@NonNull AppPermissionSet appPermission);

    /**
     * 上传栅格化支付二维码背景图片
     *
     * @return {@link Future}
     */
    @NonNull
    Future<?> uploadPayBackgroundFile(@NonNull File file, FileService.Callback callback);
    /**
     * 上传支付文件
     *
     * @return {@link Future}
     */
    @NonNull
    Future<?> uploadPayFile(@NonNull File file, FileService.Callback callback);
    /**
     * 获取支持的功能
     * @return {@link SupportAbilitySet}
     */
    @NonNull
    Response<SupportAbilitySet> querySupportAbilitySet();

    /**
     * 下载日志文件
     * @param callback 回调
     * @return {@link Future}
     */
    Future<?> downloadBetaLogFiles(FileService.MultiCallback callback);

    /**
     * 下载开源许可证声明文件
     * @param file 声明文件
     * @param callback 回调
     * @return {@link Future}
     */
    Future<?> downloadOpenSourceLicenseFile(File file, FileService.Callback callback);
}
