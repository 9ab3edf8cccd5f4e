/*
 * Copies each code of the protocol library's WatchBleState enum into an int, so code that keeps
 * the link state as a number uses the enum's own values.
 */
package com.caldatro.haylou.service.watch;

/**
 * The watch link states as ints, for the code that stores and compares them as numbers. The values
 * are the codes of {@link com.brarivia.protocol.base.WatchBleState}, which rise as the connection
 * progresses.
 */
public final class WatchConstant {

    private WatchConstant() {
    }

    /**
     * This class has the same simple name as the library enum, so a file that uses both must write
     * one of them fully qualified.
     */
    public static final class WatchBleState {
        /**
         * Each value is read through getCode when the nested class is first loaded, not written as
         * a literal. So these are not compile-time constants: they cannot be case labels in a
         * switch, and callers read them at run time rather than inlining them.
         */
        public static final int NONE = com.brarivia.protocol.base.WatchBleState.NONE.getCode();
        public static final int CONNECT_USER_CANCEL = com.brarivia.protocol.base.WatchBleState.CONNECT_USER_CANCEL.getCode();
        public static final int CONNECT_FAILED = com.brarivia.protocol.base.WatchBleState.CONNECT_FAILED.getCode();
        public static final int DISCONNECTED = com.brarivia.protocol.base.WatchBleState.DISCONNECTED.getCode();
        public static final int CONNECTING = com.brarivia.protocol.base.WatchBleState.CONNECTING.getCode();
        public static final int CONNECTED = com.brarivia.protocol.base.WatchBleState.CONNECTED.getCode();
        public static final int CONNECTED_VERIFY_CANCEL = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_CANCEL.getCode();
        public static final int CONNECTED_VERIFY_START = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_START.getCode();
        public static final int CONNECTED_VERIFY_CONFIRM = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_CONFIRM.getCode();
        public static final int CONNECTED_VERIFY_TIMEOUT = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_TIMEOUT.getCode();
        public static final int CONNECTED_VERIFY_SUCC = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_SUCC.getCode();
        public static final int CONNECTED_VERIFY_RESET = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_RESET.getCode();
        public static final int BLE_INIT_SUCCESS = com.brarivia.protocol.base.WatchBleState.BLE_INIT_SUCCESS.getCode();
        public static final int DEVICE_INIT_SUCCESS = com.brarivia.protocol.base.WatchBleState.DEVICE_INIT_SUCCESS.getCode();
        public static final int CONNECTED_READING_DATA = com.brarivia.protocol.base.WatchBleState.CONNECTED_READING_DATA.getCode();
        public static final int CONNECTED_IDLE = com.brarivia.protocol.base.WatchBleState.CONNECTED_IDLE.getCode();

        /**
         * A private constructor, so no instances are made; only the static fields are used.
         */
        private WatchBleState() {
        }
    }
}
