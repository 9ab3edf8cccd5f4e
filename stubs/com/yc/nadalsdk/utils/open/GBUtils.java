package com.yc.nadalsdk.utils.open;

/**
 * Stand-in for the watch SDK's byte helper (the SDK is not served by any registry).
 */
public class GBUtils {
    private static GBUtils instance;

    public static synchronized GBUtils getInstance() {
        if (instance == null) {
            instance = new GBUtils();
        }
        return instance;
    }

    /** Upper-case hex digits, two per byte, nothing between them. */
    public String bytes2HexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
