/*
 * Stores an automatic screen light switch state and switch type as ints, which the overriding
 * getters return boxed. Both read 0 until set.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.ScreenAutoLightSwitch;

public class ScreenAutoLightSwitchImpl extends ScreenAutoLightSwitch {

    private int switchState;

    private int switchType;

    @Override
    public Integer getSwitchState() {
        return switchState;
    }

    @Override
    public Integer getSwitchType() {
        return switchType;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    @Override
    public ScreenAutoLightSwitch setSwitchType(int switchType) {
        this.switchType = switchType;
        return this;
    }
}
