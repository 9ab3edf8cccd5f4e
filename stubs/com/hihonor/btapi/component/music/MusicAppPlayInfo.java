package com.hihonor.btapi.component.music;

/**
 * Stand-in for the watch vendor API type MusicAppPlayInfo (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MusicAppPlayInfo {

    public abstract int getMaxVolume();

    public abstract int getCurrentVolume();

    public abstract int getPlayState();

    public abstract MusicAppPlayInfo setMaxVolume(int value);

    public abstract MusicAppPlayInfo setCurrentVolume(int value);

    public abstract MusicAppPlayInfo setSongName(String value);

    public abstract MusicAppPlayInfo setSingerName(String value);

    public abstract MusicAppPlayInfo setPlayState(int value);
}
