/*
 * Holds the two answers a download confirmation carries: an int upgrade status and a
 * network-confirm flag. The setters return the same instance, so
 * setAppUpgradeStatus(1).setNetworkConfirm(true) fills one object.
 */
package com.yc.ute.impl.component.ota;

import com.hihonor.btapi.component.ota.DownloadConfig;

public class DownloadConfigImpl extends DownloadConfig {
    private int appUpgradeStatus;
    private boolean networkConfirm;

    public int getAppUpgradeStatus() {
        return appUpgradeStatus;
    }

    @Override
    public boolean getNetworkConfirm() {
        return networkConfirm;
    }

    @Override
    public DownloadConfig setAppUpgradeStatus(int appUpgradeStatus) {
        this.appUpgradeStatus = appUpgradeStatus;
        return this;
    }

    @Override
    public DownloadConfig setNetworkConfirm(boolean networkConfirm) {
        this.networkConfirm = networkConfirm;
        return this;
    }
}
