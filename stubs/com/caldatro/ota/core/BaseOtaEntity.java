package com.caldatro.ota.core;

import android.content.Context;

/**
 * Stand-in for the firmware-update library's base entity (the maker's OTA module, not served by
 * any registry): one update job's context, firmware file and target watch address, as the
 * project's OTA callers set and read them. The chip-specific entities extend it.
 */
public class BaseOtaEntity {
    private Context context;
    private String otaFilePath;
    private String otaDeviceAddress;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getOtaFilePath() {
        return otaFilePath;
    }

    public void setOtaFilePath(String otaFilePath) {
        this.otaFilePath = otaFilePath;
    }

    public String getOtaDeviceAddress() {
        return otaDeviceAddress;
    }

    public void setOtaDeviceAddress(String otaDeviceAddress) {
        this.otaDeviceAddress = otaDeviceAddress;
    }
}
