/*
 * Sends pairing requests and an account configuration to the watch over the BLE connection of the
 * UteBleClient singleton, through one lazily created shared instance. setHonorAccount maps the
 * host config bean onto the SDK bean with GsonUtil and calls the connection synchronously. It then
 * maps the returned data into HonorAccountConfigImpl and wraps it, together with the SDK error
 * code, in a host Response.
 */
package com.yc.ute.module.component.account;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.account.HonorAccountConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.account.HonorAccountConfigImpl;
import com.yc.ute.utils.GsonUtil;

public class AccountManager {
    private static AccountManager instance;
    private UteBleConnection mUteBleConnection;
    private String TAG = "AccountManager--";

    private AccountManager() {
        this.mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    public synchronized static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /********
     * 60 请求设备配对状态
     * @param pairedType 配对状态类型
     */
    public void requestDevicePairing(int pairedType) {
        LogUtils.i(TAG, "60 请求设备配对状态 requestDevicePairing");
        // pairedType is passed through unchanged, and nothing is returned, so the caller gets no
        // result from this call.
        mUteBleConnection.requestDevicePairing(pairedType);
    }


    /**
     * 60.3 手机向手表下发荣耀账号 ID
     * @param honorAccountConfig
     * @return
     */
    public Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig honorAccountConfig) {
        LogUtils.i(TAG, "60.3 手机向手表下发荣耀账号 ID setHonorAccount honorAccountConfig=" + new Gson().toJson(honorAccountConfig));
        LogUtils.test(TAG, "60.3 手机向手表下发荣耀账号 ID setHonorAccount honorAccountConfig=" + new Gson().toJson(honorAccountConfig));

        // The host bean is converted to the SDK's HonorAccountConfig type before sending, because
        // the connection accepts only the SDK type.
        com.yc.nadalsdk.bean.Response response =mUteBleConnection.setHonorAccount(GsonUtil.getInstance().fromJson(honorAccountConfig, com.yc.nadalsdk.bean.HonorAccountConfig.class));
       HonorAccountConfigImpl honorAccountConfigImpl= GsonUtil.getInstance().fromJson(response.getData(), HonorAccountConfigImpl.class);
        // The SDK error code is copied unchanged into the host Response, alongside the converted
        // data.
        Response<HonorAccountConfig> response1=new Response<HonorAccountConfig>(response.getErrorCode(),honorAccountConfigImpl);
        LogUtils.i(TAG, "setHonorAccount response1=" + new Gson().toJson(response1));
        LogUtils.test(TAG, "setHonorAccount response1=" + new Gson().toJson(response1));
        return response1;
    }
}
