/*
 * Implements the setting component as one shared instance that logs each call and mostly hands it
 * to the DeviceManager singleton, returning that manager's Response object unchanged. Beta log
 * downloads go to BetaLogManager instead, which is obtained with the Context stored when the
 * instance was created. Callers first use generateParams to get concrete request and value objects
 * such as TimeClockImpl, fill them in, and pass them back into methods like setTimeClock or
 * querySupportCommand. Several methods serialize their arguments or results with Gson, but only to
 * build log lines.
 */
package com.yc.ute.impl.component.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.setting.AppPermissionSet;
import com.hihonor.btapi.component.setting.BatteryInfo;
import com.hihonor.btapi.component.setting.BatteryInfoRequest;
import com.hihonor.btapi.component.setting.DefaultConfiguration;
import com.hihonor.btapi.component.setting.DeviceInfo;
import com.hihonor.btapi.component.setting.DeviceInfoRequest;
import com.hihonor.btapi.component.setting.FindWearState;
import com.hihonor.btapi.component.setting.HandSetInfo;
import com.hihonor.btapi.component.setting.LanguageConfig;
import com.hihonor.btapi.component.setting.ScreenAutoLightSwitch;
import com.hihonor.btapi.component.setting.SettingComponent;
import com.hihonor.btapi.component.setting.SppConnectConfig;
import com.hihonor.btapi.component.setting.SupportAbilitySet;
import com.hihonor.btapi.component.setting.SupportCommand;
import com.hihonor.btapi.component.setting.SupportCommandRequest;
import com.hihonor.btapi.component.setting.SynergyFeature;
import com.hihonor.btapi.component.setting.SynergyNotifyFeature;
import com.hihonor.btapi.component.setting.TimeClock;
import com.hihonor.btapi.component.setting.TimeDisplay;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.ota.FutureImpl;
import com.yc.ute.module.component.BetaLogManager;
import com.yc.ute.module.component.DeviceManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class SettingComponentImpl implements SettingComponent {
    private String TAG = "SettingComponentImpl---";
    /**
     * Created at most once, by the first getInstance call that receives a non-null context.
     */
    private static SettingComponentImpl instance;
    /**
     * Set only by the constructor and used to obtain BetaLogManager when beta logs are downloaded.
     */
    Context mContext;

    /**
     * Synchronized so that two threads making the first call at the same time cannot create two
     * instances. The context matters only until an instance exists: later calls return the
     * existing instance and ignore their argument. If the first call passes null, it logs, creates
     * nothing and returns null, so a later call with a real context can still create the instance.
     */
    public static synchronized SettingComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            }else {
                instance = new SettingComponentImpl(context);
            }
        }
        return instance;
    }

    /**
     * Private so that the only way to get an instance is through getInstance.
     */
    private SettingComponentImpl(Context context) {
        LogUtils.i( TAG,"SettingComponentImpl  初始化");
        mContext = context;
    }

    @Override
    public void activateElectronicCard(@NonNull TimeClock timeClock) {
        LogUtils.i(TAG, "activateElectronicCard ");
        // Returns nothing, so the caller gets no result from the device manager for this request.
        DeviceManager.getInstance().activateElectronicCard(timeClock);

    }

    @Override
    public Future<?> downloadBetaLogFiles(FileService.MultiCallback callback) {
        LogUtils.i(TAG, "downloadBetaLogFiles ");
        // The callback is passed straight to BetaLogManager, so any progress or result reporting
        // goes through that callback.
        BetaLogManager.getInstance(mContext).downloadBetaLogFiles(callback);
        // The returned FutureImpl is created after downloadBetaLogFiles returns and is marked done
        // with setDone(true). It is a separate object from whatever work BetaLogManager does.
        FutureImpl result = new FutureImpl();
        result.setDone(true);
        return result;
    }

    @Override
    public Future<?> downloadOpenSourceLicenseFile(File licenseFile, FileService.Callback callback) {
        LogUtils.i(TAG, "downloadOpenSourceLicenseFile ");
        return null;
    }

    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> paramsClass) {
        LogUtils.i(TAG, "获取参数 "+paramsClass);
        // Each branch compares paramsClass for exact equality with one of six API types, so a
        // subclass or any other class falls through to the final return of null. For example,
        // generateParams(TimeClock.class) yields a new TimeClockImpl whose fields are all 0. The
        // unchecked casts depend on each built object being a subtype of the class that was
        // requested.
        if (paramsClass.equals(TimeClock.class)){
            return (T) new TimeClockImpl();
        }else if (paramsClass.equals(TimeDisplay.class)){
            return (T) new TimeDisplayImpl();
        }else if (paramsClass.equals(SupportCommandRequest.class)){
            return (T) new SupportCommandRequestImpl();
        }else if (paramsClass.equals(DeviceInfoRequest.class)){
            return (T) new DeviceInfoRequestImpl();
        }else if (paramsClass.equals(BatteryInfoRequest.class)){
            return (T) new BatteryInfoRequestImpl();
        }else if (paramsClass.equals(LanguageConfig.class)){
            return (T) new LanguageConfigImpl();
        }
        return null;
    }

    @NonNull
    @Override
    public Response<BatteryInfo> getBatteryInfo(@NonNull BatteryInfoRequest infoRequest) {
        LogUtils.i(TAG, "getBatteryInfo ");
        // infoRequest is usually the BatteryInfoRequestImpl that generateParams builds for
        // BatteryInfoRequest.class.
        return DeviceManager.getInstance().getBatteryInfo(infoRequest);
    }

    @NonNull
    @Override
    public Response<DefaultConfiguration> getDefaultConfiguration(){
        LogUtils.i(TAG, "getDefaultConfiguration ");
        // A new Gson is created on each call just to log the response as JSON; the same object is
        // then returned without change.
        Response<DefaultConfiguration> returnResult= DeviceManager.getInstance().getDefaultConfiguration();
        LogUtils.i(TAG, "getDefaultConfiguration response="+new Gson().toJson(returnResult));
        return returnResult;
    }

    @NonNull
    @Override
    public Response<DeviceInfo> getDeviceInfo(@NonNull DeviceInfoRequest infoRequest) {
        // Both the request and the response are turned into JSON for logging, with a new Gson
        // created each time, so large responses make the log lines long.
        LogUtils.i(TAG, "getDeviceInfo =" + new Gson().toJson(infoRequest));
        Response<DeviceInfo> returnResult =  DeviceManager.getInstance().getDeviceInfo(infoRequest);
        LogUtils.i(TAG, "getDeviceInfo returnResult=" + new Gson().toJson(returnResult));
        return returnResult;
    }

    @Override
    public Response<FindWearState> getFindWearState() {
        LogUtils.i(TAG, "getFindWearState ");
        // Passed through unchanged, and the caller gets DeviceManager's Response as it is.
        return DeviceManager.getInstance().getFindWearState();
    }

    @Override
    public Response<ScreenAutoLightSwitch> getScreenAutoLightState() {
        LogUtils.i(TAG, "getScreenAutoLightState ");
         return DeviceManager.getInstance().getScreenAutoLightState();
    }


    @Override
    public Response<SppConnectConfig> getSppConnectConfig() {
        LogUtils.i(TAG, "getSppConnectConfig ");
        return null;
    }

    @Override
    public Response<SynergyFeature> getSynergyFeature() {
        LogUtils.i(TAG, "getSynergyFeature ");
        return null;
    }

    @NonNull
    @Override
    public Response<TimeClock> getTimeClock() {
        LogUtils.i(TAG, "getTimeClock ");
        // Reads the clock through DeviceManager; setTimeClock writes it.
        return DeviceManager.getInstance().getTimeClock();
    }


    @NonNull
    @Override
    public Response<SupportAbilitySet> querySupportAbilitySet() {
        LogUtils.i(TAG, "querySupportAbilitySet ");
        // Forwarded with no arguments, and the manager's Response is returned as it is.
        return DeviceManager.getInstance().querySupportAbilitySet();
    }


    @NonNull
    @Override
    public Response<SupportCommand> querySupportCommand(@NonNull SupportCommandRequest commandRequest) {
        LogUtils.i(TAG, "querySupportCommand ");
        // commandRequest is typically the SupportCommandRequestImpl from
        // generateParams(SupportCommandRequest.class), which holds the CommandSet list the caller
        // set.
        return DeviceManager.getInstance().querySupportCommand(commandRequest);
    }

    @NonNull
    @Override
    public Response<List<Integer>> querySupportService(List<Integer> supportGroupIdList) {
        // The group id list is logged as JSON before the query and the result after it. The list
        // itself is passed to DeviceManager without being checked or copied.
        LogUtils.i(TAG, "querySupportService =" + new Gson().toJson(supportGroupIdList));
        Response<List<Integer>> resultList = DeviceManager.getInstance().querySupportService(supportGroupIdList);
        LogUtils.i(TAG, "querySupportService resultList=" + new Gson().toJson(resultList));
        return resultList;
    }

    /**
     * Appends 1 for true or 0 for false to the list it is given and returns that same list. For
     * example, passing [1] and false leaves [1, 0].
     */
    private List<Integer> addResult(List<Integer> resultList, boolean bool) {
        if (bool) {
            resultList.add(1);
        } else {
            resultList.add(0);
        }
        return resultList;
    }



    @NonNull
    @Override
    public Response<?> resetFactory() {

        LogUtils.i(TAG, "resetFactory ");
        // Sends the reset request through DeviceManager and returns its Response without checking
        // it.
        return DeviceManager.getInstance().resetFactory();
    }


    @NonNull
    @Override
    public Response<byte[]> sendAndWaitInstruction(@NonNull byte[] instructionData) {
        LogUtils.i(TAG, "sendAndWaitInstruction ");
        return null;
    }

    @Override
    public void sendCameraControlResponse() {

        LogUtils.i(TAG, "sendCameraControlResponse ");

    }


    @Override
    public void sendInstruction(@NonNull byte[] instructionData) {
        LogUtils.i(TAG, "sendInstruction ");
    }

    /**
     * 当应用申请权限后，通知更新结果
     *
     * @param permissionResultList 权限结果
     */
    @Override
    public void sendPermissionResultList(@NonNull AppPermissionSet permissionResultList) {
        LogUtils.i(TAG, "sendPermissionResultList ");
        // The permission set reaches DeviceManager as given, and nothing is returned to the
        // caller.
        DeviceManager.getInstance().sendPermissionResultList(permissionResultList);
    }

    @Override
    public Response<?> setCameraStatus(int currentStatus) {
        LogUtils.i(TAG, "setCameraStatus ");
        // currentStatus is not checked here and reaches DeviceManager unchanged; only the method
        // name is logged.
        return DeviceManager.getInstance().setCameraStatus(currentStatus);
    }

    @NonNull
    @Override
    public Response<?> setDisconnectRemind(boolean isOnManualDisconnect) {
        LogUtils.i(TAG, "setDisconnectRemind ");
        // The boolean flag is passed through unchanged and is not recorded in the log line.
        return DeviceManager.getInstance().setDisconnectRemind(isOnManualDisconnect);
    }

    @Override
    public Response<?> setElectronicCardStatus(int switchState) {
        LogUtils.i(TAG, "setElectronicCardStatus ");
        // switchState is forwarded as it is; this method does not define which int values mean on
        // or off.
        return DeviceManager.getInstance().setElectronicCardStatus(switchState);
    }

    @NonNull
    @Override
    public Response<?> setFindMyPhone(int functionNumberSelect) {
        LogUtils.i(TAG, "setFindMyPhone ");
        return null;
    }

    @Override
    public Response<?> setFindWearCmd(int functionConfigurationCommand) {
        LogUtils.i(TAG, "setFindWearCmd ");
        // The command value is passed to DeviceManager without any mapping or range check.
        return DeviceManager.getInstance().setFindWearCmd(functionConfigurationCommand);
    }

    @Override
    public Response<?> setHandSetInfo(@NonNull HandSetInfo handSetInfo) {
        LogUtils.i(TAG, "setHandSetInfo ");
        return null;
    }

    @NonNull
    @Override
    public Response<?> setLanguage(@NonNull LanguageConfig languageConfig) {
        LogUtils.i(TAG, "setLanguage ");
        // languageConfig is usually the LanguageConfigImpl that generateParams builds for
        // LanguageConfig.class.
        return DeviceManager.getInstance().setLanguage(languageConfig);
    }

    @NonNull
    @Override
    public Response<?> setScreenAutoLight(boolean isEnabled) {
        LogUtils.i(TAG, "setScreenAutoLight ");

        // The boolean is passed through directly; any conversion to a device switch value is not
        // done in this class.
        return DeviceManager.getInstance().setScreenAutoLight(isEnabled);
    }

    @Override
    public Response<?> setSppConnectConfig(boolean emphasizeCloseSidanSwitch) {
        LogUtils.i(TAG, "setSppConnectConfig ");
        return null;
    }

    @Override
    public void setSupportCapability(List<Integer> supportCapabilitySet) {
        LogUtils.i(TAG, "setSupportCapability ");

    }

    @Override
    public Response<?> setSynergyNotifyFeature(@NonNull SynergyNotifyFeature synergyNotifyFeature) {
        LogUtils.i(TAG, "setSynergyNotifyFeature ");
        return null;
    }

    @NonNull
    @Override
    public Response<?> setTimeClock(@NonNull TimeClock timeClock) {
        // The request is logged as JSON, but the next log line joins the response directly into
        // the string, so it shows whatever Response.toString gives rather than JSON.
        LogUtils.i(TAG, "setTimeClock timeClock=" + new Gson().toJson(timeClock));
        Response<?> timeClockResponse = DeviceManager.getInstance().setTimeClock(timeClock);
        LogUtils.i(TAG, "setTimeClock timeClock 2=" + timeClockResponse);
        return timeClockResponse;
    }

    @NonNull
    @Override
    public Response<?> setTimeDisplay(@NonNull TimeDisplay timeDisplay) {
        // Only the request is logged; the Response from DeviceManager is returned without being
        // logged.
        LogUtils.i(TAG, "setTimeDisplay timeDisplay=" + new Gson().toJson(timeDisplay));
        return DeviceManager.getInstance().setTimeDisplay(timeDisplay);
    }

    @NonNull
    @Override
    public Future<?> uploadPayBackgroundFile(@NonNull File file, FileService.Callback callback) {
        LogUtils.i(TAG, "uploadPayBackgroundFile ");
        return null;
    }

    @NonNull
    @Override
    public Future<?> uploadPayFile(@NonNull File file, FileService.Callback callback) {
        LogUtils.i(TAG, "uploadPayFile ");
        return null;
    }


}
