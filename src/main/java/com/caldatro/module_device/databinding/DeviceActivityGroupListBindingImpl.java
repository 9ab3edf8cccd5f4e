/*
 * Concrete binding for device_activity_group_list: mapBindings fills four slots, and the second
 * constructor casts them into fields. Slot 0 is the FrameLayout root, and slots 1 to 3 are the
 * title bar, list and loading view found by their IdRes2 ids. With no variables or included
 * layouts, the binding cycle only toggles one dirty bit. invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceActivityGroupListBindingImpl extends DeviceActivityGroupListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot index, and these indices decide which cast in the constructor
        // receives which view.
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.device_group_rv, 2);
        sViewsWithIds.put(IdRes2.device_refresh_view, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DeviceActivityGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceActivityGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatro.lib_common.view.FullScreenLoadingView) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this swaps the all-ones starting flags for 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass just marks the binding clean.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
