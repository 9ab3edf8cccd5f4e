/*
 * Builds the concrete binding for the same layout as its parent. A table gives each view id a
 * slot, mapBindings finds the views into an array of that size, and the constructor casts each
 * slot and passes it to the parent in the parent's parameter order. One long of dirty bits,
 * guarded by the object's lock, records whether a rebind is pending. Construction sets it and asks
 * for a rebind, and executeBindings clears it without writing to any view.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceActivitySportHrMonitorBindingImpl extends DeviceActivitySportHrMonitorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes into the array mapBindings returns; slot 0
     * holds the root element, so numbering starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.clsSportHrSet, 2);
        sViewsWithIds.put(IdRes2.device_textview15, 3);
        sViewsWithIds.put(IdRes2.device_textview19, 4);
        sViewsWithIds.put(IdRes2.cbAutoMonitor, 5);
        sViewsWithIds.put(IdRes2.clsHrOvertopRemind, 6);
        sViewsWithIds.put(IdRes2.tvMaxHrWarnTitle, 7);
        sViewsWithIds.put(IdRes2.device_textview18, 8);
        sViewsWithIds.put(IdRes2.tvHeightWarn, 9);
        sViewsWithIds.put(IdRes2.tvMaxWarnUnit, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceActivitySportHrMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten ids above; it must stay larger than the
        // highest slot value, or the constructor below reads a slot that does not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeviceActivitySportHrMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root element, and this cast fails at run time if that element
        // stops being a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so that later lookups from that view return this
        // object.
        setRootTag(root);
        // The field initializer below has already set mDirtyFlags to all 64 bits; this call
        // narrows it to 0x1 and schedules a rebind.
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
            // Any nonzero bit counts as pending, and the flags are read under the same lock that
            // writes them.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to 0 and writes to no view, so after a rebind hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
