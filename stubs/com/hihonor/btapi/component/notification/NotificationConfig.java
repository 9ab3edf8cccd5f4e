package com.hihonor.btapi.component.notification;

/**
 * Stand-in for the watch vendor API type NotificationConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class NotificationConfig {

    public abstract NotificationConfig setNotificationEnable(boolean notificationEnable);

    public abstract NotificationConfig setIncomingEnable(boolean incomingEnable);
}
