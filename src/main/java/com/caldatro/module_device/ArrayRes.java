package com.caldatro.module_device;

/**
 * Array resources of the device screens, by name (R.array).
 */
public final class ArrayRes {

    private ArrayRes() {
    }

    public static final int device_repeat_id_sort = R.array.device_repeat_id_sort;
}
