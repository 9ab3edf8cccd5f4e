package com.hihonor.btapi.component.ota;

/**
 * Stand-in for the watch vendor API type DownloadConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class DownloadConfig {
    public abstract boolean getNetworkConfirm();

    public abstract DownloadConfig setAppUpgradeStatus(int appUpgradeStatus);

    public abstract DownloadConfig setNetworkConfirm(boolean networkConfirm);
}
