package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean SupportCommand (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class SupportCommand {
    private List<CommandSetResult> commandSetResultList;

    public static class CommandSetResult {
        private int serviceId;
        private List<Integer> commandList;

        public int getServiceId() {
            return serviceId;
        }

        public List<Integer> getCommandList() {
            return commandList;
        }
    }

    public List<CommandSetResult> getCommandSetResultList() {
        return commandSetResultList;
    }
}
