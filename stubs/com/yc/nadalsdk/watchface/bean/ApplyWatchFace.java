package com.yc.nadalsdk.watchface.bean;

/**
 * Stand-in for the watch SDK bean ApplyWatchFace (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class ApplyWatchFace {
    private String id;
    private String version;
    private int operate;
    private boolean needReceiveFile;

    public String getId() {
        return id;
    }

    public int getOperate() {
        return operate;
    }
}
