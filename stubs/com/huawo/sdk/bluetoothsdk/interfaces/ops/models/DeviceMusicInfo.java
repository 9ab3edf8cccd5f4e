package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type DeviceMusicInfo (the SDK is not served by any registry): the song the phone plays, as the watch shows it.
 */
public class DeviceMusicInfo {
    private MusicState state;
    private String name;
    private int volumn;
    private long position;
    private long duration;

    public MusicState getState() {
        return state;
    }

    public void setState(MusicState state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVolumn() {
        return volumn;
    }

    public void setVolumn(int volumn) {
        this.volumn = volumn;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "DeviceMusicInfo{state=" + state + ", name=" + name + ", volumn=" + volumn + ", position=" + position + ", duration=" + duration + "}";
    }
}
