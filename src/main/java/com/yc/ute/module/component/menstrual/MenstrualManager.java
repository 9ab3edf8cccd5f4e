/*
 * Bridges the menstrual-cycle features of the caller-facing API to the BLE SDK. Most sending
 * methods cast the incoming interface object to its Impl class, convert it with GsonUtil into the
 * matching SDK bean type, and send it over the one connection held by the singleton. They then
 * rewrap the SDK's error code and data in the caller-facing Response. Steps are logged through
 * LogUtils before and after the SDK call, with TAG as the prefix.
 */
package com.yc.ute.module.component.menstrual;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.menstrual.MenstrualCapability;
import com.hihonor.btapi.component.menstrual.MenstrualCycleData;
import com.hihonor.btapi.component.menstrual.MenstrualNotify;
import com.hihonor.btapi.component.menstrual.MenstrualReportFrameData;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.menstrual.MenstrualCapabilityImpl;
import com.yc.ute.impl.component.menstrual.MenstrualCycleDataImpl;
import com.yc.ute.impl.component.menstrual.MenstrualNotifyImpl;
import com.yc.ute.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MenstrualManager {
    private static MenstrualManager instance;
    private String TAG = "MenstrualManager--";
    private UteBleConnection mUteBleConnection;

    /**
     * The connection is taken from the client once, at the first getInstance, and every method
     * here shares it.
     */
    private MenstrualManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized MenstrualManager getInstance() {
        if (instance == null) {
            instance = new MenstrualManager();
        }
        return instance;
    }


    public Response<MenstrualReportFrameData> getMenstrualFrameData(int i){
        LogUtils.i(TAG, "50.9 请求对应帧的身体状态数据 getMenstrualFrameData i = " + i);
        LogUtils.test(TAG, "50.9 请求对应帧的身体状态数据 getMenstrualFrameData i = " + i);
        return null;
    }

    public Response<?> notifyDeviceUpdateMenstrualDataBle() {
        LogUtils.i(TAG, "50.4 下发女性生理周期数据更新通知（BLE） notifyDeviceUpdateMenstrualDataBle ");
        LogUtils.test(TAG, "50.4 下发女性生理周期数据更新通知（BLE） notifyDeviceUpdateMenstrualDataBle ");
        // The argument is always the fixed value 1; this method takes no input of its own.
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.notifyDeviceUpdateMenstrualDataBle(1);
        LogUtils.i(TAG, "notifyDeviceUpdateMenstrualDataBle response = " + new Gson().toJson(response));
        // Unlike the GPS and music paths, the SDK's data payload is carried over along with the
        // error code.
        Response<?> response1=new Response<>(response.getErrorCode(),response.getData());
        LogUtils.i(TAG, "notifyDeviceUpdateMenstrualDataBle response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "notifyDeviceUpdateMenstrualDataBle response1 = " + new Gson().toJson(response1));
        return response1;
    }

    public Response<?> setAppMenstrualCapability(@NonNull MenstrualCapability menstrualCapability){//解析
        LogUtils.i(TAG, "50.5 下发 app 支持女性生理周期的能力 setAppMenstrualCapability menstrualCapability = " + new Gson().toJson(menstrualCapability));
        LogUtils.test(TAG, "50.5 下发 app 支持女性生理周期的能力 setAppMenstrualCapability menstrualCapability = " + new Gson().toJson(menstrualCapability));
        // The capability must be a MenstrualCapabilityImpl, otherwise this cast throws
        // ClassCastException before anything is sent.
        MenstrualCapabilityImpl menstrualCapabilityImpl=(MenstrualCapabilityImpl)menstrualCapability;
        // GsonUtil converts the Impl object into the SDK's own MenstrualCapability bean, which is
        // the type the connection accepts.
        com.yc.nadalsdk.bean.MenstrualCapability menstruals = GsonUtil.getInstance().fromJson(menstrualCapabilityImpl, com.yc.nadalsdk.bean.MenstrualCapability.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setAppMenstrualCapability(menstruals);
        LogUtils.i(TAG, "setAppMenstrualCapability response = " + new Gson().toJson(response));
        Response<?> response1=new Response<>(response.getErrorCode(),response.getData());
        LogUtils.i(TAG, "setAppMenstrualCapability response1 = " + new Gson().toJson(response1));
        LogUtils.test(TAG, "setAppMenstrualCapability response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * Sends the timestamp to the device and logs the SDK result. The error code is not returned,
     * so callers cannot see a failure.
     */
    public void setAppMenstrualModifyTime(Integer num) {
        LogUtils.i(TAG, "50.2 单板主动请求最新修改的时间戳响应 setAppMenstrualModifyTime " + num);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setAppMenstrualModifyTime(num);
        LogUtils.i(TAG, "setAppMenstrualModifyTime response=" + new Gson().toJson(response));
    }

    public Response<?> setMenstrualCycleData(MenstrualCycleData menstrualCycleData) {//解析
        LogUtils.i(TAG, "50.3 单板主动请求女性生理周期数据 " + "setMenstrualCycleData =" + new Gson().toJson(menstrualCycleData));
        // Requires a MenstrualCycleDataImpl; any other implementation fails this cast with
        // ClassCastException.
        MenstrualCycleDataImpl menstrualCycleDataImpl=(MenstrualCycleDataImpl)menstrualCycleData;
        com.yc.nadalsdk.bean.MenstrualCycleData cycleData=GsonUtil.getInstance().fromJson(menstrualCycleDataImpl, com.yc.nadalsdk.bean.MenstrualCycleData.class);
        LogUtils.i(TAG, "setMenstrualCycleData data="+new Gson().toJson(cycleData));
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setMenstrualCycleData(cycleData);
        Response<?> response1=new Response<>(response.getErrorCode(),response.getData());
        // The raw SDK response is logged here, while the rewrapped response1 built above is what
        // the caller receives.
        LogUtils.i(TAG, "setMenstrualCycleData response="+new Gson().toJson(response));
        return response1;
    }

    public void setMenstrualFrameData(@NonNull MenstrualReportFrameData menstrualReportFrameData) {
        LogUtils.i(TAG, "50.7 单板主动请求对应帧的身体状态数据 setMenstrualFrameData menstrualReportFrameData = " + new Gson().toJson(menstrualReportFrameData));
        LogUtils.test(TAG, "50.7 单板主动请求对应帧的身体状态数据 setMenstrualFrameData menstrualReportFrameData = " + new Gson().toJson(menstrualReportFrameData));
    }

    /**
     * This is the single-item form of the list overload below. The one notify is converted,
     * wrapped in a one-element list and sent through the same SDK call, so both overloads reach
     * the device the same way.
     */
    public Response<?> setMenstrualNotifyAbility(@NonNull MenstrualNotify menstrualNotify){
        LogUtils.i(TAG, "50.1 下发女性生理周期开关 setMenstrualNotifyAbility menstrualNotify = " + new Gson().toJson(menstrualNotify));
        // Throws ClassCastException unless the argument is a MenstrualNotifyImpl.
        MenstrualNotifyImpl menstrualNotifyImpl=(MenstrualNotifyImpl)menstrualNotify;
        com.yc.nadalsdk.bean.MenstrualNotify notify = GsonUtil.getInstance().fromJson(menstrualNotifyImpl, com.yc.nadalsdk.bean.MenstrualNotify.class);
        List<com.yc.nadalsdk.bean.MenstrualNotify> mList=new ArrayList<>();
        mList.add(notify);
        LogUtils.i(TAG, "setMenstrualNotifyAbility mList = "+new Gson().toJson(mList));
        // The SDK's setMenstrualNotifyAbility takes a list, which is why even one notify is sent
        // as mList.
        com.yc.nadalsdk.bean.Response<?> response=mUteBleConnection.setMenstrualNotifyAbility(mList);
        Response<?> response1=new Response<>(response.getErrorCode(),response.getData());
        LogUtils.i(TAG, "setMenstrualNotifyAbility response1 = "+new Gson().toJson(response1));
    return response1;
    }

    /**
     * Converts each element in order into an SDK MenstrualNotify and sends them all in one call.
     * An empty list sends an empty list. Any element that is not a MenstrualNotifyImpl aborts the
     * whole call with ClassCastException before the connection is used.
     */
    public Response<?> setMenstrualNotifyAbility(@NonNull List<MenstrualNotify> menstrualNotifys) {//解析
        LogUtils.i(TAG, "50.1 下发女性生理周期开关 setMenstrualNotifyAbilitys menstrualNotify = " + new Gson().toJson(menstrualNotifys));
        List<com.yc.nadalsdk.bean.MenstrualNotify> notifyList=new ArrayList<>();
        for(int i=0;i<menstrualNotifys.size();i++){
            MenstrualNotifyImpl menstrualNotifyImpl=(MenstrualNotifyImpl)menstrualNotifys.get(i);
            com.yc.nadalsdk.bean.MenstrualNotify menstrualNotify=GsonUtil.getInstance().fromJson(menstrualNotifyImpl, com.yc.nadalsdk.bean.MenstrualNotify.class);
            notifyList.add(menstrualNotify);
        }
        LogUtils.i(TAG, "setMenstrualNotifyAbilitys mList = "+new Gson().toJson(notifyList));
        com.yc.nadalsdk.bean.Response<?> response=mUteBleConnection.setMenstrualNotifyAbility(notifyList);
        Response<?> response1=new Response<>(response.getErrorCode(),response.getData());
        LogUtils.i(TAG, "setMenstrualNotifyAbilitys response1 = "+new Gson().toJson(response1));
        return response1;
    }
}
