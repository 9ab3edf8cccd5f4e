/*
 * Finds DeviceHrAutoMonitorBinding's seventeen views once, at construction, and binds no
 * variables. The two-argument constructor fills a seventeen-slot array with mapBindings. The
 * three-argument constructor then spreads that array over the base fields plus rootLayout. From
 * then on the only state is mDirtyFlags, read and written under the lock on this.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceHrAutoMonitorBindingImpl extends DeviceHrAutoMonitorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is given a slot in the bindings array; slots 1 through 16 are used here, and
        // slot 0 stays free for the root.
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.clsSportHrSet, 2);
        sViewsWithIds.put(IdRes2.device_textview15, 3);
        sViewsWithIds.put(IdRes2.device_textview19, 4);
        sViewsWithIds.put(IdRes2.cbAutoMonitor, 5);
        sViewsWithIds.put(IdRes2.hr_overtop_remind, 6);
        sViewsWithIds.put(IdRes2.device_textview16, 7);
        sViewsWithIds.put(IdRes2.device_textview18, 8);
        sViewsWithIds.put(IdRes2.tvHightWarn, 9);
        sViewsWithIds.put(IdRes2.hr_toolow_remind, 10);
        sViewsWithIds.put(IdRes2.device_textview20, 11);
        sViewsWithIds.put(IdRes2.device_textview21, 12);
        sViewsWithIds.put(IdRes2.tvLowWarn, 13);
        sViewsWithIds.put(IdRes2.device_imageview12, 14);
        sViewsWithIds.put(IdRes2.device_textview25, 15);
        sViewsWithIds.put(IdRes2.device_textview26, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceHrAutoMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is one more than the highest slot, 16, so every id in sViewsWithIds has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DeviceHrAutoMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // The base class declares no field for slot 0, so the root LinearLayout is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer, which ran before this body,
        // leaving 1 and a pending rebind.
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
     * Reports pending work whenever any flag bit is set, so it is true from construction until
     * executeBindings runs.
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
     * Nothing depends on variables, so executing only zeroes the flags.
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
