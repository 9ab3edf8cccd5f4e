package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK's notification bean (the SDK is not served by any registry): what
 * the watch reported, as a type from constants.NotifyType, an error code and the data.
 */
public class Notify {
    private final int type;
    private final int errorCode;
    private final Object data;

    public Notify(int type, int errorCode, Object data) {
        this.type = type;
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getData() {
        return data;
    }
}
