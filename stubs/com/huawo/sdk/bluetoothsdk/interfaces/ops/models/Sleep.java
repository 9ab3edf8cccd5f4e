package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HuaWo watch SDK type Sleep (the SDK is not served by any registry): one night of sleep (durations in ms).
 */
public class Sleep {
    private long startTime;
    private long totalDuration;
    private long awakeDuration;
    private long deepDuration;
    private long lightDuration;
    private long remDuration;
    private int awakeCount;
    private List<SleepPoint> sleepPointList = new ArrayList<>();

    public Sleep() {
    }

    public Sleep(long startTime, long totalDuration, long awakeDuration, long deepDuration, long lightDuration, long remDuration, int awakeCount, List<SleepPoint> sleepPointList) {
        this.startTime = startTime;
        this.totalDuration = totalDuration;
        this.awakeDuration = awakeDuration;
        this.deepDuration = deepDuration;
        this.lightDuration = lightDuration;
        this.remDuration = remDuration;
        this.awakeCount = awakeCount;
        this.sleepPointList = sleepPointList;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getAwakeDuration() {
        return awakeDuration;
    }

    public long getDeepDuration() {
        return deepDuration;
    }

    public long getLightDuration() {
        return lightDuration;
    }

    public long getRemDuration() {
        return remDuration;
    }

    public int getAwakeCount() {
        return awakeCount;
    }

    public List<SleepPoint> getSleepPointList() {
        return sleepPointList;
    }
}
