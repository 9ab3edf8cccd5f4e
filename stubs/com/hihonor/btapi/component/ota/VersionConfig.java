package com.hihonor.btapi.component.ota;

/**
 * Stand-in for the watch vendor API type VersionConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class VersionConfig {
    public abstract VersionConfig optSize(long size);

    public abstract VersionConfig optVersionNumber(String versionNumber);

    public abstract VersionConfig setCheckResult(boolean detected);

    public abstract VersionConfig setCheckTime(int checkTime);

    public abstract int getCheckTime();

    public abstract long getSize();

    public abstract String getVersionNumber();
}
