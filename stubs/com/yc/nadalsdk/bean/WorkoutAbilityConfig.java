package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean WorkoutAbilityConfig (the SDK is not served by any registry): the
 * Workout sub-ability flags the project maps to it by JSON.
 */
public class WorkoutAbilityConfig {
    private int ability;
}
