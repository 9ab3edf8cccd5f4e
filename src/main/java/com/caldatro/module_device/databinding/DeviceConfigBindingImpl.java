/*
 * Binds the device settings screen. The root view is mapped once into an 11-slot array: five
 * included layouts become child bindings, and four id-tagged views are handed to the parent class.
 * One long of dirty bits records what changed, with a bit for each included child plus 0x20 for a
 * full refresh. invalidateAll, the onChange helpers and executeBindings each change that mask only
 * under the instance lock. A rebind runs every child's pending bindings in a fixed order, and
 * lifecycle owner and pending-state queries are forwarded to all five children.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.IdRes2;

public class DeviceConfigBindingImpl extends DeviceConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven is the slot count of the whole layout. Only the view in slot 1 holds includes,
        // and its five layouts fill slots 2 to 6. A name, its slot number and its layout id must
        // therefore sit at the same index in the three parallel arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"device_setting_connect_state", "device_include_dial_center", "device_setting_card", "device_include_more_tools", "device_include_setting_other"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.caldatro.module_device.LayoutIds.device_setting_connect_state,
                com.caldatro.module_device.LayoutIds.device_include_dial_center,
                com.caldatro.module_device.LayoutIds.device_setting_card,
                com.caldatro.module_device.LayoutIds.device_include_more_tools,
                com.caldatro.module_device.LayoutIds.device_include_setting_other});
        // These ids take slots 7 to 10, after the include slots. That way each of the 11 slots
        // holds exactly one view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes2.iv_device, 7);
        sViewsWithIds.put(IdRes2.titleBar, 8);
        sViewsWithIds.put(IdRes2.tv_msg_notify_instructions, 9);
        sViewsWithIds.put(IdRes2.tv_unbind, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DeviceConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree with both tables and returns the array that the private
        // constructor unpacks. Its size of 11 must cover the highest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the local field count, one per included binding, and it matches localFieldId 0
        // to 4 in onFieldChange. Arguments follow the parent's parameter order, not slot order.
        // For example, the card binding from slot 4 is passed first.
        super(bindingComponent, root, 5
            , (com.caldatro.module_device.databinding.DeviceSettingCardBinding) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding) bindings[2]
            , (com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding) bindings[3]
            , (com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding) bindings[5]
            , (com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the include container are kept only in private fields, and their tags are
        // cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as contained so that it is tied to this binding.
        // These calls rely on super having already assigned the include fields.
        setContainedBinding(this.includeConnectState);
        setContainedBinding(this.includeDial);
        setContainedBinding(this.includeCard);
        setContainedBinding(this.includeMoreTools);
        setContainedBinding(this.includeOther);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 replaces every earlier bit with the full-refresh bit. The children are
        // invalidated separately below because this mask does not track their own state.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeConnectState.invalidateAll();
        includeDial.invalidateAll();
        includeCard.invalidateAll();
        includeMoreTools.invalidateAll();
        includeOther.invalidateAll();
        // requestRebind comes last, so the pass it schedules sees the new flags of both this
        // binding and its children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method returns true as soon as this binding or any child has work. It checks its own
        // mask first under the lock and queries the children outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnectState.hasPendingBindings()) {
            return true;
        }
        if (includeDial.hasPendingBindings()) {
            return true;
        }
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        if (includeMoreTools.hasPendingBindings()) {
            return true;
        }
        if (includeOther.hasPendingBindings()) {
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
        // Passing the owner down keeps all five children on the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnectState.setLifecycleOwner(lifecycleOwner);
        includeDial.setLifecycleOwner(lifecycleOwner);
        includeCard.setLifecycleOwner(lifecycleOwner);
        includeMoreTools.setLifecycleOwner(lifecycleOwner);
        includeOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each child was registered under: 0 connect state, 1 dial, 2
        // card, 3 more tools, 4 other. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnectState((com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDial((com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCard((com.caldatro.module_device.databinding.DeviceSettingCardBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMoreTools((com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding) object, fieldId);
            case 4 :
                return onChangeIncludeOther((com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnectState(com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding IncludeConnectState, int fieldId) {
        // Only the all-fields notice marks the child dirty. A change to a single field returns
        // false and leaves the mask untouched.
        if (fieldId == app.resource.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for connect state, using bit 0x2.
     */
    private boolean onChangeIncludeDial(com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding IncludeDial, int fieldId) {
        if (fieldId == app.resource.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeIncludeCard(com.caldatro.module_device.databinding.DeviceSettingCardBinding IncludeCard, int fieldId) {
        if (fieldId == app.resource.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeIncludeMoreTools(com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding IncludeMoreTools, int fieldId) {
        if (fieldId == app.resource.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeIncludeOther(com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding IncludeOther, int fieldId) {
        if (fieldId == app.resource.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is zeroed without being read, so every pass runs all five children whatever
        // bits were set.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Children execute in the order connect state, dial, card, more tools, other.
        executeBindingsOn(includeConnectState);
        executeBindingsOn(includeDial);
        executeBindingsOn(includeCard);
        executeBindingsOn(includeMoreTools);
        executeBindingsOn(includeOther);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConnectState
        flag 1 (0x2L): includeDial
        flag 2 (0x4L): includeCard
        flag 3 (0x8L): includeMoreTools
        flag 4 (0x10L): includeOther
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
