/*
 * Binds the photo dial editing layout and drives one piece of view state from isEdit: the
 * cancel-edit text is visible while editing and invisible otherwise. Setting the variable,
 * directly or through setVariable, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears both bits under the lock and recomputes the
 * visibility whenever either bit was set.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;
import com.caldatro.module_device.DeviceBindingVariables;

public class DeviceDiyDialBindingImpl extends DeviceDiyDialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twelve ids take slots 1 to 12 after the root FrameLayout in slot 0, giving an array size
        // of 13.
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.select_photo, 2);
        sViewsWithIds.put(R.id.layout_vendor_tip, 3);
        sViewsWithIds.put(R.id.tv_color_title, 4);
        sViewsWithIds.put(R.id.recycler_view_color, 5);
        sViewsWithIds.put(R.id.recycler_view_style, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_cancel_edit, 8);
        sViewsWithIds.put(R.id.recycler_view_custom, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
        sViewsWithIds.put(R.id.btn_sync, 11);
        sViewsWithIds.put(R.id.view_mask, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DeviceDiyDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceDiyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: btnSync from slot 11, emptyLayout
        // from 10, ivPreview from 1, and so on.
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.view.ProgressButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also drops a pending 0x1. However, 0x2 on its own still passes the
                // 0x3 test in executeBindings, so visibility is recomputed from the current
                // mIsEdit.
                mDirtyFlags = 0x2L;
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
        // Only the isEdit id is accepted, and any other id returns false. The cast throws
        // ClassCastException if a non-Boolean value is passed.
        if (DeviceBindingVariables.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEdit(@Nullable Boolean isEdit) {
        // Bit 0x1 is ORed in, so a pending 0x2 survives. Property listeners are notified before
        // the rebind is scheduled.
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DeviceBindingVariables.isEdit);
        super.requestRebind();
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
            // Snapshot and clear happen under the lock, so a change that arrives during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEdit = mIsEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdit = false;
        int isEditViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. For example, true gives VISIBLE, while false or
                // null gives INVISIBLE, which hides the text but keeps its layout space.
                androidxDatabindingViewDataBindingSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
                isEditViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is only touched when bit 0x1 or 0x2 was set. For example, a mask of 0x2
            // from invalidateAll still applies the visibility.
            this.tvCancelEdit.setVisibility(isEditViewVISIBLEViewINVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
