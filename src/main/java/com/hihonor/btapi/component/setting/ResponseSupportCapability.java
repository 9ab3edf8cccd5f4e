/*
 * Abstract parameter type that receives the list of supported capability codes as integers.
 */
package com.hihonor.btapi.component.setting;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ResponseSupportCapability {
    /**
     * set support capability list
     * @param supportCapabilityList
     */
    public abstract void setSupportCapabilityList(@NonNull List<Integer> supportCapabilityList);
}
