/*
 * Bridges notification requests from the outward API types to the shared BLE connection and
 * converts the replies back. Each public method logs the call and forwards it to the
 * UteBleConnection that the constructor fetches once and every call reuses. It then copies the
 * device's error code, plus data where the call returns any, into a new outward Response and logs
 * that response as JSON. Callers reach the object only through getInstance, since the constructor
 * is private.
 */
package com.yc.ute.module.component.notification;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.notification.Convention;
import com.hihonor.btapi.component.notification.Message;
import com.hihonor.btapi.component.notification.NotificationConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.notification.ConventionImpl;
import com.yc.ute.impl.component.notification.MessageImpl;
import com.yc.ute.impl.component.notification.NotificationConfigImpl;
import com.yc.ute.impl.component.notification.NotificationUtils;
import com.yc.ute.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationManager {

    /**
     * Lazily created single instance; getInstance is the only place that assigns it.
     */
    private static NotificationManager instance = null;
    private String TAG = "NotificationManager--";
    /**
     * Fetched once when the singleton is built. Every request method sends its command through
     * this same reference.
     */
    private UteBleConnection mUteBleConnection;


    private NotificationManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }


    /**
     * 得到实例
     *
     * @return
     */
    public static synchronized NotificationManager getInstance() {
        // The method is synchronized, so two threads cannot both see null here and build two
        // instances with separate connection references.
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }


    /**
     * 删除支持消息推送类型
     */
    public Response<?> deleteMessage(int messageType) {
        LogUtils.i(TAG, "2.6 删除支持消息推送类型 deleteMessage messageType = " + messageType);
        LogUtils.test(TAG, "2.6 删除支持消息推送类型 deleteMessage messageType = " + messageType);
        // Only the error code of the device reply is kept. The outward response always carries
        // null data, whatever the device sent back.
        com.yc.nadalsdk.bean.Response<?> deleteMessage = mUteBleConnection.deleteMessage(messageType);
        int errorCode = deleteMessage.getErrorCode();
        Response<?> deletemessage = new Response<>(errorCode, null);
        LogUtils.i(TAG, "deleteMessage response = " + new Gson().toJson(deletemessage));
        LogUtils.test(TAG, "deleteMessage response = " + new Gson().toJson(deletemessage));
        return deletemessage;
    }


    /**
     * 获取服务端消息提示约束信息
     */

    public Response<List<Convention>> getMessageConvention() {
        LogUtils.i(TAG, "2.2 获取服务端消息提示约束信息 getMessageConvention");
        LogUtils.test(TAG, "2.2 获取服务端消息提示约束信息 getMessageConvention");
        com.yc.nadalsdk.bean.Response<List<com.yc.nadalsdk.bean.Convention>> messageConvention = mUteBleConnection.getMessageConvention();
        int errorCode = messageConvention.getErrorCode();
        List<Convention> list = null;
        // The list stays null when the device returns null or an empty list, so callers get null
        // data rather than an empty list in both cases.
        if (messageConvention.getData() != null && messageConvention.getData().size() > 0) {
            list = new ArrayList<>();
            for (com.yc.nadalsdk.bean.Convention convention : messageConvention.getData()) {
                // Null entries are skipped and each remaining one is converted to ConventionImpl
                // through GsonUtil. For example, three device entries with one null give a list of
                // two.
                if (convention != null)
                    list.add(GsonUtil.getInstance().fromJson(convention, ConventionImpl.class));
            }
        }
        LogUtils.i(TAG, "getMessageConvention list =" + new Gson().toJson(list));
        Response<List<Convention>> response = new Response<>(errorCode, list);
        LogUtils.i(TAG, "getMessageConvention response =" + new Gson().toJson(response));
        LogUtils.test(TAG, "getMessageConvention response =" + new Gson().toJson(response));
        return response;
    }


    /**
     * 查询设备支持消息推送类型
     */
    public Response<List<Integer>> getSupportMessageType() {
        LogUtils.i(TAG, "2.5 查询设备支持消息推送类型 getSupportMessageType");
        com.yc.nadalsdk.bean.Response<List<Integer>> supportMessageType = mUteBleConnection.getSupportMessageType();
        List<Integer> data = supportMessageType.getData();
        // The device's type list is passed through as is, including a null list, next to its error
        // code.
        Response<List<Integer>> getsupportinfo = new Response<List<Integer>>(supportMessageType.getErrorCode(), data);
        LogUtils.i(TAG, "getSupportMessageType response1 = " + new Gson().toJson(getsupportinfo));
        return getsupportinfo;
    }


    /**
     * 设置服务端消息提示信息
     */


    public Response<?> sendMessage(@NonNull Message message) {
        LogUtils.i(TAG, "2.1 设置服务端消息提示信息 sendMessage");
        LogUtils.test(TAG, "2.1 设置服务端消息提示信息 sendMessage");
        // 400 is the preset result. It remains when the message is not a MessageImpl, and in that
        // case no command is sent to the device.
        int errorCode = 400;
        if (message instanceof MessageImpl) {
            MessageImpl impl = (MessageImpl) message;
            // NotificationUtils builds the device-side MessageInfo from the implementation object
            // before it is sent.
            MessageInfo messageInfo = NotificationUtils.transform(impl);
            com.yc.nadalsdk.bean.Response<?> sendMessage = mUteBleConnection.sendMessage(messageInfo);
            errorCode = sendMessage.getErrorCode();
        }
        Response<?> response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "2.1 设置服务端消息提示信息 response =" + new Gson().toJson(response));
        LogUtils.test(TAG, "2.1 设置服务端消息提示信息 response =" + new Gson().toJson(response));
        return response;
    }


    /**
     * 设置消息提醒开关状态
     */
    public Response<?> setNotificationConfig(@NonNull NotificationConfig config) {
        LogUtils.i(TAG, "2.4 设置消息提醒开关状态 setNotificationConfig config=" + new Gson().toJson(config));
        LogUtils.test(TAG, "2.4 设置消息提醒开关状态 setNotificationConfig config=" + new Gson().toJson(config));
        // As in sendMessage, a config that is not a NotificationConfigImpl yields 400 without any
        // call to the device.
        int errorCode = 400;
        if (config instanceof NotificationConfigImpl) {
            NotificationConfigImpl impl = (NotificationConfigImpl) config;
            // Only the notification and incoming-call flags are copied into the device bean. No
            // other field of the config reaches the device.
            com.yc.nadalsdk.bean.NotificationConfig notificationConfig = new com.yc.nadalsdk.bean.NotificationConfig();
            notificationConfig.setNotificationEnable(impl.isNotificationEnable());
            notificationConfig.setIncomingEnable(impl.isIncomingEnable());
            com.yc.nadalsdk.bean.Response<?> notify = mUteBleConnection.setNotificationConfig(notificationConfig);
            errorCode = notify.getErrorCode();
        }
        Response<?> response = new Response<>(errorCode, null);
        LogUtils.i(TAG, "setNotificationConfig response=" + new Gson().toJson(response));
        LogUtils.test(TAG, "setNotificationConfig response=" + new Gson().toJson(response));
        return response;
    }


}
