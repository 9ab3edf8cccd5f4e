/*
 * Concrete binding for device_setting_connect_state. The public constructor collects views with
 * mapBindings into a ten-slot array. The private one casts slots 1 to 9 into the parent's fields
 * and keeps slot 0 as the root LinearLayout. It then clears the root's mapping tag, records the
 * binding on the root and marks it dirty. With no variables, mDirtyFlags is the only state and
 * executeBindings only clears it.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceSettingConnectStateBindingImpl extends DeviceSettingConnectStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example
        // iv_battery goes to slot 1, which feeds ivBattery.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.iv_battery, 1);
        sViewsWithIds.put(IdRes2.iv_ble_off, 2);
        sViewsWithIds.put(IdRes2.iv_power_save, 3);
        sViewsWithIds.put(IdRes2.progress_connecting, 4);
        sViewsWithIds.put(IdRes2.tv_battery, 5);
        sViewsWithIds.put(IdRes2.tv_ble_state, 6);
        sViewsWithIds.put(IdRes2.tv_connecting_tips, 7);
        sViewsWithIds.put(IdRes2.tv_go_connect, 8);
        sViewsWithIds.put(IdRes2.tv_power_save_mode, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceSettingConnectStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten is the root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceSettingConnectStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id though no variable exists; the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
