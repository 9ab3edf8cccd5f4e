package com.yc.nadalsdk.watchface.bean;

import java.io.File;

/**
 * Stand-in for the watch SDK bean WatchFaceFile (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WatchFaceFile {
    private String watchFaceVersion;
    private String watchFaceId;
    /** Kept as its path. */
    private String file;

    public File getFile() {
        return file == null ? null : new File(file);
    }

    public void setFile(File file) {
        this.file = file == null ? null : file.getPath();
    }

    public void setWatchFaceId(String watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    public void setWatchFaceVersion(String watchFaceVersion) {
        this.watchFaceVersion = watchFaceVersion;
    }

    public String getWatchFaceId() {
        return watchFaceId;
    }

    public String getWatchFaceVersion() {
        return watchFaceVersion;
    }
}
