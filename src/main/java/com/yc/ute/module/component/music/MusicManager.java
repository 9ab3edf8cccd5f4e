/*
 * Passes music playback information and status to the BLE SDK through one shared connection. Each
 * method logs its input, makes at most one SDK call, and builds a caller-facing Response from only
 * the SDK error code. setMusicAppPlayInfo returns that Response, while the other two build it just
 * for logging.
 */
package com.yc.ute.module.component.music;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.music.MusicAppPlayInfo;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.music.MusicAppPlayInfoImpl;
import com.yc.ute.utils.GsonUtil;

public class MusicManager {
    private static MusicManager instance;
    private String TAG = "MusicManager--";
    private UteBleConnection mUteBleConnection;

    private MusicManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public Response<?> setMusicAppPlayInfo(@NonNull MusicAppPlayInfo musicAppPlayInfo){
        LogUtils.i(TAG, "37.2 APP 音乐信息下发 setMusicAppPlayInfo music = " + new Gson().toJson(musicAppPlayInfo));
        LogUtils.test(TAG, "37.2 APP 音乐信息下发 setMusicAppPlayInfo music = " + new Gson().toJson(musicAppPlayInfo));
        // This is the default result when no call is made. For example, a MusicAppPlayInfo that is
        // not a MusicAppPlayInfoImpl skips the branch below and returns Response(400, null)
        // without touching the device.
        int code = 400;
        if(musicAppPlayInfo instanceof MusicAppPlayInfoImpl){
            MusicAppPlayInfoImpl musicAppPlayInfoImpl=(MusicAppPlayInfoImpl)musicAppPlayInfo;
            // GsonUtil turns the Impl into the SDK's own MusicAppPlayInfo bean, the type the
            // connection accepts.
            com.yc.nadalsdk.bean.MusicAppPlayInfo musicAppPlayInfo1= GsonUtil.getInstance().fromJson(musicAppPlayInfoImpl, com.yc.nadalsdk.bean.MusicAppPlayInfo.class);
            com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setMusicAppPlayInfo(musicAppPlayInfo1);
            code = response.getErrorCode();
        }
        Response<?> res = new Response<>(code, null);
        LogUtils.i(TAG, "setMusicAppPlayInfo response = " + new Gson().toJson(res));
        LogUtils.test(TAG, "setMusicAppPlayInfo response = " + new Gson().toJson(res));
        return res;
    }

    /**
     * The method is void: the SDK error code is wrapped only so it can be logged, and it never
     * reaches the caller.
     */
    public void setMusicAppStatus(int i){
        LogUtils.i(TAG, "37.1 设备请求音乐信息 响应 setMusicAppStatus status = " + i);
        LogUtils.test(TAG, "37.1 设备请求音乐信息 响应 setMusicAppStatus status = " + i);
        int code;
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setMusicAppStatus(i);
        code = response.getErrorCode();
        Response<?> res = new Response<>(code, null);
        LogUtils.i(TAG, "setMusicAppStatus response = " + new Gson().toJson(res));
        LogUtils.test(TAG, "setMusicAppStatus response = " + new Gson().toJson(res));
    }

    public void setResponseMusicControl(){
        LogUtils.i(TAG, "37.3 控制音乐指令上报 setResponseMusicControl");
        // Takes no input. Only the error code of the SDK result is kept, and it is used solely for
        // the log line below.
        int code=mUteBleConnection.setResponseMusicControl().getErrorCode();
        Response<?> res = new Response<>(code, null);
        LogUtils.i(TAG, "setResponseMusicControl response = " + new Gson().toJson(res));
    }
}
