package com.caldatro.module_device;

/**
 * View ids that the device screens' adapters and the add-alarm screen look up, by name (R.id).
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int cbox = R.id.cbox;
    public static final int device_linearlayout = R.id.device_linearlayout;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_first = R.id.tv_first;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_phone = R.id.tv_phone;
}
