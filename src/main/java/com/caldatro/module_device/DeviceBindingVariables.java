package com.caldatro.module_device;

import app.resource.BindingVariables;

/**
 * Data-binding variable ids (BR) of the device screens' bindings: the shared ones of
 * app.resource.BindingVariables, and the edit-mode flags of the watch-face pages.
 */
public final class DeviceBindingVariables {

    private DeviceBindingVariables() {
    }

    public static final int _all = BindingVariables._all;
    public static final int bindingVariable = BindingVariables.bindingVariable;
    public static final int emptyAlarm = BindingVariables.emptyAlarm;
    public static final int isEdit = 11;
    public static final int isEditMode = 12;
}
