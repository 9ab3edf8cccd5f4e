package com.hihonor.btapi.component.watchface;

import java.io.File;

/**
 * Stand-in for the watch vendor API type WatchFaceFile (not served by any registry): a watch face file to send, with its id and version.
 */
public class WatchFaceFile {
    /** Kept as its path. */
    private String file;
    private String watchFaceId;
    private String watchFaceVersion;

    public File getFile() {
        return file == null ? null : new File(file);
    }

    public void setFile(File file) {
        this.file = file == null ? null : file.getPath();
    }

    public String getWatchFaceId() {
        return watchFaceId;
    }

    public void setWatchFaceId(String watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    public String getWatchFaceVersion() {
        return watchFaceVersion;
    }

    public void setWatchFaceVersion(String watchFaceVersion) {
        this.watchFaceVersion = watchFaceVersion;
    }
}
