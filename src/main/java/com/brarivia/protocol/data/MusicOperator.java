package com.brarivia.protocol.data;

/**
 * A music key pressed on the watch, or the app's request to show its music there; code is what
 * receivers get in onMusicDataChange.
 */
public enum MusicOperator {
    PLAY(1),
    PAUSE(2),
    PLAY_PAUSE(3),
    NEXT(4),
    PREVIOUS(5),
    VOLUME_INCREASE(6),
    VOLUME_DECREASE(7),
    SYNC_MUSIC_TO_DEVICE(8);

    private final int code;

    MusicOperator(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
