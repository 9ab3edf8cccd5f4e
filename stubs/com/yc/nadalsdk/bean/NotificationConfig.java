package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean NotificationConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class NotificationConfig {
    private boolean incomingEnable;
    private boolean notificationEnable;

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }

    public void setIncomingEnable(boolean incomingEnable) {
        this.incomingEnable = incomingEnable;
    }
}
