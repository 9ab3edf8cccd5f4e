/*
 * Holds the incomingEnable and notificationEnable flags, both false until set. Each setter returns
 * this so calls chain from builder(), and NotificationComponentImpl.generateParams hands these
 * instances out for NotificationConfig.
 */
package com.yc.ute.impl.component.notification;

import com.hihonor.btapi.component.notification.NotificationConfig;

public class NotificationConfigImpl extends NotificationConfig {
    private boolean incomingEnable;
    private boolean notificationEnable;

    public static NotificationConfigImpl builder(){
        return new NotificationConfigImpl();
    }

    public NotificationConfigImpl() {

    }

    public boolean isIncomingEnable() {
        return this.incomingEnable;
    }

    public boolean isNotificationEnable() {
        return this.notificationEnable;
    }

    public NotificationConfig setIncomingEnable(boolean incomingEnable) {
        this.incomingEnable = incomingEnable;
        return this;
    }

    public NotificationConfig setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
        return this;
    }
}
