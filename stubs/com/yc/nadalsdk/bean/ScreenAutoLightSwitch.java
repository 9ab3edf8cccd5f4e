package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean ScreenAutoLightSwitch (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class ScreenAutoLightSwitch {
    private int switchState;
    private int switchType;

    public ScreenAutoLightSwitch(int switchState) {
        this.switchState = switchState;
    }
}
