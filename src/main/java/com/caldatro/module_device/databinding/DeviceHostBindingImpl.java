/*
 * Finds the host binding's views once, at construction, and binds no variables. The two-argument
 * constructor collects the views into a four-slot array with mapBindings and hands it to the
 * three-argument one. After that the only state is mDirtyFlags, locked on this, which
 * invalidateAll sets and executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceHostBindingImpl extends DeviceHostBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes2.include_ble_error, 1);
        sViewsWithIds.put(IdRes2.titleBar, 2);
        sViewsWithIds.put(IdRes2.content, 3);
    }

    public DeviceHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 is one more than the highest slot, 3, so every mapped view fits; slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so construction ends
        // with the flag at 1 and a rebind requested.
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
     * No variables are bound, so a rebind only clears the flags, after which hasPendingBindings
     * returns false.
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
