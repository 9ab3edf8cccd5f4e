/*
 * Fills the fields of the all-day monitor binding from the views of its inflated layout. It keeps
 * a dirty flag that is set and cleared but that nothing else reads. A static table gives each id'd
 * view a slot in a thirteen-element array. The constructor casts those slots into the parent's
 * fields and the root, then requests a first rebind. This binding has no variables and observes no
 * fields, so executeBindings only clears the flag.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.IdRes2;

public class DeviceAllDayPoMonitorBindingImpl extends DeviceAllDayPoMonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        // This layout includes no other layouts, so there is no nested binding to manage.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 12. Slot 0 is the root, which mapBindings fills without an
        // entry here.
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.clsSportHrSet, 2);
        sViewsWithIds.put(IdRes2.device_textview15, 3);
        sViewsWithIds.put(IdRes2.device_textview19, 4);
        sViewsWithIds.put(IdRes2.cbAutoMonitor, 5);
        sViewsWithIds.put(IdRes2.hr_overtop_remind, 6);
        sViewsWithIds.put(IdRes2.device_textview16, 7);
        sViewsWithIds.put(IdRes2.device_textview18, 8);
        sViewsWithIds.put(IdRes2.tvHightWarn, 9);
        sViewsWithIds.put(IdRes2.device_imageview12, 10);
        sViewsWithIds.put(IdRes2.device_textview25, 11);
        sViewsWithIds.put(IdRes2.device_textview26, 12);
    }

    public DeviceAllDayPoMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot plus one (12 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DeviceAllDayPoMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange is
        // never needed. For example, the view found under device_textview15 (slot 3) becomes
        // textView15.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        // The root must be a LinearLayout; a layout with a different root type would fail this
        // cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
        // There are no variables, so any id is accepted and has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never treated as requiring a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there is no view update to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
