/*
 * Wraps a result of type T with an int error code; isSuccess is true only when that code is
 * 100000.
 */
package com.yc.nadalsdk.bean;

public class Response<T> {
    private T mData;

    private int mErrorCode;

    public Response(int error) {
        this.mErrorCode = error;
    }

    /**
     * Leaves the error code at 0, so isSuccess returns false for this response.
     */
    public Response(T data) {
        this.mData = data;
    }

    public Response(int errorCode, T data) {
        this.mErrorCode = errorCode;
        this.mData = data;
    }

    public T getData() {
        return mData;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public boolean isSuccess() {
        return this.mErrorCode == 100000;
    }
}
