package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean StatusFrameCount (the SDK is not served by any registry): how
 * many status frames the watch holds in the asked window.
 */
public class StatusFrameCount {
    private int count;

    public StatusFrameCount(int count) {
        this.count = count;
    }
}
