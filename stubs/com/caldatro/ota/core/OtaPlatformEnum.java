package com.caldatro.ota.core;

/** Stand-in for the OTA library's platform names (not served by any registry). */
public enum OtaPlatformEnum {
    SIFLI
}
