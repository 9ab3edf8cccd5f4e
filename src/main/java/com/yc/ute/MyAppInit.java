/*
 * Performs one-time process setup: the first getInstance call builds the BLE client and related
 * helpers, and keeps the client and context in static fields. getBleClient and getContext return
 * null until an instance has been built, so other classes that read them depend on this class
 * being set up first.
 */
package com.yc.ute;

import android.content.Context;
import android.os.Build;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.utils.LogCrashHandler;
import com.yc.ute.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyAppInit {
    private static UteBleClient mUteBleClient;
    private static MyAppInit instance;
    private static Context mContext;

    /**
     * Not synchronized, so two threads calling it at once on first use could both run the
     * constructor; the context given on any later call is ignored.
     */
    public static MyAppInit getInstance(Context context) {
        if (instance == null) {
            instance = new MyAppInit(context);
        }
        return instance;
    }

    /**
     * Public, so each direct construction reruns the whole setup and overwrites the static client
     * and context.
     */
    public MyAppInit(Context context) {
        mContext = context;
        LogUtils.i("MyAppInit mContext=" + mContext);
        LogCrashHandler.getInstance().init();
        // The client must exist before the user-id pairing flag below is set on it.
        mUteBleClient = UteBleClient.initialize(context);
        LogUtils.setPrintEnable(true);
        SpUtil.initialize(context);
        getSdkInfo();
        mUteBleClient.setSupportUserIdPair(false);
    }

    public static UteBleClient getBleClient() {
        return mUteBleClient;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Builds a multi-line text with the current time and device build details, then logs it at
     * error level; the build type and version name are fixed literals, not values read at runtime.
     */
    private void getSdkInfo() {
        // Locale.US keeps the timestamp digits and format the same whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String currentTime = simpleDateFormat.format(new Date());
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        String info = "SDK信息=" + "==========================================================\n"
                + "Time:" + currentTime + "\n"
                + "Build type:" + "release" + "\n"
                + "Manufacturer:" + manufacturer + "\n"
                + "Model:" + model + "\n"
                + "Android:" + androidVersion + "\n"
                + "Sdk:" + sdkVersion + "\n"
                + "Version name:" + "1.0.0.87";

        LogUtils.e(info);
    }

}
