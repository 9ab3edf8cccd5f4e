package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type ActivityRealtimeData (the SDK is not served by any registry): the live step, calorie and distance counts.
 */
public class ActivityRealtimeData {
    private int step;
    private int calorie;
    private int distance;
    private int duration;
    private int count;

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

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "ActivityRealtimeData{step=" + step + ", calorie=" + calorie + ", distance=" + distance + ", duration=" + duration + ", count=" + count + "}";
    }
}
