/*
 * Concrete binding for the no-permission prompt. Its static tables map the four views with ids to
 * slots 1 to 4, and the constructor wires those slots into the superclass fields. The dirty-flag
 * methods take part in the rebind cycle. With no variables or observed fields, one flag bit covers
 * the whole state and executeBindings only clears it.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceMergeNoPermissionBindingImpl extends DeviceMergeNoPermissionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from IdRes2 here. The value put for each id is the slot index the constructor
        // reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.btn_open_permission, 1);
        sViewsWithIds.put(IdRes2.ivIcon, 2);
        sViewsWithIds.put(IdRes2.tvTip, 3);
        sViewsWithIds.put(IdRes2.tvTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceMergeNoPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the LinearLayout root at 0 and the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so outside code builds this only through the public constructor, which computes the
     * slot array first.
     */
    private DeviceMergeNoPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view mapBindings started from.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 above), so no change is ever handled.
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
