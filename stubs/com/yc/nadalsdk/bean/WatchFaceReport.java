package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean WatchFaceReport (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WatchFaceReport {
    private String id;
    private int reportType;
    private String version;
}
