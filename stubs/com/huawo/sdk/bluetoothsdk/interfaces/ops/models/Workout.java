package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Workout (the SDK is not served by any registry): one workout recorded on the watch (times in epoch milliseconds, duration in seconds, distance in metres).
 */
public class Workout {
    private final long startTime;
    private final long endTime;
    private final int type;
    private final int duration;
    private final int step;
    private final int calorie;
    private final int distance;
    private final int avgHeartrate;
    private final int[] heartrates;

    public Workout(long startTime, long endTime, int type, int duration, int step, int calorie, int distance,
                   int avgHeartrate, int[] heartrates) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.duration = duration;
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.avgHeartrate = avgHeartrate;
        this.heartrates = heartrates;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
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

    public int getAvgHeartrate() {
        return avgHeartrate;
    }

    public int[] getHeartrates() {
        return heartrates;
    }
}
