/*
 * Marks which optional parts of a battery query are wanted, other percents and status, as booleans
 * that default to false. The opt methods return this, so calls chain, for example
 * optOtherPercents(true).optStatus(true).
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.BatteryInfoRequest;

public class BatteryInfoRequestImpl extends BatteryInfoRequest {
    private boolean OtherPercents;
    private boolean status;

    public boolean isOtherPercents() {
        return OtherPercents;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public BatteryInfoRequest optOtherPercents(boolean otherPercents) {
        OtherPercents = otherPercents;
        return this;
    }

    @Override
    public BatteryInfoRequest optStatus(boolean status) {
        this.status = status;
        return this;
    }
}
