/*
 * Binds the alarm-list layout's views to typed fields and tracks whether a rebind is pending, both
 * for itself and for the empty-alarm layout it includes. The static tables map the included layout
 * and the views that have ids to slots of a seven-element bindings array. The constructor casts
 * those slots into the parent's fields, adopts the included binding and schedules a first rebind.
 * All pending work is recorded in mDirtyFlags, which is read and written only while holding this
 * object's lock. invalidateAll sets bit 0x2, a change to emptyAlarm in the included binding sets
 * bit 0x1, and executeBindings clears the flags and then runs the included binding.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.DeviceBindingVariables;
import com.caldatro.module_device.IdRes2;
import com.caldatro.module_device.LayoutIds;

public class DeviceAlarmListBindingImpl extends DeviceAlarmListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout emptyAlarmContainer;

    static {
        // The container in slot 2 includes device_layout_empty_alarm, and that layout's binding
        // goes in slot 4. The size of 7 covers slots 0 through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"device_layout_empty_alarm"}, new int[]{4}, new int[]{LayoutIds.device_layout_empty_alarm});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 3, 5 and 6. Slots 0, 1 and 2 are not in this table; the
        // constructor reads them as the root, the content layout and the empty-alarm container.
        sViewsWithIds.put(IdRes2.include_ble_error, 3);
        sViewsWithIds.put(IdRes2.titleBar, 5);
        sViewsWithIds.put(IdRes2.recyclerView, 6);
    }

    public DeviceAlarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must be at least the highest slot used plus one (6 + 1), or the lookups
        // below go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DeviceAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case 0 handled in
        // onFieldChange. The view arguments must follow the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
        );
        // Makes this binding the container of the included binding, so that binding's rebinds run
        // through this one.
        setContainedBinding(this.emptyAlarmBinding);
        // Clears the tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyAlarmContainer = (android.widget.FrameLayout) bindings[2];
        this.emptyAlarmContainer.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced, but the flags stay
            // nonzero either way.
            mDirtyFlags = 0x2L;
        }
        // The included layout must be invalidated as well, or its views would keep stale values.
        emptyAlarmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (emptyAlarmBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is ignored, yet the method still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes under the same lifecycle.
        emptyAlarmBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty-alarm binding, and any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onEmptyAlarmFieldChange((com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onEmptyAlarmFieldChange(com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding EmptyAlarm, int fieldId) {
        // Only the emptyAlarm field marks this binding dirty. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == DeviceBindingVariables.emptyAlarm) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change that arrives
            // during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(emptyAlarmBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
