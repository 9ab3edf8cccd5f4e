/*
 * Concrete binding for the dial details layout. The static id table assigns the eight views to
 * slots 1 to 8, and the public constructor asks mapBindings for nine slots. The private
 * constructor casts them into the superclass fields. One dirty bit records a full invalidation,
 * and with no variables or observed fields, executeBindings only takes and clears the flags
 * without touching a view.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;

public class DeviceNadalDialDetailsBindingImpl extends DeviceNadalDialDetailsBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_band_bg, 1);
        sViewsWithIds.put(R.id.iv_dial_preview, 2);
        sViewsWithIds.put(R.id.ll_dial_info, 3);
        sViewsWithIds.put(R.id.tv_dial_name, 4);
        sViewsWithIds.put(R.id.tv_dial_size, 5);
        sViewsWithIds.put(R.id.tv_current_dial, 6);
        sViewsWithIds.put(R.id.btn_add_dial, 7);
        sViewsWithIds.put(R.id.tv_delete_dial, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceNadalDialDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine is the root plus eight ids. Adding a view needs a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceNadalDialDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 6 (tv_current_dial) is
        // the first argument and slot 7 (btn_add_dial) the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.caldatro.lib_common.view.ProgressButton) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under one lock, so an invalidateAll on another thread lands
            // either before the reset or as a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
