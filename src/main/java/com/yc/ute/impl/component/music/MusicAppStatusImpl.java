/*
 * Carries one int status for a music app; setStatus stores it and returns this, so the call can be
 * chained.
 */
package com.yc.ute.impl.component.music;

import com.hihonor.btapi.component.music.MusicAppStatus;

public class MusicAppStatusImpl extends MusicAppStatus {
    public int status;

    public int getStatus() {
        return this.status;
    }

    public MusicAppStatus setStatus(int status) {
        this.status = status;
        return this;
    }
}
