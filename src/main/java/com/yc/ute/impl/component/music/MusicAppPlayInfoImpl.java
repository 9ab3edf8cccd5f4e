/*
 * Holds one snapshot of a music app's playback (volume limit, current volume, song, singer and
 * play state) as a mutable subclass of MusicAppPlayInfo. Each setter stores its value and returns
 * the same instance, so calls can be chained after builder(). The getters read the fields back
 * unchanged.
 */
package com.yc.ute.impl.component.music;

import com.hihonor.btapi.component.music.MusicAppPlayInfo;

public class MusicAppPlayInfoImpl extends MusicAppPlayInfo {

    /**
     * Returns a fresh instance with every int at 0 and both strings null;
     * MusicComponentImpl.generateParams hands these out when asked for MusicAppPlayInfo.
     */
    public static MusicAppPlayInfoImpl builder(){
        return new MusicAppPlayInfoImpl();
    }

    private int maxVolume;
    private int currentVolume;
    private String songName;
    private String singerName;
    private int playState;

    public MusicAppPlayInfoImpl() {

    }

    public int getMaxVolume() {
        return this.maxVolume;
    }

    public int getCurrentVolume() {
        return this.currentVolume;
    }

    public String getSongName() {
        return this.songName;
    }

    public String getSingerName() {
        return this.singerName;
    }

    public int getPlayState() {
        return this.playState;
    }

    public MusicAppPlayInfo setMaxVolume(int value) {
        this.maxVolume = value;
        return this;
    }

    public MusicAppPlayInfo setCurrentVolume(int value) {
        this.currentVolume = value;
        return this;
    }

    public MusicAppPlayInfo setSongName(String value) {
        this.songName = value;
        return this;
    }

    public MusicAppPlayInfo setSingerName(String value) {
        this.singerName = value;
        return this;
    }

    public MusicAppPlayInfo setPlayState(int value) {
        this.playState = value;
        return this;
    }
}
