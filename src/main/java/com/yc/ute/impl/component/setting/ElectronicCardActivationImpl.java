/*
 * Wraps one int operation code as an ElectronicCardActivation; getOperation boxes it, so it reads
 * as 0 until setOperation is called.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.ElectronicCardActivation;

public class ElectronicCardActivationImpl extends ElectronicCardActivation {
    private int operation;

    @Override
    public Integer getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
