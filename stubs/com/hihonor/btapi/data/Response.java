package com.hihonor.btapi.data;

/**
 * Stand-in for the watch vendor API's result holder (not served by any registry): an error code
 * and the data of a call. The watch API counts 100000 as success, like the SDK's own Response.
 */
public class Response<T> {
    private final int errorCode;
    private final T data;

    public Response(int errorCode, T data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return errorCode == 100000;
    }
}
