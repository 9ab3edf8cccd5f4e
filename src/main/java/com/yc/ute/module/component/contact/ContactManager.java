/*
 * Sends call-state events (incoming call, answered, hung up, missed) to the watch through the BLE
 * connection of the UteBleClient singleton, using one lazily created shared instance. Each method
 * calls the matching connection method synchronously and keeps only the error code of its result.
 * That code is returned in a host Response whose data is null, and the request and the response
 * are both logged.
 */
package com.yc.ute.module.component.contact;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;

public class ContactManager {
    private static ContactManager instance;
    private UteBleConnection mUteBleConnection;
    private String TAG = "ContactManager--";

    private ContactManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    public static synchronized ContactManager getInstance() {
        if (instance == null) {
            instance = new ContactManager();
        }
        return instance;
    }

    /**
     * 3.1003 来电挂断提醒 notifyHangup
     */
    public Response<?> notifyHangup() {
        LogUtils.i(TAG, "3.1003 来电挂断提醒 notifyHangup");
        LogUtils.test(TAG, "3.1003 来电挂断提醒 notifyHangup");
        // Only the error code is read from the SDK result; any data it carries is discarded.
        int errorCode = mUteBleConnection.notifyHangup().getErrorCode();
        // The raw Response type is used, and the String type argument has no effect, because the
        // data is always null.
        Response response = new Response<String>(errorCode, null);
        LogUtils.i(TAG, "notifyHangup response =" + new Gson().toJson(response));
        LogUtils.test(TAG, "notifyHangup response =" + new Gson().toJson(response));
        return response;
    }

    /**
     * 3.1004 来电接听提醒 notifyAnswerCall()
     */
    public Response<?> notifyAnswerCall() {
        LogUtils.i(TAG, "3.1004 来电接听提醒 notifyAnswerCall");
        LogUtils.test(TAG, "3.1004 来电接听提醒 notifyAnswerCall");
        int errorCode = mUteBleConnection.notifyAnswerCall().getErrorCode();
        Response response = new Response<String>(errorCode, null);
        LogUtils.i(TAG, "notifyAnswerCall response =" + new Gson().toJson(response));
        LogUtils.test(TAG, "notifyAnswerCall response =" + new Gson().toJson(response));
        return response;
    }

    /**
     * 3.1005 未接来电提醒 notifyMissedCall()
     */
    public Response<?> notifyMissedCall(String name, @NonNull String phoneNumber) {
        LogUtils.i(TAG, "3.1005 未接来电提醒 notifyMissedCall name=" + name + ",phoneNumber=" + phoneNumber);
        LogUtils.test(TAG, "3.1005 未接来电提醒 notifyMissedCall name=" + name + ",phoneNumber=" + phoneNumber);
        // name has no @NonNull annotation, unlike phoneNumber, and is passed to the connection
        // exactly as given.
        int errorCode = mUteBleConnection.notifyMissedCall(name, phoneNumber).getErrorCode();
        Response response = new Response<String>(errorCode, null);
        LogUtils.i(TAG, "notifyMissedCall response =" + new Gson().toJson(response));
        LogUtils.test(TAG, "notifyMissedCall response =" + new Gson().toJson(response));
        return response;
    }



    /**
     * 3.1001 来电提醒通知
     */
    public Response<?> notifyIncomingCall(String name, @NonNull String phoneNumber) {
        LogUtils.i(TAG, "3.1001 来电提醒通知 notifyIncomingCall name = " + name + " phoneNumber = " + phoneNumber);
        // Unlike the other three call events, this one logs only through LogUtils.i and not
        // through LogUtils.test.
        int errorCode = mUteBleConnection.notifyIncomingCall(name, phoneNumber).getErrorCode();
        Response response = new Response<String>(errorCode, null);
        LogUtils.i(TAG, "notifyIncomingCall response =" + new Gson().toJson(response));
        return response;
    }
}
