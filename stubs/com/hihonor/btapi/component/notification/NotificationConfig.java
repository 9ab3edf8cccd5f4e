package com.hihonor.btapi.component.notification;

/**
 * Stand-in for the watch vendor API type NotificationConfig (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class NotificationConfig {

    public abstract NotificationConfig setNotificationEnable(boolean notificationEnable);
}
