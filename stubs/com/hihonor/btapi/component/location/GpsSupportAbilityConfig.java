package com.hihonor.btapi.component.location;

import java.util.List;

/**
 * Stand-in for the watch vendor API type GpsSupportAbilityConfig (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class GpsSupportAbilityConfig {
    public abstract GpsSupportAbilityConfig setGpsSupport(boolean gpsSupport);

    public abstract GpsSupportAbilityConfig setSupportParams(List<Integer> list);
}
