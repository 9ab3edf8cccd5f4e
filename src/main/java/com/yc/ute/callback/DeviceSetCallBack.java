/*
 * Declares a single callback that receives an integer result code and a message.
 */
package com.yc.ute.callback;

public interface DeviceSetCallBack {

    public void onResult(int code,String message);
}
