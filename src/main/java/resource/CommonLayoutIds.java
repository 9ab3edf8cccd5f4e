package resource;

import app.resource.LayoutIds;

/**
 * Layout ids of the shared (lib_common) layouts that the device screens include.
 */
public final class CommonLayoutIds {

    private CommonLayoutIds() {
    }

    public static final int common_network_unavailable_layout = LayoutIds.common_network_unavailable_layout;
}
