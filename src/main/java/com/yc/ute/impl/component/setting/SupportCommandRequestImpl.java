/*
 * Request object for the supported-command query. It carries the CommandSet list that a caller
 * sets through the chaining setter.
 */
package com.yc.ute.impl.component.setting;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.setting.SupportCommandRequest;

import java.util.List;

public class SupportCommandRequestImpl extends SupportCommandRequest {

    private List<CommandSet> mCommandSetList;

    public SupportCommandRequestImpl() {
    }

    @Override
    public SupportCommandRequest setCommandSetList(@NonNull List<CommandSet> commandSetList) {
        mCommandSetList = commandSetList;
        return this;
    }


    /**
     * A plain getter that does not override anything; it returns null until the setter has run.
     */
    public List<CommandSet> getCommandSetList() {
        return mCommandSetList;
    }


}
