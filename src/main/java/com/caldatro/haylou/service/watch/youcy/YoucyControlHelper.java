/*
 * Turns helper calls into numeric BLE command ids sent through the inherited watchControl. Most
 * methods pass their arguments unchanged to sendBleCmdToDevice. The "Now" variants use
 * sendBleCmdToDeviceNow, and the BindUi variants pass an Activity to sendBleCmdToDeviceBindUI.
 * syncAll issues ten commands in a fixed order and then the MTU sync request. Commands 65587 and
 * 65588 are only sent once the watch config, read with 65590 and stored by YoucyWatchControl,
 * reports itself available.
 */
package com.caldatro.haylou.service.watch.youcy;

import android.app.Activity;

import config.YoucyWatchConfig;

import app.di.BaseControlHelper;

public class YoucyControlHelper extends BaseControlHelper {

    public  void sendCmd65586(Object... params) {
        watchControl.sendBleCmdToDevice(65586, params);
    }

    @Override
    public void sendBindUiCmd65602(Activity activity, Object... params) {
        watchControl.sendBleCmdToDeviceBindUI(activity, 65602, params);
    }

    @Override
    public void syncAll(Object... params) {
        // Commands are issued in this order. The sendCmd65591, 65603 and 65792 calls take no
        // arguments, and the other calls here pass none.
        sendCmd65591();
        sendCmd65540();
        sendCmd65537();
        sendCmd65541();
        sendNowCmd65539();
        sendCmd65538();
        sendCmd65603();
        sendCmd65586();
        sendCmd65792();
        sendCmd65570();

        // The MTU sync goes last, with no parameters. Its reply is recognised in
        // YoucyWatchControl.onDataRead as data that resolves to no command id.
        requestMtuSync();
    }

    @Override
    public void sendCmd65584(Object... params) {
        watchControl.sendBleCmdToDevice(65584, params);
    }

    @Override
    public void sendCmd65557(Object... params) {
        watchControl.sendBleCmdToDevice(65557, params);
    }

    @Override
    public void sendCmd65576(Object... params) {
        watchControl.sendBleCmdToDevice(65576, params);
    }

    @Override
    public void sendCmd65540(Object... params) {
        watchControl.sendBleCmdToDevice(65540, params);
    }

    @Override
    public void sendBindUiCmd65601(Activity activity, Object... params) {
        watchControl.sendBleCmdToDeviceBindUI(activity, 65601, params);
    }

    @Override
    public void sendCmd65601(Object... params) {
        watchControl.sendBleCmdToDevice(65601, params);
    }

    @Override
    public void refreshDeviceData(Object... params) {
        // A refresh sends only 65591, a subset of what syncAll sends.
        sendCmd65591();
    }

    @Override
    public void sendExtraCmd(Object... params) {
    }

    @Override
    public void sendCmd65587(Object... params) {
        // If the config isn't ready, the command is dropped silently, not queued for later.
        if (isConfigReady()) {
            watchControl.sendBleCmdToDevice(65587, params);
        }
    }

    @Override
    public void sendCmd65588(Object... params) {
        // Same rule as 65587: nothing is sent until isConfigReady returns true.
        if (isConfigReady()) {
            watchControl.sendBleCmdToDevice(65588, params);
        }
    }

    @Override
    public void sendCmd65585(Object... params) {
        watchControl.sendBleCmdToDevice(65585, params);
    }

    @Override
    public void sendCommonConfig(Object... params) {
        // Common config is command 65541 with the caller's parameters.
        sendCmd65541(params);
    }

    public void sendNowCmd65539(Object... params) {
        watchControl.sendBleCmdToDeviceNow(65539, params);
    }

    public void sendCmd65538(Object... params) {
        watchControl.sendBleCmdToDevice(65538, params);
    }

    /**
     * 同步 mtu
     */
    public void requestMtuSync() {
        watchControl.sendBleCmdToDeviceNow(65589);
    }

    public boolean isConfigReady() {
        // The cast requires watchControl to be a YoucyWatchControl. The config stays null until
        // the 65590 result is stored in YoucyWatchControl.onEventCompleted, so until then this
        // returns false.
        YoucyWatchConfig config = ((YoucyWatchControl) watchControl).getWatchConfig();
        if (config != null) {
            return config.isAvailable();
        }
        return false;
    }

    public final void sendCmd65603() {
        watchControl.sendBleCmdToDevice(65603);
    }

    public void readWatchConfig(Object... params) { // 手表配置
        // The reply arrives on the separate config characteristic that
        // YoucyWatchControl.onDataRead routes to the 65590 event.
        watchControl.sendBleCmdToDevice(65590, params);
    }

    public final void sendCmd65792() {
        watchControl.sendBleCmdToDevice(65792);
    }

    public void sendCmd65541(Object... params) {
        watchControl.sendBleCmdToDevice(65541, params);
    }

    public void sendCmd65570(Object... params) {
        watchControl.sendBleCmdToDevice(65570, params);
    }

    public void sendCmd65537(Object... params) {
        watchControl.sendBleCmdToDevice(65537, params);
    }

    public final void sendCmd65591() {
        watchControl.sendBleCmdToDevice(65591);
    }
}
