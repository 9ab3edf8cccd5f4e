/*
 * Carries a single ringRequired flag for a find-my-phone notice; the flag starts false, is set
 * through a void setter and is read through isRingRequired.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.FindMyPhoneNotify;

public class FindMyPhoneNotifyImpl extends FindMyPhoneNotify {
    private boolean ringRequired;

    @Override
    public boolean isRingRequired() {
        return ringRequired;
    }

    public void setRingRequired(boolean ringRequired) {
        this.ringRequired = ringRequired;
    }
}
