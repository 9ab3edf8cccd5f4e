package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean SupportCommandRequest (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class SupportCommandRequest {
    private List<CommandSet> commandSetList;

    public static class CommandSet {
        private int serviceId;
        private List<Integer> commandList;

        public CommandSet(int serviceId, List<Integer> commandList) {
            this.serviceId = serviceId;
            this.commandList = commandList;
        }
    }

    public void setCommandSetList(List<CommandSet> commandSetList) {
        this.commandSetList = commandSetList;
    }
}
