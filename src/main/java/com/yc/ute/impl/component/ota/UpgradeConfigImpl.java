/*
 * Collects upgrade parameters set through the chaining UpgradeConfig methods: ability list,
 * version, component size and Mode. Plain getters let code holding the concrete type read them
 * back. OtaComponentImpl.generateParams(UpgradeConfig.class) creates it.
 */
package com.yc.ute.impl.component.ota;

import com.hihonor.btapi.component.ota.UpgradeConfig;

import java.util.List;

public class UpgradeConfigImpl extends UpgradeConfig {
    private List<Integer> abilityList;
    private String version;
    private int ComponentSize;
    private int Mode;


    public List<Integer> getAbilityList() {
        return abilityList;
    }

    public int getComponentSize() {
        return ComponentSize;
    }

    public int getMode() {
        return Mode;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public UpgradeConfig optAbilityList(List<Integer> abilityList) {
        this.abilityList = abilityList;
        return this;
    }

    @Override
    public UpgradeConfig setComponentSize(int componentSize) {
        this.ComponentSize = componentSize;
        return this;
    }

    @Override
    public UpgradeConfig setMode(int mode) {
        this.Mode = mode;
        return this;

    }

    @Override
    public UpgradeConfig setVersion(String version) {
        this.version = version;
        return this;
    }
}
