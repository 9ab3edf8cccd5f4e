/*
 * Concrete binding for a five-view layout: it finds a title bar, two text views and a
 * RecyclerView, passes them to the abstract parent and keeps the LinearLayout root privately. The
 * public constructor has mapBindings fill a five-slot array; the private one casts the slots, tags
 * the root and marks the binding dirty. No variable or observed field is bound, so executeBindings
 * only consumes the dirty flag.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;

public class DeviceActivityWatchFirstAidKitBindingImpl extends DeviceActivityWatchFirstAidKitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow these puts: titleBar 1, search_text 2, recycler_view 3, not_found_text 4;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.search_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.not_found_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceActivityWatchFirstAidKitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 covers the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceActivityWatchFirstAidKitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's order, so notFoundText reads slot 4 and titleBar slot 1;
        // reordering the map needs matching index changes here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags read 0 during super, all ones after the field initializer, and 0x1 after this
        // call.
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
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; the layout declares none.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a concurrent invalidateAll is not lost;
            // nothing is bound from the copy.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
