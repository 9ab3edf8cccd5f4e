/*
 * Finds DeviceHuawoDiyDialBinding's views once, during construction, and binds no variables.
 * mapBindings fills a twelve-slot array from the root. The three-argument constructor hands eleven
 * slots to the base class and keeps slot 0 as rootLayout. Afterwards mDirtyFlags, locked on this,
 * is the only changing state.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceHuawoDiyDialBindingImpl extends DeviceHuawoDiyDialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes2.cl_top, 1);
        sViewsWithIds.put(IdRes2.imageView, 2);
        sViewsWithIds.put(IdRes2.tvTime, 3);
        sViewsWithIds.put(IdRes2.tvDate, 4);
        sViewsWithIds.put(IdRes2.textView, 5);
        sViewsWithIds.put(IdRes2.device_textview6, 6);
        sViewsWithIds.put(IdRes2.select_pic, 7);
        sViewsWithIds.put(IdRes2.device_textview40, 8);
        // The id named btnComfirm fills slot 9, which the constructor passes on as btnConfirm.
        sViewsWithIds.put(IdRes2.btnComfirm, 9);
        sViewsWithIds.put(IdRes2.recyclerview, 10);
        // ct_root takes slot 11 and is a FrameLayout distinct from rootLayout, which comes from
        // slot 0.
        sViewsWithIds.put(IdRes2.ct_root, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DeviceHuawoDiyDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DeviceHuawoDiyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.view.ProgressButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The base class has no field for slot 0, so the root FrameLayout is held here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every flag bit, replacing them with 1 and
        // requesting a rebind.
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
     * True from construction until executeBindings runs, since invalidateAll leaves a nonzero
     * flag.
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
     * With no variables to bind, executing only zeroes the flags.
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
