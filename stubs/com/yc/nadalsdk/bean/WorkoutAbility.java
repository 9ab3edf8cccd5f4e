package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean WorkoutAbility (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WorkoutAbility {
    private int ability;

    public int getAbility() {
        return ability;
    }
}
