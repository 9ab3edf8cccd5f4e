/*
 * Holds one modify time; the override unboxes the Integer into an int field, so a null argument
 * throws, and it returns this for chaining.
 */
package com.yc.ute.impl.component.menstrual;

import com.hihonor.btapi.component.menstrual.MenstrualModifyTime;

public class MenstrualModifyTimeImpl extends MenstrualModifyTime {
    private int modifyTime;

    public int getModifyTime() {
        return modifyTime;
    }

    @Override
    public MenstrualModifyTime setModifyTime(Integer modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }
}
