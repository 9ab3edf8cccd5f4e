/*
 * Concrete binding for the SpO2 day layout; it holds no data variables but owns one included child
 * binding. mapBindings fills five slots: the root, three views found by id, and the included
 * total-day binding built from sIncludes. The constructor registers that child as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * totalDayView as well as on this binding.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentSpo2DetailsDayBindingImpl extends FragmentSpo2DetailsDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (index 0) and its binding goes to slot 4. That is why both
        // IncludedLayouts and mapBindings are sized 5.
        sIncludes.setIncludes(0,
            new String[] {"item_details_spo2_total_day_view"},
            new int[] {4},
            new int[] {LayoutIds.item_details_spo2_total_day_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.topTitle, 1);
        sViewsWithIds.put(Id.avgSpo2TextView, 2);
        sViewsWithIds.put(Id.vYMWDDetailsSpo2Chart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpo2DetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpo2DetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a plain view that is wrapped here with the child's bind. Slot 4 already
        // holds a binding that mapBindings created from the include table.
        super(bindingComponent, root, 1
            , FragmentSpo2DetailsDayTopTitleBinding.bind((android.view.View) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[3]
            , (ItemDetailsSpo2TotalDayViewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding as its container, so the included layout is handled as
        // part of this binding.
        setContainedBinding(this.totalDayView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh redo the included layout, not just
        // reset this binding's flag.
        totalDayView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flag is clear.
        if (totalDayView.hasPendingBindings()) {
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
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        totalDayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to bind. Clearing the flag and then running the
            // child's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(totalDayView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
