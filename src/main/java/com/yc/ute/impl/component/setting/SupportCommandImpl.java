/*
 * Holds the result of a supported-command query as a list of entries, each pairing a service id
 * with that service's command ids.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.SupportCommand;

import java.util.List;

public class SupportCommandImpl extends SupportCommand {

    /**
     * Declared with the concrete entry class so that the overriding getter can narrow its return
     * type. The list is stored and returned by reference and is null until set.
     */
    private List<CommandSetResultImpl> list;

    @Override
    public List<? extends CommandSetResultImpl> getCommandSetResultList() {
        return list;
    }

    public void setCommandSetResultList(List<CommandSetResultImpl> list) {
        this.list = list;
    }

    /**
     * One entry per service. serviceId reads 0 and commandList is null until their setters run;
     * the list is kept by reference.
     */
    public static class CommandSetResultImpl extends CommandSetResult {

        private int serviceId;
        private List<Integer> commandList;

        @Override
        public List<Integer> getCommandList() {
            return commandList;
        }

        @Override
        public Integer getServiceId() {
            return serviceId;
        }

        public void setCommandList(List<Integer> commandList) {
            this.commandList = commandList;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }
    }

}
