package com.hihonor.btapi.constants;

/**
 * Error code
 */
public final class ErrorCode {
    /**
     * Response to normal
     */
    public static final int CODE_OK = 100000;


    /**
     * Unknown error
     */
    public static final int UNKNOWN_ERROR = 400;

    /**
     * operation not allowed
     */
    public static final int NOT_ALLOWED = 405;

    /**
     * Exception of reported data verification Wrong length, data error, CRC verification failure, etc
     */
    public static final int VERIFY = 409;

    /**
     * Response server data exception
     */
    public static final int RESPONSE_ILLEGAL = 410;

    /**
     * Receiving a bluetooth command timeout
     */
    public static final int TIME_OUT = 408;


    /**
     * scanning service error
     */
    public static final int DISCOVERY_SERVICE_FAIL = 600;

    /**
     * Failed to open device scanning
     */
    public static final int DISCOVERY_START_FAIL = 601;

    /**
     * Search for file failure when scanning is performed
     */
    public static final int DISCOVERY_SCAN_FAIL = 602;

    /**
     * Connection service error
     */
    public static final int CONNECTION_SERVICE_FAIL = 610;

    /**
     * Failed to create device connection
     */
    public static final int CONNECTION_OPEN_FAIL = 611;

    /**
     * Disconnect service error
     */
    public static final int DISCONNECTION_CLOSE_FAIL = 620;

    /**
     * Pairing service error
     */
    public static final int BOND_SERVICE_FAIL = 630;

    /**
     * Failed to execute binding method
     */
    public static final int BOND_DEVICE_FAIL = 631;

    /**
     * Unpair service error
     */
    public static final int UNBOND_SERVICE_FAIL = 640;

    /**
     * Failed to execute unbind method
     */
    public static final int UNBOND_DEVICE_FAIL = 641;

    /**
     * File is empty
     */
    public static final int FILE_IS_EMPTY = 701;

    /**
     * Success is CODE_OK 100000, not 0 or 200, so results must be compared against this constant.
     * In the 600 range the tens digit names the operation: 60x discovery, 61x connect, 62x
     * disconnect, 63x bond, 64x unbond. A units digit of 1 marks the call itself failing, as
     * BOND_DEVICE_FAIL 631 does under BOND_SERVICE_FAIL 630.
     */
    private ErrorCode() {
    }

}
