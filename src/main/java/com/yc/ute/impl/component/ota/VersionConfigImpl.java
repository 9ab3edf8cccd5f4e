/*
 * Records a new-version notice: whether a check detected a version, the check time, and the
 * optional size and version number. Each setter returns this so calls chain.
 * OtaComponentImpl.generateParams creates it for callers to fill before notifyNewVersion.
 */
package com.yc.ute.impl.component.ota;

import com.hihonor.btapi.component.ota.VersionConfig;

public class VersionConfigImpl extends VersionConfig {
    private boolean isDetected;
    private int checkTime;
    private long size;
    private String versionNumber;

    public int getCheckTime() {
        return checkTime;
    }

    public long getSize() {
        return size;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public boolean isDetected() {
        return isDetected;
    }

    @Override
    public VersionConfig optSize(long size) {
        this.size = size;
        return this;
    }

    @Override
    public VersionConfig optVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
        return this;
    }

    @Override
    public VersionConfig setCheckResult(boolean detected) {
        this.isDetected = detected;
        return this;
    }

    @Override
    public VersionConfig setCheckTime(int checkTime) {
        this.checkTime = checkTime;
        return this;
    }
}
