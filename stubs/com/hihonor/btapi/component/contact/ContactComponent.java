package com.hihonor.btapi.component.contact;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Stand-in for the watch vendor API type ContactComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface ContactComponent {
    <T> T generateParams(Class<T> aClass);

    Response<?> setContactList(List<Contact> list);

    Response<?> notifyIncomingCall(String s, String s1);

    Response<?> notifyOutgoingCall(String s, String s1);

    Response<?> notifyMissedCall(String s, String s1);

    Response<?> notifyAnswerCall();

    Response<?> notifyHangup();

    Response<?> syncContactList(SyncContactInfo syncContactInfo);

    Response<ContactIconSupport> getContactIconSupport();

    Response<ContactLimit> getContactLimit();

    Response<SendContactConfig> getSupportSendQuantify();

    Future<?> uploadContactIcon(ContactIconFile contactIconFile, FileService.Callback callback);

    void setContactSyncType(int echo);
}
