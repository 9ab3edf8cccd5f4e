/*
 * Concrete binding for the contact-list layout. mapBindings walks the inflated tree into fifteen
 * slots, guided by sViewsWithIds. The constructor then hands slots 1 to 14 to the parent in that
 * class's alphabetical parameter order, keeps slot 0 as the FrameLayout root, tags it and asks for
 * a first rebind. No data is bound, so executeBindings only clears mDirtyFlags.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;

/**
 * Slot 0 is the FrameLayout root; slots 1 to 14 are the views with ids, in document order.
 */
public class DeviceIncludeShowContactsBindingImpl extends DeviceIncludeShowContactsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_contacts, 1);
        sViewsWithIds.put(R.id.rl_show_contact, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.rl_edit_contact, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.tv_select_all, 8);
        sViewsWithIds.put(R.id.cb_select_all, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.rv_contact, 11);
        sViewsWithIds.put(R.id.rv_alphabet, 12);
        sViewsWithIds.put(R.id.rl_delete, 13);
        // The highest index is 14, which is why mapBindings is given 15 slots: one more for the
        // root at 0.
        sViewsWithIds.put(R.id.tv_delete, 14);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DeviceIncludeShowContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DeviceIncludeShowContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: cbSelectAll comes first from slot
        // 9, rvAlphabet tenth from slot 12 and rvContact eleventh from slot 11. Swapping two lines
        // of different types fails a cast, while swapping the two RecyclerViews would silently put
        // each in the other's field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0 replaces the all-ones start value, and a rebind is scheduled.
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
            // True from construction until executeBindings clears the flag.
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
        // The empty switch matches no field id, so false is returned for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind, since nothing is bound from data.
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
