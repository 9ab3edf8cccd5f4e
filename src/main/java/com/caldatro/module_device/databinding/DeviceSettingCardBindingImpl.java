/*
 * Concrete binding for device_setting_card. The public constructor walks the inflated tree with
 * mapBindings into a nine-slot array. The private one casts slots 1 to 8 into the parent's fields
 * and keeps slot 0 as the root LinearLayout. With no variables, mDirtyFlags is the only state:
 * invalidateAll sets bit 0 and schedules a rebind, and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceSettingCardBindingImpl extends DeviceSettingCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view lands in; these numbers must match the indices read in
        // the private constructor, e.g. card_view to slot 2, which feeds cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.bg_setting_view, 1);
        sViewsWithIds.put(IdRes2.card_view, 2);
        sViewsWithIds.put(IdRes2.health_monitor_view, 3);
        sViewsWithIds.put(IdRes2.msg_guideline_view, 4);
        sViewsWithIds.put(IdRes2.msg_notify_view, 5);
        sViewsWithIds.put(IdRes2.tv_msg_notify_state, 6);
        sViewsWithIds.put(IdRes2.tv_permission_state, 7);
        sViewsWithIds.put(IdRes2.tv_red_point, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceSettingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine is one root slot plus the eight mapped ids; an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceSettingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the array is built.
        this.mboundView0.setTag(null);
        // Records this binding on the root so lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this object's monitor.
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
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view is written; clearing the flag makes hasPendingBindings false until the
                // next invalidateAll.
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
