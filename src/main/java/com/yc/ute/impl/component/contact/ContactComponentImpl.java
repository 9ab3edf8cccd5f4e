/*
 * Implements the contact component as a lazily created singleton. Its call-event methods
 * (incoming, missed, answered, hang-up) each log the request, forward it to the ContactManager
 * singleton, log the result and return that Response unchanged. The Context from the first
 * successful getInstance call is kept in mContext, and later calls ignore their argument.
 */
package com.yc.ute.impl.component.contact;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.contact.Contact;
import com.hihonor.btapi.component.contact.ContactComponent;
import com.hihonor.btapi.component.contact.ContactIconFile;
import com.hihonor.btapi.component.contact.ContactIconSupport;
import com.hihonor.btapi.component.contact.ContactLimit;
import com.hihonor.btapi.component.contact.SendContactConfig;
import com.hihonor.btapi.component.contact.SyncContactInfo;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.contact.ContactManager;

import java.util.List;
import java.util.concurrent.Future;

public class ContactComponentImpl implements ContactComponent {
    /**
     * Set once by the private constructor from the first non-null context given to getInstance.
     */
    Context mContext;
    private String TAG="ContactComponentImpl---";

    /**
     * Single shared instance. Because getInstance is synchronized, concurrent first calls create
     * at most one object.
     */
    private  static ContactComponentImpl instance;
    /**
     * Creates the instance only when none exists and context is non-null. If the first call passes
     * null, it logs and returns null, and a later call with a real context still creates the
     * instance. Once the instance exists, the argument is ignored, so getInstance(null) then
     * returns the existing object.
     */
    public static synchronized ContactComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new ContactComponentImpl(context);
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ContactComponentImpl(Context context) {
        LogUtils.i(TAG, "ContactComponentImpl  初始化");
        mContext = context;
    }




    @Override
    @NonNull
    public <T> T generateParams(@NonNull Class<T> aClass) {
        return null;
    }

    @Override
    @NonNull
    public Response<?> setContactList(@NonNull List<Contact> list) {
        return null;
    }

    @Override
    @NonNull
    public Response<?> notifyIncomingCall(String s, @NonNull String s1) {
        LogUtils.i(TAG, "notifyIncomingCall phoneNumber = "+s1);
        // The raw Response from the manager is returned as is. The log line after the call
        // concatenates the result, so a null result is logged as "null" without throwing.
        Response result = ContactManager.getInstance().notifyIncomingCall(s, s1);
        LogUtils.i(TAG,"notifyIncomingCall result ="+result);
        return result;
    }

    @Override
    @NonNull
    public Response<?> notifyOutgoingCall(String s, @NonNull String s1) {
        return null;
    }

    @Override
    @NonNull
    public Response<?> notifyMissedCall(@NonNull String s, @NonNull String s1) {
        LogUtils.i(TAG,"notifyMissedCall phoneNumber = "+s1);
        // Same log, forward, log pattern as notifyIncomingCall. Both arguments reach the manager
        // unchanged, but only s1 appears in the log.
        Response result = ContactManager.getInstance().notifyMissedCall(s, s1);
        LogUtils.i(TAG,"notifyMissedCall result ="+result);
        return result;
    }

    @Override
    @NonNull
    public Response<?> notifyAnswerCall() {
        LogUtils.i(TAG,"notifyAnswerCall  ");
        // Nothing is forwarded except the call itself, so the manager alone decides what the
        // answer event refers to.
        Response result = ContactManager.getInstance().notifyAnswerCall();
        LogUtils.i(TAG,"notifyAnswerCall result ="+result);
        return result;
    }

    @Override
    @NonNull
    public Response<?> notifyHangup() {
        LogUtils.i(TAG,"notifyHangup  ");
        // Mirrors notifyAnswerCall: log, forward with no arguments, log the result and return it.
        Response result = ContactManager.getInstance().notifyHangup();
        LogUtils.i(TAG,"notifyHangup result ="+result);
        return result;
    }

    @Override
    @NonNull
    public Response<?> syncContactList(@NonNull SyncContactInfo syncContactInfo) {
        return null;
    }

    @Override
    @NonNull
    public Response<ContactIconSupport> getContactIconSupport() {
        return null;
    }

    @Override
    @NonNull
    public Response<ContactLimit> getContactLimit() {
        return null;
    }

    @Override
    @NonNull
    public Response<SendContactConfig> getSupportSendQuantify() {
        return null;
    }

    @Override
    @NonNull
    public Future<?> uploadContactIcon(@NonNull ContactIconFile contactIconFile, FileService.Callback callback) {
        return null;
    }

    @Override
    public void setContactSyncType(int echo) {

    }
}
