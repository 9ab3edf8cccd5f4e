/*
 * Concrete binding for the message notification layout that owns a nested binding for the included
 * permission prompt. The sIncludes table makes mapBindings put that nested binding in slot 3, and
 * the constructor registers it as the contained binding. From then on invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. Its own dirty
 * bits are 0x1 for a whole-object change in the prompt and 0x2 for a full invalidation.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.DeviceBindingVariables;
import com.caldatro.module_device.R;

/**
 * Slot 0 is the LinearLayout root; slots 1 to 7 are the views with ids and the included layouts, in document order.
 */
public class DeviceMsgNotifyBindingImpl extends DeviceMsgNotifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count passed to mapBindings. setIncludes(0, ...) says the root
        // in slot 0 holds one include, device_merge_no_permission, whose binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"device_merge_no_permission"},
            new int[] {3},
            new int[] {com.caldatro.module_device.LayoutIds.device_merge_no_permission});
        // Slot 3 is absent from these ids because the include fills it; slots 1, 2 and 4 to 7 are
        // plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_main_notification, 1);
        sViewsWithIds.put(R.id.tv_instructions, 2);
        sViewsWithIds.put(R.id.ll_device_notification_app, 4);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.device_notification_app_list, 6);
        sViewsWithIds.put(R.id.device_tv_setting_finish, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceMsgNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeviceMsgNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding is the single observed field, with id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceMergeNoPermissionBinding) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes the prompt's rebind requests go through this parent, so one
        // pending-bindings pass on the parent covers both.
        setContainedBinding(this.noPermission);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the nested binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        noPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clean flags still reports pending work while the prompt has any.
        if (noPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the prompt's bindings follow the same lifecycle as this layout.
        noPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is noPermission; any other id falls through to false.
                return onChangeNoPermission((com.caldatro.module_device.databinding.DeviceMergeNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoPermission(com.caldatro.module_device.databinding.DeviceMergeNoPermissionBinding NoPermission, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1. Any other property id returns false and
        // leaves the flags alone.
        if (fieldId == DeviceBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the prompt's bindings as part of this pass, after this binding's flags are cleared.
        executeBindingsOn(noPermission);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noPermission
        flag 1 (0x2L): null
    flag mapping end*/
}
