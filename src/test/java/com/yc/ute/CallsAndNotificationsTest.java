/*
 * Drives the contact and notification components against a linked watch and checks traffic in both
 * directions. What the app sends is read back from keys the watch stores. What the watch raises is
 * caught by a device notify listener as an API object. In the call test the listener is registered
 * before WatchRun.connected(), ahead of the reject the watch raises later.
 */
package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.contact.RejectMessage;
import com.hihonor.btapi.component.notification.Message;
import com.hihonor.btapi.data.Notify;
import com.yc.ute.impl.component.contact.ContactComponentImpl;
import com.yc.ute.impl.component.notification.MessageImpl;
import com.yc.ute.impl.component.notification.NotificationComponentImpl;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Calls and phone notifications shown on the watch, and the wearer's answers. */
@RunWith(RobolectricTestRunner.class)
public class CallsAndNotificationsTest {

    @Test
    public void anIncomingCallRingsOnTheWatchAndARejectWithTextComesBack() {
        AtomicReference<Notify> heard = new AtomicReference<>();
        // The listener keeps only the latest notify, so the test reads whatever the watch raised
        // last.
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        ContactComponentImpl contacts = ContactComponentImpl.getInstance(WatchRun.start());
        assertTrue(contacts.notifyIncomingCall("Ana", "+3531234").isSuccess());
        // The watch keeps the call as a string array under "call", and the cast and array
        // comparison depend on that shape.
        assertArrayEquals(new String[]{"incoming", "Ana", "+3531234"}, (String[]) watch.get("call"));

        // The reject is built with the SDK's own notify type and bean. The listener is expected to
        // receive it as the API's RejectMessage, which the cast below relies on.
        watch.raise(com.yc.nadalsdk.constants.NotifyType.INCOMING_CALL_REJECT,
                new com.yc.nadalsdk.bean.RejectMessage("+3531234", "In a meeting"));
        WatchRun.await(() -> heard.get() != null);
        RejectMessage reject = (RejectMessage) heard.get().getData();
        assertEquals("+3531234", reject.getNumber());
        assertEquals("In a meeting", reject.getContent());

        assertTrue(contacts.notifyHangup().isSuccess());
        // After hang-up the same key holds a one-element array in place of the incoming-call
        // entry.
        assertArrayEquals(new String[]{"hung-up"}, (String[]) watch.get("call"));
    }

    @Test
    public void aMessageIsShownWithItsTypeFromTheSourceAppAndCanBeDeleted() {
        StandInWatch watch = WatchRun.connected();
        NotificationComponentImpl notifications = NotificationComponentImpl.getInstance(WatchRun.start());
        // generateParams returns the interface type, and the cast to MessageImpl is needed to
        // reach setType.
        MessageImpl sms = (MessageImpl) notifications.generateParams(Message.class);
        sms.optTitle("Ana").optContent("On my way");
        sms.setType(2);
        assertTrue(notifications.sendMessage(sms).isSuccess());
        List<?> shown = (List<?>) watch.get("messages");
        com.yc.nadalsdk.bean.MessageInfo info = (com.yc.nadalsdk.bean.MessageInfo) shown.get(0);
        // The watch keeps sent messages as SDK MessageInfo beans, so the stored bean is converted
        // with GsonUtil into a MessageImpl before its content can be compared.
        assertEquals("On my way", com.yc.ute.utils.GsonUtil.getInstance().fromJson(info, MessageImpl.class).getContent());

        // Deletion goes by remind type, not by message, and the test expects TYPE_SMS to remove
        // the message sent with type 2, leaving the list empty.
        assertTrue(notifications.deleteMessage(com.yc.ute.impl.component.notification.RemindType.TYPE_SMS).isSuccess());
        assertTrue(((List<?>) watch.get("messages")).isEmpty());
    }
}
