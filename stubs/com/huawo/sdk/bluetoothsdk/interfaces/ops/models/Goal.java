package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Goal (the SDK is not served by any registry): the daily goals set on the watch.
 */
public class Goal {
    private int step;
    private int calorie;
    private int distance;
    private int duration;

    public Goal() {
    }

    public Goal(int step, int calorie, int distance, int duration) {
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
