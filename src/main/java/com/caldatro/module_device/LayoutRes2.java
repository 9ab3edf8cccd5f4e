package com.caldatro.module_device;

/**
 * Layouts of the device screens, by name (R.layout).
 */
public final class LayoutRes2 {

    private LayoutRes2() {
    }

    public static final int device_host = R.layout.device_host;
}
