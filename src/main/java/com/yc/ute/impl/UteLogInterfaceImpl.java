/*
 * Lazily creates a singleton that passes a log listener to the connection of the shared BLE client
 * held by MyAppInit. MyAppInit must be built first, because the client is read from its static
 * field.
 */
package com.yc.ute.impl;

import com.yc.nadalsdk.listener.UteLogListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.MyAppInit;

public class UteLogInterfaceImpl {

    private String TAG = "UteLogInterfaceImpl---";
    private static UteLogInterfaceImpl instance;

    public synchronized static UteLogInterfaceImpl getInstance() {
        if (instance == null) {
            instance = new UteLogInterfaceImpl();
        }
        return instance;
    }

    private UteLogInterfaceImpl() {
        LogUtils.i(TAG,"UteLogInterfaceImpl  初始化");
    }

    public void setUteLogInterface(UteLogListener uteLogListener) {
        // A null listener is ignored, so this call then leaves the connection's listener
        // untouched.
        if(uteLogListener != null) {
            MyAppInit.getBleClient().getUteBleConnection().setUteLogListener(uteLogListener);
        }
    }

}
