package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Contact;

/**
 * Stand-in for the HuaWo watch SDK type ContactsCallback (the SDK is not served by any registry): the contacts read from the watch.
 */
public abstract class ContactsCallback {
    public abstract void onSuccess(List<Contact> contacts);

    public abstract void onFail(int errorCode);
}
