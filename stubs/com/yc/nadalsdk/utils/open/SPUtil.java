package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.ble.open.UteBleClient;

/**
 * Stand-in for the watch SDK's settings store (the SDK is not served by any registry): the MTU
 * the phone agreed with the linked watch.
 */
public class SPUtil {
    private static SPUtil instance;

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    public int getPhoneMtu() {
        return UteBleClient.getUteBleClient().getMtu();
    }
}
