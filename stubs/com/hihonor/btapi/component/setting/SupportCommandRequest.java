package com.hihonor.btapi.component.setting;

import java.util.List;

/**
 * Stand-in for the watch vendor API type SupportCommandRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class SupportCommandRequest {
    public abstract SupportCommandRequest setCommandSetList(List<CommandSet> commandSetList);

    /** The commands of one service that the phone asks the watch about. */
    public static class CommandSet {
        private int serviceId;
        private List<Integer> commandList;

        public CommandSet() {
        }

        public CommandSet(int serviceId, List<Integer> commandList) {
            this.serviceId = serviceId;
            this.commandList = commandList;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public List<Integer> getCommandList() {
            return commandList;
        }

        public void setCommandList(List<Integer> commandList) {
            this.commandList = commandList;
        }
    }

    public abstract List<CommandSet> getCommandSetList();
}
