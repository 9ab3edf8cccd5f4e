package com.caldatro.module_device;

/**
 * Binding variable ids of this module (BR), as the bindings compare them in their field-change
 * callbacks. _all (0) is the change of every property, which an included binding reports as a
 * whole; the rest follow DataBinderMapperImpl.InnerBrLookup.
 */
public final class DeviceBindingVariables {

    private DeviceBindingVariables() {
    }

    public static final int _all = 0;
    public static final int bindingVariable = 1;
    /** The included empty-alarm layout reports its changes as a whole. */
    public static final int emptyAlarm = _all;
    /** The edit-mode flags of the watch-face pages. */
    public static final int isEdit = 11;
    public static final int isEditMode = 12;
}
