package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean MotionFrameIndex (the SDK is not served by any registry): the
 * last activity frame index the watch holds in the asked window.
 */
public class MotionFrameIndex {
    private int lastIndex;

    public MotionFrameIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }
}
