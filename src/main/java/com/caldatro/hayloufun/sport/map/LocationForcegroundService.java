/*
 * Service that turns itself into a foreground service with an ongoing notification each time it is
 * started. The notification channel is created once per process, with the package name as its ID,
 * and the notification shows the app label and a fixed working message. Binding returns a binder
 * with no methods of its own, so clients get only a connection handle. If building the
 * notification fails, the service stays a plain started service.
 */
package com.caldatro.hayloufun.sport.map;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.caldatro.lib_common.utils.ContextHolder;

import res.DrawableRes;
import res.StringRes;

public class LocationForcegroundService extends Service {

    /**
     * Passed to startForeground; Android rejects an ID of zero there.
     */
    public static final int NOTIFY_ID = 3001;
    /**
     * Static, so the manager and the channel flag are shared by every instance and last for the
     * whole process.
     */
    private static NotificationManager notificationManager;
    /**
     * Becomes true only after createNotificationChannel returns, so a failed attempt is retried on
     * the next build.
     */
    private static boolean isCreatedChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "CustomAMapBackgroundLocation";


    @Override
    public void onCreate() {
        super.onCreate();
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Has no members, so a bound client cannot call into the service through it.
     */
    public class LocalBinder extends Binder {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, rebuilding and re-posting the same notification ID. The
        // return value is the default start mode from Service.
        showNotify();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses NotificationChannel and the channel-aware builder, both of which need API 26. Any
     * exception is printed and null is returned, and callers must handle that null.
     */
    public static Notification buildNotification(Context context) {
        Notification notification = null;
        try {
            Context context2 = context.getApplicationContext();
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context2.getSystemService(NOTIFICATION_SERVICE);
            }
            String channelNameID = context2.getPackageName();
            if (!isCreatedChannel) {
                // The package name serves as the channel ID, and the constant is only the name
                // shown to users.
                NotificationChannel notificationChannel = new NotificationChannel(channelNameID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreatedChannel = true;
            }

            Notification.Builder builder = new Notification.Builder(context2, channelNameID);
            builder.setSmallIcon(DrawableRes.ic_haylou_logo)
                    .setContentTitle(getAppName(context2))
                    .setContentText(ContextHolder.INSTANCE.getStringById(StringRes.sport_app_working))
                    .setWhen(System.currentTimeMillis());

            notification = builder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return notification;
    }

    /**
     * Resolves the application label through its resource ID. If the label is a literal string
     * rather than a resource, labelRes is 0, getString throws, and the empty string is returned.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            // ---get the package info---

            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            int labelRes = pi.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return appName;
    }


    @SuppressLint("NewApi")
    public void showNotify() {
        Notification notification = buildNotification(LocationForcegroundService.this.getApplicationContext());
        if (notification == null) {
            return;
        }
        // The notification ID stays fixed, so later calls replace the visible notification instead
        // of adding another.
        startForeground(NOTIFY_ID, notification);
    }


}
