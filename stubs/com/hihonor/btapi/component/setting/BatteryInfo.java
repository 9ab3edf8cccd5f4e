package com.hihonor.btapi.component.setting;

import java.util.List;

/**
 * Stand-in for the watch vendor API type BatteryInfo (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class BatteryInfo {
    public abstract List<Integer> getOtherPercents();

    public abstract Integer getPercent();

    public abstract List<Integer> getStatus();

    public abstract void setOtherPercents(List<Integer> otherPercents);

    public abstract void setPercent(int percent);

    public abstract void setStatus(List<Integer> status);
}
