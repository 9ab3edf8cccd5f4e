/*
 * Singleton wrapper around one private SharedPreferences file that stores the connected device as
 * JSON. initialize(context) must run before getInstance(); otherwise getInstance creates an
 * instance without a context, the preferences stay null, and a later initialize call changes
 * nothing.
 */
package com.yc.ute.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.device.DeviceImpl;

public class SpUtil {
    private static SpUtil instance = null;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private Context mContext;

    private SpUtil() {
        init();
    }

    private SpUtil(Context context) {
        this.mContext = context;
        init();
    }

    public static SpUtil getInstance() {
        // Creates the instance without a context, so init returns early and sp and editor stay
        // unset for the life of the process.
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    private void init() {
        if (null == mContext) {
            return;
        }
        sp = mContext.getSharedPreferences("ute_nadal_sdk_setting_sP", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public static void initialize(Context context) {
        // Ignored once any instance exists, including one made earlier by getInstance().
        if (instance == null) {
            instance = new SpUtil(context);
        }
    }



    private static final String KEY_CONNECTED_DEVICE_MAC = "connected_device_info";

    public DeviceImpl getDevice() {
        // A missing key reads as an empty string, which leads to a freshly constructed DeviceImpl
        // instead of null.
        String deviceJson = sp.getString(KEY_CONNECTED_DEVICE_MAC, "");
        LogUtils.i("SP getDevice=" + deviceJson);
        DeviceImpl device = new DeviceImpl();
        if (!TextUtils.isEmpty(deviceJson)) {
            device = new Gson().fromJson(deviceJson, DeviceImpl.class);
        }
        return device;
    }

    public void saveDevice(DeviceImpl device) {
        LogUtils.i("SP saveDevice=" + device);

        // commit writes synchronously, so the save is complete when this returns; the device is
        // replaced as a whole JSON string.
        editor.putString(KEY_CONNECTED_DEVICE_MAC, new Gson().toJson(device)).commit();
    }

}
