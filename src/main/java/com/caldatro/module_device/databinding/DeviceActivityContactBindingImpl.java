/*
 * Concrete binding for device_activity_contact: the static sIncludes table tells mapBindings to
 * inflate two included layouts into slots 1 and 2, under the root in slot 0. The constructor then
 * wraps those two as child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach both children, so one rebind of this binding also runs theirs. Dirty
 * bits 0x1 and 0x2 record changes reported for the includes through onFieldChange, and 0x4 is the
 * full-invalidate bit.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.DeviceBindingVariables;

public class DeviceActivityContactBindingImpl extends DeviceActivityContactBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus the two includes. sViewsWithIds stays null because no other
        // view needs a field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit inside the view at index 0, the root. Names, slots and layout ids are
        // matched by position, so device_include_no_contacts lands in slot 1 and
        // device_include_show_contacts in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_no_contacts", "device_include_show_contacts"},
            new int[] {1, 2},
            new int[] {com.caldatro.module_device.LayoutIds.device_include_no_contacts,
                com.caldatro.module_device.LayoutIds.device_include_show_contacts});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DeviceActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange routes to the
        // show-contacts and no-contacts bindings.
        super(bindingComponent, root, 2
            , (com.caldatro.module_device.databinding.DeviceIncludeNoContactsBinding) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeShowContactsBinding) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each included binding to this one as its containing binding, so both take part in
        // this binding's cycle.
        setContainedBinding(this.noContact);
        setContainedBinding(this.showContact);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one full invalidate refreshes the included layouts
        // as well.
        noContact.invalidateAll();
        showContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (noContact.hasPendingBindings()) {
            return true;
        }
        if (showContact.hasPendingBindings()) {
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
        // The children get the same owner, so any lifecycle-aware observation inside them follows
        // this screen's lifecycle.
        noContact.setLifecycleOwner(lifecycleOwner);
        showContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the show-contacts include and 1 is the no-contacts include, matching
        // flag bits 0x1 and 0x2. Any other id is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeShowContacts((com.caldatro.module_device.databinding.DeviceIncludeShowContactsBinding) object, fieldId);
            case 1 :
                return onChangeNoContacts((com.caldatro.module_device.databinding.DeviceIncludeNoContactsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowContacts(com.caldatro.module_device.databinding.DeviceIncludeShowContactsBinding ShowContacts, int fieldId) {
        // Only a change to the include's bindingVariable property marks this binding dirty;
        // returning true tells the caller that a rebind is needed.
        if (fieldId == DeviceBindingVariables.bindingVariable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoContacts(com.caldatro.module_device.databinding.DeviceIncludeNoContactsBinding NoContacts, int fieldId) {
        // Same rule for the no-contacts include, using bit 0x2; other property ids return false
        // and leave the flags alone.
        if (fieldId == DeviceBindingVariables.bindingVariable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the children run, so a change reported during their
                // pass sets fresh bits instead of being wiped.
                mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, no-contacts first
        // and then show-contacts.
        executeBindingsOn(noContact);
        executeBindingsOn(showContact);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContacts
        flag 1 (0x2L): noContacts
        flag 2 (0x4L): null
    flag mapping end*/
}
