/*
 * Adapts the SDK's Notify object into the public API's Notify type, or builds one directly from a
 * type, an error code and optional data.
 */
package com.yc.ute.impl.data;

import androidx.annotation.Nullable;

import com.hihonor.btapi.data.Notify;

public class NotifyImpl extends Notify {
    public NotifyImpl(com.yc.nadalsdk.bean.Notify notify) {
        super(notify.getType(), notify.getErrorCode(), notify.getData());
    }

    public NotifyImpl(int type, int errorCode, @Nullable Object data) {
        super(type, errorCode, data);
    }
}
