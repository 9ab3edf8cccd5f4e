package com.brarivia.protocol.base;

import com.brarivia.protocol.config.CmdConfigure;

/**
 * A command for the watch: its id, the bytes it sends, and how it is run (priority, timeout and
 * the callback that gets its result). The command queue gives a command with no configure a
 * default one before it runs.
 */
public abstract class Command {

    public CmdConfigure cmdConfigure;

    public int getCmdId() {
        return 0;
    }

    public byte[] getData() {
        return null;
    }

    public CmdConfigure getCmdConfigure() {
        return cmdConfigure;
    }

    public void setCmdConfigure(CmdConfigure cmdConfigure) {
        this.cmdConfigure = cmdConfigure;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(cmdId=0x" + Integer.toHexString(getCmdId()) + ")";
    }
}
