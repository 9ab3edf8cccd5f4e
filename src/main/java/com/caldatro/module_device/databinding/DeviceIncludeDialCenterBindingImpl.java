/*
 * Finds DeviceIncludeDialCenterBinding's views once, at construction, and binds no variables.
 * mapBindings fills a four-slot array, and the three-argument constructor passes all four slots to
 * the base class. From then on mDirtyFlags, locked on this, tracks whether a rebind is pending.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceIncludeDialCenterBindingImpl extends DeviceIncludeDialCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three ids take slots 1 to 3; slot 0 is left for the root.
        sViewsWithIds.put(IdRes2.dialCenter, 1);
        sViewsWithIds.put(IdRes2.device_imageview5, 2);
        sViewsWithIds.put(IdRes2.recyclerView_dial, 3);
    }

    public DeviceIncludeDialCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceIncludeDialCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 goes straight into the base-class clDialCenter field, so this class needs no root
        // field of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The base constructor has already set clDialCenter, so it can be used here.
        this.clDialCenter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags, set before this body ran, with 1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, which lasts from construction until
     * executeBindings.
     */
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are bound, so executing only zeroes the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
