/*
 * Concrete binding for the DIY dial layout that turns the isEditMode variable into the visibility
 * of tvCancel. mapBindings fills ten slots from the id table, and the constructor casts them into
 * the superclass fields. Two dirty bits then drive rebinds: 0x1 when setIsEditMode runs and 0x2
 * for invalidateAll. Either bit makes executeBindings unbox the value and set tvCancel to VISIBLE
 * or INVISIBLE, and no other view is written here.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;
import com.caldatro.module_device.DeviceBindingVariables;

public class DeviceNadalDiyDialBindingImpl extends DeviceNadalDiyDialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.operation_layout, 2);
        sViewsWithIds.put(R.id.btn_add_photo, 3);
        sViewsWithIds.put(R.id.rv_style, 4);
        sViewsWithIds.put(R.id.edit_tip, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.rv_recent_dial, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceNadalDiyDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root and nine views with ids, with 9 (btn_save) the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceNadalDiyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields: isEditMode is a plain variable, not an observable field, so nothing is
        // registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.caldatro.lib_common.view.ProgressButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is distinct from 0x1, so a later setIsEditMode
                // adds its own bit without losing this one.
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
        // Only the isEditMode id is accepted, and any other id returns false. The cast throws
        // ClassCastException if a non-Boolean is passed for it.
        if (DeviceBindingVariables.isEditMode == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable Boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        synchronized(this) {
            // ORs in bit 0x1 under the lock, so it adds to any pending invalidation instead of
            // replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that isEditMode changed, before the views are
        // updated.
        notifyPropertyChanged(DeviceBindingVariables.isEditMode);
        // Schedules executeBindings. Several setIsEditMode calls before it runs collapse into one
        // pass with the last value.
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
            // Snapshot, then clear, under the lock: a setter that runs during the pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEditMode = mIsEditMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
        int isEditModeViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers both bits. Example: after invalidateAll, 0x2 & 0x3 = 0x2, so the block
        // runs; a null isEditMode unboxes to false and gives INVISIBLE, while true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
                isEditModeViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the cancel view's space in the layout when edit
            // mode is off.
            this.tvCancel.setVisibility(isEditModeViewVISIBLEViewINVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): null
    flag mapping end*/
}
