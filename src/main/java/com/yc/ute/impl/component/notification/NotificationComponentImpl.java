/*
 * Acts as the process-wide NotificationComponent, created once from a Context by getInstance.
 * Deleting messages, reading conventions and supported types, sending messages and setting the
 * notification config each go to the NotificationManager singleton. Each of these calls is logged
 * before and after, and the manager's Response is returned unchanged. generateParams supplies the
 * Message and NotificationConfig objects those calls take, while the icon methods do nothing or
 * return null.
 */
package com.yc.ute.impl.component.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.notification.AppIcon;
import com.hihonor.btapi.component.notification.AppIconListConfig;
import com.hihonor.btapi.component.notification.Convention;
import com.hihonor.btapi.component.notification.Message;
import com.hihonor.btapi.component.notification.NotificationComponent;
import com.hihonor.btapi.component.notification.NotificationConfig;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.notification.NotificationManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class NotificationComponentImpl implements NotificationComponent {
    private String TAG = "NotificationComponentImpl---";

    private static NotificationComponentImpl instance;

    Context mContext;

    private NotificationComponentImpl(Context context) {
        LogUtils.i(TAG, "NotificationComponentImpl  初始化");
        this.mContext = context;
    }

    /**
     * Synchronized lazy creation: only the first call with a non-null context builds the instance,
     * and later contexts are ignored. A null context on the first call is only logged and null is
     * returned, leaving instance unset so the next call can try again.
     */
    public static synchronized NotificationComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new NotificationComponentImpl(context);
            }
        }
        return instance;
    }

    /**
     * Passes the type code through unchanged and logs the Response with its toString.
     */
    @NonNull
    @Override
    public Response<?> deleteMessage(int messageType) {
        LogUtils.i(TAG, "deleteMessage messageType =" + messageType);
        Response<?> response = NotificationManager.getInstance().deleteMessage(messageType);
        LogUtils.i(TAG, "deleteMessage result = " + response);
        return response;
    }

    @Override
    public Response<AppIconListConfig> getAppIconList() {
        return null;
    }

    @Override
    public Response<List<Convention>> getMessageConvention() {
        LogUtils.i(TAG, "getMessageConvention message ");
        Response<List<Convention>> result = NotificationManager.getInstance().getMessageConvention();
        // Gson serializes the whole Response to JSON just for this log line, so the log shows the
        // convention list's contents rather than the Response's toString.
        LogUtils.i(TAG, "getMessageConvention message result = " + new Gson().toJson(result));
        return result;
    }

    @NonNull
    @Override
    public Response<List<Integer>> getSupportMessageType() {
        LogUtils.i(TAG, "getSupportMessageType ");
        Response<List<Integer>> result = NotificationManager.getInstance().getSupportMessageType();
        LogUtils.i(TAG, "getSupportMessageType result = " + new Gson().toJson(result));
        return result;
    }

    @Override
    public Response<?> sendMessage(@NonNull Message message) {
        // The message itself is kept out of the log, so no contact, phone number or content
        // is written there. It is then passed to NotificationManager as given.
        LogUtils.i(TAG, "sendMessage");
        Response<?> result = NotificationManager.getInstance().sendMessage(message);
        LogUtils.i(TAG, "sendMessage message result =" + result);
        return result;
    }

    @Override
    public void setAppIcon(@NonNull AppIcon appIcon) {

    }

    @Override
    public void setAppIconList(@NonNull List<AppIconListConfig.PackageInfo> packageInfoList) {

    }

    @NonNull
    @Override
    public Response<?> setNotificationConfig(@NonNull NotificationConfig config) {
        // The config is logged as JSON before it is handed to the manager, so its field values
        // appear in the log.
        LogUtils.i(TAG, "setNotificationConfig config =" + new Gson().toJson(config));
        Response<?> result = NotificationManager.getInstance().setNotificationConfig(config);
        LogUtils.i(TAG, "setNotificationConfig config result =" + result);
        return result;
    }

    /**
     * Uses exact class comparison: Message.class yields a new MessageImpl and
     * NotificationConfig.class a new NotificationConfigImpl, each with default fields. Any other
     * class, including those impl classes themselves, yields null.
     */
    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> clazz) {
        if (clazz.equals(Message.class)) {
            return (T) MessageImpl.builder();
        }

        if (clazz.equals(NotificationConfig.class)) {
            return (T) NotificationConfigImpl.builder();
        }
        return null;
    }

    @NonNull
    @Override
    public Future<?> uploadNotificationIconFile(@NonNull File file, FileService.Callback callback) {
        return null;
    }
}
