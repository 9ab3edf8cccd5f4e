/*
 * Implements the day consume-details binding. It maps five slots, wraps the date-switch view in
 * its own view binding, takes the included kcal summary as a nested data binding and registers it
 * as contained. Each step of this binding's cycle is passed on to kcalSummary: invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner hands it the owner, and
 * executeBindings runs its bindings in the same pass. This binding binds no variables of its own,
 * so its flag only marks that a pass is due.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentConsumeDetailsDayBindingImpl extends FragmentConsumeDetailsDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The single include sits directly under slot 0, the root, and its binding goes to slot 4.
        // The name and layout id tell mapBindings which layout to bind there.
        sIncludes.setIncludes(0,
            new String[] {"item_details_consume_total_day_view"},
            new int[] {4},
            new int[] {LayoutIds.item_details_consume_total_day_view});
        // Slots 1 to 3 hold the id'd views. For example, Id.tvSelectedKcal lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.dateSwitch, 1);
        sViewsWithIds.put(Id.tvSelectedKcal, 2);
        sViewsWithIds.put(Id.stepYMWDDetailsChart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsumeDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three id'd views and the included summary.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsumeDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a plain View, which the switch's own bind wraps; that bind throws if any of
        // its four children is missing. Slot 4 already holds the include's binding.
        super(bindingComponent, root, 1
            , FragmentConsumeDetailsDayDateSwitchBinding.bind((android.view.View) bindings[1])
            , (ItemDetailsConsumeTotalDayViewBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.caldatro.module_home.wight.StepYMWDDetailsChart) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the summary's container, so a rebind the summary requests goes
        // through this binding.
        setContainedBinding(this.kcalSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the summary dirty too, so the next pass refreshes it along with this binding.
        kcalSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the summary counts as pending here, even when this binding's own flag
        // is 0.
        if (kcalSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The summary receives the same owner as this binding.
        kcalSummary.setLifecycleOwner(lifecycleOwner);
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
        // Runs the summary's pending bindings inside this pass instead of waiting for a separate
        // one.
        executeBindingsOn(kcalSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
