package app.di;

import android.app.Activity;

/**
 * What one watch platform does on top of its link controller: component set-up, firmware update,
 * time and language sync, and the handlers of app requests. Each step does nothing until a
 * platform overrides it.
 */
public abstract class BaseControlHelper {
    public BleWatchController watchControl;

    public void setWatchBleControl(BleWatchController watchControl) {
        this.watchControl = watchControl;
    }

    public void initComponents(Object... data) {
    }

    public void otaUpdate(Object... data) {
    }

    public void syncTime(Object... data) {
    }

    public void setLanguage(Object... data) {
    }

    /** Sends a file (a language package) to the watch, reporting to the callback. */
    public void sendFile(String filePath, com.caldatro.haylou.service.callback.SendDataCallback callback) {
    }

    /**
     * The phone's time or time zone changed: the watch gets the time again.
     */
    public void notifyTimeChanged() {
        syncTime();
    }

    public void syncAll(Object... params) {
    }

    /**
     * The index of the current hour (CommonUtil.getCurrentIndex) to the watch.
     */
    public void sendCurrentIndex(int index) {
    }

    public void sendCmd65576(Object... params) {
    }

    public void sendCmd65584(Object... params) {
    }

    public void sendCmd65557(Object... params) {
    }

    public void sendCmd65540(Object... params) {
    }

    public void sendCmd65601(Object... params) {
    }

    public void sendCmd65585(Object... params) {
    }

    public void sendCmd65587(Object... params) {
    }

    public void sendCmd65588(Object... params) {
    }

    public void refreshDeviceData(Object... params) {
    }

    public void sendExtraCmd(Object... params) {
    }

    public void sendCommonConfig(Object... params) {
    }

    public void sendBindUiCmd65601(Activity activity, Object... params) {
    }

    public void sendBindUiCmd65602(Activity activity, Object... params) {
    }

    public void handleActivityRequest(Activity activity, Object... data) {
    }

    public void handleActivityAction(Activity activity, Object... data) {
    }

    public void handleRequest(Object... data) {
    }

    public void handleAction(Object... data) {
    }

    public void handleEvent(Object... data) {
    }

    public void handleMessage(Object... data) {
    }

    public void handleQuery(Object... data) {
    }

    public void handleSetting(Object... data) {
    }

    public void handleSync(Object... data) {
    }

    public void handleNotify(Object... data) {
    }
}
