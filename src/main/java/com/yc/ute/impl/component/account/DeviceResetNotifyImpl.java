/*
 * Extends DeviceResetNotify by storing a reset result flag; getResetResult returns false until
 * setResetResult is called.
 */
package com.yc.ute.impl.component.account;

import com.hihonor.btapi.component.account.DeviceResetNotify;

public class DeviceResetNotifyImpl extends DeviceResetNotify {


    private boolean resetResult;

    @Override
    public boolean getResetResult() {
        return resetResult;
    }

    public void setResetResult(boolean resetResult) {
        this.resetResult = resetResult;
    }
}
