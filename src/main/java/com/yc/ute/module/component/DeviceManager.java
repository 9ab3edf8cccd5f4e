/*
 * Bridges device-settings calls made through the btapi interfaces to the SDK's BLE connection and
 * converts the answers back. Nearly every public method follows the same pattern: log the input,
 * turn the argument into what the SDK expects (cast it to its Impl class, copy fields, or convert
 * it with GsonUtil), call the connection, then wrap the SDK error code in a btapi Response. Query
 * methods also rebuild the reply data into a btapi Impl object, while setters put null in the data
 * slot. The only shared state is the single instance and the one connection reference it fetches
 * when it is built.
 */
package com.yc.ute.module.component;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.setting.AppPermissionSet;
import com.hihonor.btapi.component.setting.BatteryInfo;
import com.hihonor.btapi.component.setting.BatteryInfoRequest;
import com.hihonor.btapi.component.setting.DefaultConfiguration;
import com.hihonor.btapi.component.setting.DeviceInfo;
import com.hihonor.btapi.component.setting.DeviceInfoRequest;
import com.hihonor.btapi.component.setting.FindWearState;
import com.hihonor.btapi.component.setting.LanguageConfig;
import com.hihonor.btapi.component.setting.ScreenAutoLightSwitch;
import com.hihonor.btapi.component.setting.SupportAbilitySet;
import com.hihonor.btapi.component.setting.SupportCommand;
import com.hihonor.btapi.component.setting.SupportCommandRequest;
import com.hihonor.btapi.component.setting.TimeClock;
import com.hihonor.btapi.component.setting.TimeDisplay;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.setting.AppPermissionSetImpl;
import com.yc.ute.impl.component.setting.BatteryInfoImpl;
import com.yc.ute.impl.component.setting.DefaultConfigurationImpl;
import com.yc.ute.impl.component.setting.DeviceInfoImpl;
import com.yc.ute.impl.component.setting.FindWearStateImpl;
import com.yc.ute.impl.component.setting.LanguageConfigImpl;
import com.yc.ute.impl.component.setting.ScreenAutoLightSwitchImpl;
import com.yc.ute.impl.component.setting.SupportAbilitySetImpl;
import com.yc.ute.impl.component.setting.SupportCommandImpl;
import com.yc.ute.impl.component.setting.SupportCommandRequestImpl;
import com.yc.ute.impl.component.setting.TimeClockImpl;
import com.yc.ute.impl.component.setting.TimeDisplayImpl;
import com.yc.ute.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceManager {

    /**
     * Created lazily and assigned only inside getInstance, so every caller shares the same object
     * and therefore the same connection reference.
     */
    private static DeviceManager instance;

    private DeviceManager() {

    }

    /**
     * The method holds the class lock, so two threads making the first call at the same moment
     * cannot each build an instance; every later call returns the object already stored.
     */
    public static synchronized DeviceManager getInstance() {
        if (null == instance) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /**
     * Tag passed to every LogUtils call in this class.
     */
    private String TAG = "DeviceManager--";
    /**
     * Fetched once, when getInstance first builds the instance, and used by every method
     * afterwards; nothing here asks UteBleClient for the connection again.
     */
    private UteBleConnection mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();

    /**
     * 将语种标识转换为设备语种编码，未识别的语种按英语处理
     */
    private int languageConver(String language) {
        // Each test uses contains, so the argument only has to include the tag, and the first
        // branch that matches wins. For example, "es-US" does not contain "es-ES", so it skips the
        // 6 branch and yields 102. A null argument throws NullPointerException at the first
        // contains, before anything is sent.
        int unknow;
        if (language.contains("zh-CHS")) {
            unknow = 1;
        } else if (language.contains("en-GB") || language.contains("en-US")) {
            unknow = 2;
        } else if (language.contains("ar-AE")) {
            unknow = 10;
        } else if (language.contains("ru-RU")) {
            unknow = 14;
        } else if (language.contains("tr-TR")) {
            unknow = 16;
        } else if (language.contains("ms-MY")) {
            unknow = 64;
        } else if (language.contains("th-TH")) {
            unknow = 21;
        } else if (language.contains("sr-RS")) {
            unknow = 75;
        } else if (language.contains("es-ES")) {
            unknow = 6;
        } else if (language.contains("es-US")) {
            unknow = 102;
        } else if (language.contains("nb-NO")) {
            unknow = 71;
        } else if (language.contains("bn-BD")) {
            unknow = 17;
        } else if (language.contains("de-DE")) {
            unknow = 5;
        } else if (language.contains("fr-FR")) {
            unknow = 7;
        } else if (language.contains("it-IT")) {
            unknow = 8;
        } else if (language.contains("vi-VN")) {
            unknow = 99;
        } else {
            // Tags not listed above, such as "ja-JP", get 2, the same code that en-GB and en-US
            // produce.
            unknow = 2;
        }
        return unknow;
    }

    /**
     * 12.1、设置手机当前语种信息
     */
    public com.hihonor.btapi.data.Response<?> setLanguage(LanguageConfig confit) {
        LogUtils.i(TAG, "12.1 设置手机当前语种信息 setLanguage confit=" + new Gson().toJson(confit));
        LogUtils.test(TAG, "12.1 设置手机当前语种信息 setLanguage confit=" + new Gson().toJson(confit));
        // The caller must pass a LanguageConfigImpl. Any other LanguageConfig implementation fails
        // here with ClassCastException, after the two log lines but before anything goes to the
        // device.
        LanguageConfigImpl languageConfig = (LanguageConfigImpl) confit;
        int language = languageConver(languageConfig.getLanguage());
        // Only the language string is translated through languageConver; the unit value goes to
        // the SDK exactly as the caller gave it.
        int unit = languageConfig.getUnit();
        Response<?> response = mUteBleConnection.setLanguage(language, unit);
        // A setter has nothing to read back, so the btapi response carries only the SDK error code
        // and its data is null.
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setLanguage response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setLanguage response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.6、获取设备日期时间
     */
    public com.hihonor.btapi.data.Response<TimeClock> getTimeClock() {
        LogUtils.i(TAG, "1.6 获取设备日期时间 getTimeClock");
        // The raw Response type lets the SDK data go to GsonUtil as it is. GsonUtil then reads it
        // back as a TimeClockImpl, so the caller receives the btapi TimeClock type, not the SDK
        // bean.
        Response response = mUteBleConnection.getTimeClock();
        LogUtils.i(TAG, "getTimeClock response=" + new Gson().toJson(response));
        TimeClockImpl build = GsonUtil.getInstance().fromJson(response.getData(), TimeClockImpl.class);
        // The SDK error code is copied unchanged and travels with the converted clock.
        com.hihonor.btapi.data.Response<TimeClock> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), build);
        LogUtils.i(TAG, "getTimeClock response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.5、设置设备日期时间
     */
    public com.hihonor.btapi.data.Response<?> setTimeClock(TimeClock timeClock) {
        LogUtils.i(TAG, "1.5 设置设备日期时间 setTimeClock timeClock=" + new Gson().toJson(timeClock));
        // Same precondition as setLanguage: the argument must be a TimeClockImpl or this cast
        // throws ClassCastException.
        TimeClockImpl timeClockImpl = (TimeClockImpl) timeClock;
        // 通过 Gson 转换为 SDK 所需的 TimeClock
        com.yc.nadalsdk.bean.TimeClock tclock = GsonUtil.getInstance().fromJson(timeClockImpl, com.yc.nadalsdk.bean.TimeClock.class);
        LogUtils.i(TAG, "setTimeClock timeClock1=" + new Gson().toJson(tclock));
        Response<?> response = mUteBleConnection.setTimeClock(tclock);
        LogUtils.i(TAG, "setTimeClock response=" + new Gson().toJson(response));
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        return response1;
    }

    /**
     * 1.4、设置设备日期时间显示格式
     */
    public com.hihonor.btapi.data.Response<?> setTimeDisplay(TimeDisplay timeDisplay) {
        LogUtils.i(TAG, "1.4 设置设备日期时间显示格式 setTimeDisplay timeDisplay=" + new Gson().toJson(timeDisplay));
        TimeDisplayImpl timeDisplayImpl = (TimeDisplayImpl) timeDisplay;
        // The argument must be a TimeDisplayImpl. It is converted to the SDK bean the same way as
        // in setTimeClock, and the converted bean is logged before it is sent, so the log shows
        // exactly what the device receives.
        com.yc.nadalsdk.bean.TimeDisplay tdisplay = GsonUtil.getInstance().fromJson(timeDisplayImpl, com.yc.nadalsdk.bean.TimeDisplay.class);
        LogUtils.i(TAG, "setTimeDisplay timeDisplay1=" + new Gson().toJson(tdisplay));
        Response<?> response = mUteBleConnection.setTimeDisplay(tdisplay);
        LogUtils.i(TAG, "setTimeDisplay response=" + new Gson().toJson(response));
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        return response1;
    }

    /**
     * 1.3、命令能力协商
     */
    public com.hihonor.btapi.data.Response<SupportCommand> querySupportCommand(SupportCommandRequest supportCommandRequest) {
        LogUtils.i(TAG, "1.3 命令能力协商 querySupportCommand---" + new Gson().toJson(supportCommandRequest));
        LogUtils.test(TAG, "1.3 命令能力协商 querySupportCommand---" + new Gson().toJson(supportCommandRequest));
        // The argument must be a SupportCommandRequestImpl. Its command set list must not be null,
        // because the loop below calls size() on it.
        List<SupportCommandRequest.CommandSet> commandSetList = ((SupportCommandRequestImpl) supportCommandRequest).getCommandSetList();
        com.yc.nadalsdk.bean.SupportCommandRequest supportCommandRequest1 = new com.yc.nadalsdk.bean.SupportCommandRequest();

        // Every btapi CommandSet becomes one SDK CommandSet built from its service id and command
        // list. The copy is one-for-one and keeps the input order, so three input sets give three
        // request sets; an empty input list sends an empty request.
        List<com.yc.nadalsdk.bean.SupportCommandRequest.CommandSet> list = new ArrayList<>();
        for (int i = 0; i < commandSetList.size(); i++) {
            com.hihonor.btapi.component.setting.SupportCommandRequest.CommandSet commandSet = commandSetList.get(i);
            com.yc.nadalsdk.bean.SupportCommandRequest.CommandSet commandSet1 = new com.yc.nadalsdk.bean.SupportCommandRequest.CommandSet(commandSet.getServiceId(), commandSet.getCommandList());
            list.add(commandSet1);
        }
        supportCommandRequest1.setCommandSetList(list);
        Response<com.yc.nadalsdk.bean.SupportCommand> response = mUteBleConnection.querySupportCommand(supportCommandRequest1);
        // When the reply has no data, the caller still gets the SDK error code, with null data.
        // This path returns before the result logging at the end of the method.
        if (response.getData() == null) {
            return new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        }
        // The result list is read from the response data when a reply carries data. Results keep
        // the order the device returns them in.
        List<com.yc.nadalsdk.bean.SupportCommand.CommandSetResult> commandSetResultList = response.getData().getCommandSetResultList();
        List<SupportCommandImpl.CommandSetResultImpl> list1 = new ArrayList<>();

        SupportCommandImpl supportCommand = new SupportCommandImpl();
        for (int i = 0; i < commandSetResultList.size(); i++) {
            com.yc.nadalsdk.bean.SupportCommand.CommandSetResult commandSetResult = commandSetResultList.get(i);
            // Each SDK result is rebuilt as a btapi CommandSetResultImpl by setting its service id
            // and command list; no other field is carried over.
            SupportCommandImpl.CommandSetResultImpl commandSetResultImpl = new SupportCommandImpl.CommandSetResultImpl();
            commandSetResultImpl.setServiceId(commandSetResult.getServiceId());
            commandSetResultImpl.setCommandList(commandSetResult.getCommandList());
            list1.add(commandSetResultImpl);
        }

        supportCommand.setCommandSetResultList(list1);

        // The btapi response pairs the SDK error code with the rebuilt result.
        com.hihonor.btapi.data.Response<SupportCommand> supportcommand_response = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), supportCommand);
        LogUtils.i(TAG, "querySupportCommand response1" + new Gson().toJson(supportcommand_response));
        LogUtils.test(TAG, "querySupportCommand response1" + new Gson().toJson(supportcommand_response));
        return supportcommand_response;
    }

    /**
     * 1.2、服务能力协商
     */
    public com.hihonor.btapi.data.Response<List<Integer>> querySupportService(List<Integer> list) {
        LogUtils.i(TAG, "1.2 服务能力协商 querySupportService---" + list);
        LogUtils.test(TAG, "1.2 服务能力协商 querySupportService---" + list);
        // The service id list goes to the SDK unchanged. The reply data is placed in the btapi
        // response without any conversion or element check; the raw Response types are what allow
        // it to be returned as Response<List<Integer>>.
        Response response = mUteBleConnection.querySupportService(list);
        com.hihonor.btapi.data.Response response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), response.getData());

        LogUtils.i(TAG, "querySupportService response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "querySupportService response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.7、获取设备版本相关信息
     */
    public com.hihonor.btapi.data.Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest deviceInfoRequest) {
        LogUtils.i(TAG, "1.7 获取设备版本相关信息 getDeviceInfo");
        // The connection is queried with a null argument, and the reply data is converted through
        // GsonUtil into DeviceInfoImpl.
        Response response = mUteBleConnection.getDeviceInfo(null);
        DeviceInfoImpl deviceInfo = GsonUtil.getInstance().fromJson(response.getData(), DeviceInfoImpl.class);

        com.hihonor.btapi.data.Response<DeviceInfo> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), deviceInfo);
        LogUtils.i(TAG, "getDeviceInfo response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.8、获取服务端电池电量百分比
     */
    public com.hihonor.btapi.data.Response<BatteryInfo> getBatteryInfo(BatteryInfoRequest batteryInfoRequest) {
        LogUtils.i(TAG, "1.8 获取服务端电池电量百分比 getBatteryInfo");
        LogUtils.test(TAG, "1.8 获取服务端电池电量百分比 getBatteryInfo");
        Response<com.yc.nadalsdk.bean.BatteryInfo> response = mUteBleConnection.getBatteryInfo();
        com.yc.nadalsdk.bean.BatteryInfo data = response.getData();
        // Without data, only the error code is returned, and no BatteryInfoImpl is built.
        if (data == null) {
            return new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        }
        BatteryInfoImpl batteryInfo = new BatteryInfoImpl();
        // Each SDK value is copied into the btapi object. The status and the other percentages are
        // each wrapped in a one-element list that cannot be changed. For example, percents 80,
        // status s and otherPercents p give percent 80, status [s] and otherPercents [p].
        batteryInfo.setPercent(data.getPercents());
        batteryInfo.setStatus(Collections.singletonList(data.getStatus()));
        batteryInfo.setOtherPercents(Collections.singletonList(data.getOtherPercents()));
        LogUtils.i(TAG, "getBatteryInfo impl=" + new Gson().toJson(batteryInfo));

        com.hihonor.btapi.data.Response<BatteryInfo> battery_info_response = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), batteryInfo);
        LogUtils.i(TAG, "getBatteryInfo response1=" + new Gson().toJson(battery_info_response));
        LogUtils.test(TAG, "getBatteryInfo response1=" + new Gson().toJson(battery_info_response));
        return battery_info_response;
    }

    /**
     * 1.9、设置抬腕亮屏开关状态
     */
    public com.hihonor.btapi.data.Response<?> setScreenAutoLight(boolean enable) {
        LogUtils.i(TAG, "1.9 设置抬腕亮屏开关状态 setScreenAutoLight =" + enable);
        LogUtils.test(TAG, "1.9 设置抬腕亮屏开关状态 setScreenAutoLight =" + enable);
        // The flag is forwarded unchanged; the caller gets back only the SDK error code.
        Response<?> response = mUteBleConnection.setScreenAutoLight(enable);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setScreenAutoLight response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setScreenAutoLight response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.13、恢复出厂设置
     */
    public com.hihonor.btapi.data.Response<?> resetFactory() {
        LogUtils.i(TAG, "1.13 恢复出厂设置 resetFactory");
        LogUtils.test(TAG, "1.13 恢复出厂设置 resetFactory");
        // Sends reset mode 0, so calling this method does the same as calling resetFactory(0).
        Response<?> response = mUteBleConnection.resetFactory(0);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "resetFactory response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "resetFactory response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.13、恢复出厂设置
     */
    public com.hihonor.btapi.data.Response<?> resetFactory(int mode) {
        LogUtils.i(TAG, "1.13 恢复出厂设置 resetFactory");
        LogUtils.test(TAG, "1.13 恢复出厂设置 resetFactory");
        // The mode goes to the SDK exactly as given; no range check is done here.
        Response<?> response = mUteBleConnection.resetFactory(mode);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "resetFactory response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "resetFactory response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.33、查询设备默认开启的配置项
     */
    public com.hihonor.btapi.data.Response<DefaultConfiguration> getDefaultConfiguration() {
        LogUtils.i(TAG, "1.33 查询设备默认开启的配置项 getDefaultConfiguration");
        LogUtils.test(TAG, "1.33 查询设备默认开启的配置项 getDefaultConfiguration");
        Response response = mUteBleConnection.getDefaultConfiguration();
        LogUtils.i(TAG, "getDefaultConfiguration response=" + new Gson().toJson(response));
        // The reply data is converted through GsonUtil into DefaultConfigurationImpl. The raw SDK
        // response is logged first, so both the input and the result of the conversion appear in
        // the log.
        DefaultConfigurationImpl default_configuration = GsonUtil.getInstance().fromJson(response.getData(), DefaultConfigurationImpl.class);

        com.hihonor.btapi.data.Response<DefaultConfiguration> string_response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), default_configuration);
        LogUtils.i(TAG, "getDefaultConfiguration response1=" + new Gson().toJson(string_response1));
        LogUtils.test(TAG, "getDefaultConfiguration response1=" + new Gson().toJson(string_response1));
        return string_response1;
    }

    /**
     * 1.42、手机相机状态查询
     */
    public com.hihonor.btapi.data.Response<?> setCameraStatus(int status) {
        LogUtils.i(TAG, "1.42 手机相机状态查询 setCameraStatus =" + status);
        LogUtils.test(TAG, "1.42 手机相机状态查询 setCameraStatus =" + status);
        // The status value is sent to the device as given. Whatever the Javadoc wording says, only
        // the SDK error code comes back; no status is read from the device.
        Response<?> response = mUteBleConnection.setCameraStatus(status);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setCameraStatus response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setCameraStatus response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.49、设置相关的能力集查询
     */
    public com.hihonor.btapi.data.Response<SupportAbilitySet> querySupportAbilitySet() {
        LogUtils.i(TAG, "1.49 设置相关的能力集查询 querySupportAbilitySet");
        LogUtils.test(TAG, "1.49 设置相关的能力集查询 querySupportAbilitySet");
        Response response = mUteBleConnection.querySupportAbilitySet();
        // The reply data is converted through GsonUtil into SupportAbilitySetImpl and returned
        // with the SDK error code.
        SupportAbilitySetImpl supportAbilitySet = GsonUtil.getInstance().fromJson(response.getData(), SupportAbilitySetImpl.class);
        com.hihonor.btapi.data.Response<SupportAbilitySet> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), supportAbilitySet);
        LogUtils.i(TAG, "querySupportAbilitySet response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "querySupportAbilitySet response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.56、查询运动健康APP权限(响应)
     */
    public void sendPermissionResultList(AppPermissionSet appPermissionSet) {
        LogUtils.i(TAG, "1.56 查询运动健康 APP 权限(响应) sendPermissionResultList set=" + new Gson().toJson(appPermissionSet));
        LogUtils.test(TAG, "1.56 查询运动健康 APP 权限(响应) sendPermissionResultList set=" + new Gson().toJson(appPermissionSet));
        // The argument must be an AppPermissionSetImpl; it is then converted through GsonUtil into
        // the SDK's AppPermissionSet.
        AppPermissionSetImpl appPermissionSetImpl = (AppPermissionSetImpl) appPermissionSet;

        com.yc.nadalsdk.bean.AppPermissionSet appPermissionSet1 = GsonUtil.getInstance().fromJson(appPermissionSetImpl, com.yc.nadalsdk.bean.AppPermissionSet.class);
        // The SDK response is only logged. Because the method returns void, the caller cannot see
        // the error code of a failed send.
        Response<?> response = mUteBleConnection.sendPermissionResultList(appPermissionSet1);
        LogUtils.i(TAG, "sendPermissionResultList response1=" + new Gson().toJson(response));
        LogUtils.test(TAG, "sendPermissionResultList response1=" + new Gson().toJson(response));
    }

    /**
     * 1.69、app查询与设备上报报警状态
     */
    public com.hihonor.btapi.data.Response<FindWearState> getFindWearState() {
        LogUtils.i(TAG, "1.69 app 查询与设备上报报警状态 getFindWearState");
        LogUtils.test(TAG, "1.69 app 查询与设备上报报警状态 getFindWearState");
        Response response = mUteBleConnection.getFindWearState();
        FindWearStateImpl findWearState = new FindWearStateImpl();
        findWearState = GsonUtil.getInstance().fromJson(response.getData(), FindWearStateImpl.class);
        // The object converted from the reply data is returned with the SDK error code.
        com.hihonor.btapi.data.Response<FindWearState> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), findWearState);
        LogUtils.i(TAG, "getFindWearState response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getFindWearState response1=" + new Gson().toJson(response1));
        return response1;

    }

    /**
     * 1.70、app控制设备震动或响铃
     * 状态 2 按 1 下发给设备
     */
    public com.hihonor.btapi.data.Response<?> setFindWearCmd(int status) {
        LogUtils.i(TAG, "1.70 app 控制设备震动或响铃 setFindWearCmd isOpen=" + status);
        LogUtils.test(TAG, "1.70 app 控制设备震动或响铃 setFindWearCmd isOpen=" + status);
        // Only the exact value 2 is rewritten. Any other value, such as 0 or 3, is sent to the
        // device as given.
        if (status == 2) {
            status = 1;
        }
        Response<?> response = mUteBleConnection.setFindWearCmd(status);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setFindWearCmd response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setFindWearCmd response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.67、抬腕亮屏开关状态
     */
    public com.hihonor.btapi.data.Response<ScreenAutoLightSwitch> getScreenAutoLightState() {
        LogUtils.i(TAG, "1.67 抬腕亮屏开关状态 getScreenAutoLightState");
        LogUtils.test(TAG, "1.67 抬腕亮屏开关状态 getScreenAutoLightState");
        Response response = mUteBleConnection.getScreenAutoLightState();
        // The reply data is converted through GsonUtil into ScreenAutoLightSwitchImpl and returned
        // with the SDK error code.
        ScreenAutoLightSwitchImpl screenAutoLight = GsonUtil.getInstance().fromJson(response.getData(), ScreenAutoLightSwitchImpl.class);
        com.hihonor.btapi.data.Response<ScreenAutoLightSwitch> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), screenAutoLight);
        LogUtils.i(TAG, "getScreenAutoLightState response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "getScreenAutoLightState response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 11.3、设置蓝牙断开提醒开关
     */
    public com.hihonor.btapi.data.Response<?> setDisconnectRemind(boolean isOpen) {
        LogUtils.i(TAG, "11.3 设置蓝牙断开提醒开关 setDisconnectRemind isOpen=" + isOpen);
        LogUtils.test(TAG, "11.3 设置蓝牙断开提醒开关 setDisconnectRemind isOpen=" + isOpen);
        // The flag is forwarded unchanged, and only the error code is returned.
        Response<?> response = mUteBleConnection.setDisconnectRemind(isOpen);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setDisconnectRemind response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setDisconnectRemind response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 1.150、电子保卡激活
     */
    public void activateElectronicCard(@NonNull TimeClock time) {
        LogUtils.i(TAG, "1.150 电子保卡激活 activateElectronicCard " + new Gson().toJson(time));
        // The argument must be a TimeClockImpl; it is converted to the SDK TimeClock the same way
        // as in setTimeClock.
        TimeClockImpl timeClockImpl = (TimeClockImpl) time;
        com.yc.nadalsdk.bean.TimeClock timeClock = GsonUtil.getInstance().fromJson(timeClockImpl, com.yc.nadalsdk.bean.TimeClock.class);
        Response<?> response = mUteBleConnection.activateElectronicCard(timeClock);
        // This response is built only for the log line below. Because the method returns void, the
        // error code never reaches the caller.
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "activateElectronicCard response1=" + new Gson().toJson(response1));
    }

    /**
     * 26.4、电子保卡激活请求-回送
     */
    public com.hihonor.btapi.data.Response<?> setElectronicCardStatus(int status) {
        LogUtils.i(TAG, "26.4 电子保卡激活请求-回送 setElectronicCardStatus " + status);
        // The status goes to the device unchanged, and only the SDK error code is returned, with
        // null data.
        Response<?> response = mUteBleConnection.setElectronicCardStatus(status);
        com.hihonor.btapi.data.Response<?> response1 = new com.hihonor.btapi.data.Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "setElectronicCardStatus response1=" + new Gson().toJson(response1));
        return response1;
    }
}
