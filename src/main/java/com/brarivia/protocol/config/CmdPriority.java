package com.brarivia.protocol.config;

/**
 * Where the command queue puts a command: NORMAL joins the normal queue, HIGH the high-priority
 * queue, REPLACE takes the place of a queued high-priority command with the same id.
 */
public enum CmdPriority {
    NORMAL,
    HIGH,
    REPLACE
}
