package com.hihonor.btapi.component.setting;

import java.util.List;

/**
 * Stand-in for the watch vendor API type SupportCommand (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class SupportCommand {
    public abstract List<? extends CommandSetResult> getCommandSetResultList();

    public abstract static class CommandSetResult {
        public abstract List<Integer> getCommandList();

        public abstract Integer getServiceId();
    }
}
