/*
 * Connects the day stress-details layout to typed fields: the public constructor has mapBindings
 * sort the inflated tree into seven slots from the static include and id tables, and the private
 * constructor casts each slot into the parent's fields. Two slots hold included data bindings;
 * this class registers them as contained and forwards invalidation, pending checks, the lifecycle
 * owner and execution to both. It binds no expressions of its own, and every method touches
 * mDirtyFlags only inside synchronized(this).
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class StressFragmentDetailsDayBindingImpl extends StressFragmentDetailsDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root, index 0, and go to slots 5 and 6; the tag
        // names, slots and layout ids are matched by position.
        sIncludes.setIncludes(0,
            new String[] {"stress_item_details_total_day_view", "stress_item_ring"},
            new int[] {5, 6},
            new int[] {LayoutIds.stress_item_details_total_day_view, LayoutIds.stress_item_ring});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets a plain view, which the private constructor hands to
        // StressFragmentDetailsDayIncDateSelectBinding.bind, so a missing child there throws
        // during construction.
        sViewsWithIds.put(Id.incDateSelect, 1);
        sViewsWithIds.put(Id.tvStressValue, 2);
        sViewsWithIds.put(Id.tvStressLevel, 3);
        sViewsWithIds.put(Id.vYMWDDetailsSpo2Chart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StressFragmentDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StressFragmentDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 2
            , StressFragmentDetailsDayIncDateSelectBinding.bind((android.view.View) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.caldatro.module_home.stress.view.StressYMWDDetailsChart) bindings[4]
            , (StressItemDetailsTotalDayViewBinding) bindings[5]
            , (StressItemRingBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained bindings get this binding as their parent, so a rebind request from either
        // child is routed through this binding.
        setContainedBinding(this.incSpo2Total);
        setContainedBinding(this.incStressProportion);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are marked dirty too, since the pending check and executeBindings look at them
        // as well.
        incSpo2Total.invalidateAll();
        incStressProportion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incSpo2Total.hasPendingBindings()) {
            return true;
        }
        if (incStressProportion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incSpo2Total.setLifecycleOwner(lifecycleOwner);
        incStressProportion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work now, within this pass.
        executeBindingsOn(incSpo2Total);
        executeBindingsOn(incStressProportion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
