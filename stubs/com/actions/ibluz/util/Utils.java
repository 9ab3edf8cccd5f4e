package com.actions.ibluz.util;

import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Actions chip SDK's byte helpers (the SDK is not served by any registry):
 * little-endian numbers, as the chip's frames carry them.
 */
public class Utils {
    public static int byteArrayToInt(byte[] b, int offset) {
        return (b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8 | (b[offset + 2] & 0xff) << 16 | (b[offset + 3] & 0xff) << 24;
    }

    public static int byteArrayToShort(byte[] b, int offset) {
        return (b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8;
    }

    public static String byteArrayToString(byte[] b, int offset, int length) {
        return new String(b, offset, length, StandardCharsets.UTF_8);
    }

    public static String hexBuffer2String(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x ", x));
        }
        return sb.toString().trim();
    }

    public static void printHexBuffer(String tag, byte[] b) {
        Log.d(tag, hexBuffer2String(b));
    }
}
