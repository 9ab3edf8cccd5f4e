/*
 * Concrete binding for device_activity_dial: mapBindings fills six slots, and the constructor
 * casts them into the base fields. Slot 0 is the root, slot 1 the included network-unavailable
 * layout, and slots 2 to 5 the title bar, content, tab and pager views keyed by their IdRes2 ids.
 * The included binding becomes a child whose invalidation, pending state, lifecycle owner and
 * binding pass follow this one. Flag 0x1 records a reported change of the include's
 * bindingVariable property, and 0x2 is the full invalidate.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.DeviceBindingVariables;
import com.caldatro.module_device.IdRes2;

import resource.CommonLayoutIds;

public class DeviceActivityDialBindingImpl extends DeviceActivityDialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: one root, one include and four id-mapped views. A higher index in
        // sViewsWithIds would need this size and the count in the first constructor to grow with
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the view at index 0 and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_network_unavailable_layout"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_network_unavailable_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.titleBar, 2);
        // Slot 3 is the view the base class exposes as rootLayout.
        sViewsWithIds.put(IdRes2.content, 3);
        sViewsWithIds.put(IdRes2.tab_layout, 4);
        sViewsWithIds.put(IdRes2.view_pager, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public DeviceActivityDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DeviceActivityDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.caldatro.lib_common.databinding.CommonNetworkUnavailableLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Links the include to this binding as its container so it is rebound within this
        // binding's passes.
        setContainedBinding(this.networkUnavailableBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh the included layout too.
        networkUnavailableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding reporting pending work after its own flags are clear.
        if (networkUnavailableBinding.hasPendingBindings()) {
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
        // The include shares this owner so that its lifecycle-aware work follows the same screen.
        networkUnavailableBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkUnavailable((com.caldatro.lib_common.databinding.CommonNetworkUnavailableLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNetworkUnavailable(com.caldatro.lib_common.databinding.CommonNetworkUnavailableLayoutBinding NetworkUnavailable, int fieldId) {
        // Only the include's bindingVariable property sets bit 0x1; returning true asks for a
        // rebind.
        if (fieldId == DeviceBindingVariables.bindingVariable) {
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
                // Flags are cleared before the child runs, so a change raised during its pass is
                // kept for the next one.
                mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(networkUnavailableBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkUnavailable
        flag 1 (0x2L): null
    flag mapping end*/
}
