package com.hihonor.btapi.data;

/**
 * Stand-in for the watch vendor API's notification holder (not served by any registry): what the
 * watch reported (a type from constants.NotifyType), its error code and its data.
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
