/*
 * Fills the pressure-monitor binding's fields from the inflated layout and keeps a dirty flag that
 * only records whether a rebind is pending. A static id table assigns each view a slot in a
 * sixteen-element array. The constructor casts the slots into the parent's fields, keeps the root
 * LinearLayout and schedules one rebind. With no variables and no observed fields, executeBindings
 * just resets the flag.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.IdRes2;

public class DeviceAllDayPressureMonitorBindingImpl extends DeviceAllDayPressureMonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        // No layouts are included, so there are no nested bindings to adopt or forward to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 15, and slot 0 is the root view. The view with id
        // device_imageview12 takes slot 6, which the constructor stores as imageView6.
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.clsSportHrSet, 2);
        sViewsWithIds.put(IdRes2.device_textview15, 3);
        sViewsWithIds.put(IdRes2.device_textview19, 4);
        sViewsWithIds.put(IdRes2.cbAutoMonitor, 5);
        sViewsWithIds.put(IdRes2.device_imageview12, 6);
        sViewsWithIds.put(IdRes2.device_textview25, 7);
        sViewsWithIds.put(IdRes2.tvRelax, 8);
        sViewsWithIds.put(IdRes2.device_textview27, 9);
        sViewsWithIds.put(IdRes2.tvNormal, 10);
        sViewsWithIds.put(IdRes2.device_textview29, 11);
        sViewsWithIds.put(IdRes2.tvMedium, 12);
        sViewsWithIds.put(IdRes2.device_textview31, 13);
        sViewsWithIds.put(IdRes2.tvHighSide, 14);
        sViewsWithIds.put(IdRes2.device_textview33, 15);
    }

    public DeviceAllDayPressureMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size needed to hold slot 15, the highest one in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DeviceAllDayPressureMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. The casts must follow the parent's
        // parameter order: for example, slot 14 becomes tvHighSide and slot 8 becomes tvRelax.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root, and this cast assumes the layout's root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass even though the pass has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is enough to make hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
