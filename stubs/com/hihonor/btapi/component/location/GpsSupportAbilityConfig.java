package com.hihonor.btapi.component.location;

import java.util.List;

/**
 * Stand-in for the watch vendor API type GpsSupportAbilityConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class GpsSupportAbilityConfig {
    public abstract GpsSupportAbilityConfig setGpsSupport(boolean gpsSupport);

    public abstract GpsSupportAbilityConfig setSupportParams(List<Integer> list);
}
