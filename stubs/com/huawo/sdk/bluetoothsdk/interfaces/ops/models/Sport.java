package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Sport (the SDK is not served by any registry): the steps, calories, distance and active time of one stretch.
 */
public class Sport {
    private long time;
    private long step;
    private long calorie;
    private long distance;
    private long duration;

    public Sport() {
    }

    public Sport(long time, long step, long calorie, long distance, long duration) {
        this.time = time;
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.duration = duration;
    }

    public long getTime() {
        return time;
    }

    public long getStep() {
        return step;
    }

    public long getCalorie() {
        return calorie;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
