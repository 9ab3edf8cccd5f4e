/*
 * Wraps one int camera instruction as a CameraControl; getInstruction boxes it, so an unset
 * instruction reads as 0.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.CameraControl;

public class CameraControlImpl extends CameraControl {
    private int instruction;

    @Override
    public Integer getInstruction() {
        return instruction;
    }

    public void setInstruction(int instruction) {
        this.instruction = instruction;
    }
}
