package com.hihonor.btapi.component.ota;

import java.util.List;

/**
 * Stand-in for the watch vendor API type UpgradeConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class UpgradeConfig {
    public abstract UpgradeConfig optAbilityList(List<Integer> abilityList);

    public abstract UpgradeConfig setComponentSize(int componentSize);

    public abstract UpgradeConfig setMode(int mode);

    public abstract UpgradeConfig setVersion(String version);

    public abstract int getMode();
}
