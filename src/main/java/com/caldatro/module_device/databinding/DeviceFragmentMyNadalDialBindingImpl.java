/*
 * Maps eight views from the layout and keeps the done button's visibility in step with the isEdit
 * variable. mapBindings fills an eight-slot array: slot 0 is the FrameLayout root and slots 1 to 7
 * are the views listed in sViewsWithIds. The private constructor hands those seven to the parent.
 * setIsEdit and invalidateAll set bits in a shared dirty-flag long under the object's lock and
 * request a rebind. executeBindings takes and clears the bits, then writes the visibility if
 * either bit was set.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;
import com.caldatro.module_device.DeviceBindingVariables;

public class DeviceFragmentMyNadalDialBindingImpl extends DeviceFragmentMyNadalDialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order here differs from the parent constructor's argument order, so the casts below
        // pick slots by index: container 1, list 6, preview 2, done 5, edit 4, empty view 7, page
        // button 3.
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.dial_preview, 2);
        sViewsWithIds.put(R.id.switch_page_button, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.dial_list, 6);
        sViewsWithIds.put(R.id.no_data_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DeviceFragmentMyNadalDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentMyNadalDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind flag; because executeBindings tests the 0x3 mask,
                // this alone makes it reapply isEdit.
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
        // A non-null value that is not a Boolean makes this cast throw ClassCastException; null is
        // accepted.
        if (DeviceBindingVariables.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEdit(@Nullable Boolean isEdit) {
        // Stored before the flag is set so that a rebind triggered by the flag reads the new
        // value.
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under the isEdit id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEdit = mIsEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdit = false;
        int isEditViewVISIBLEViewGONE = 0;

        // Example: setIsEdit(true) leaves flags 0x1, 0x1 & 0x3 is nonzero, safeUnbox gives true,
        // and the done button becomes VISIBLE; setIsEdit(null) or false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
                isEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.doneButton.setVisibility(isEditViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
