/*
 * Binds an inflated week sleep-details layout to the fields its superclass declares. A static
 * id-to-slot table drives mapBindings, which gathers the root and ten views into an 11-element
 * array. The private constructor casts each slot, or wraps it in an included binding, in the
 * superclass parameter order. The binding has no variables, so the dirty flag only records whether
 * a rebind is pending.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentSleepDetailsWeekBindingImpl extends FragmentSleepDetailsWeekBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot given to each id here is the index its cast in the private constructor reads; a
        // slot must be kept in step on both sides.
        sViewsWithIds.put(Id.topTitle, 1);
        sViewsWithIds.put(Id.contentLayout, 2);
        sViewsWithIds.put(Id.sleepStatusIcon, 3);
        sViewsWithIds.put(Id.sleepHourText, 4);
        sViewsWithIds.put(Id.sleepMinText, 5);
        sViewsWithIds.put(Id.sleepWeekDetailsChart, 6);
        sViewsWithIds.put(Id.rlSleepMark, 7);
        sViewsWithIds.put(Id.rlSleepMarkOnlyNap, 8);
        sViewsWithIds.put(Id.incSleepScore, 9);
        sViewsWithIds.put(Id.incSleepScoreOnlyNap, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSleepDetailsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 covers slot 0 for the root and slots 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must match the superclass constructor
        // parameters one for one.
        super(bindingComponent, root, 0
            , FragmentSleepDetailsWeekTopTitleBinding.bind((android.view.View) bindings[1])
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.SleepYMWDetailsChart) bindings[6]
            , FragmentSleepDetailsWeekMarkBinding.bind((android.view.View) bindings[7])
            , FragmentSleepDetailsWeekMarkOnlyNapBinding.bind((android.view.View) bindings[8])
            , FragmentSleepDetailsWeekScoreBinding.bind((android.view.View) bindings[9])
            , FragmentSleepDetailsWeekOnlyNapBinding.bind((android.view.View) bindings[10])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag clears the marker that mapBindings used. setRootTag then ties
        // this binding to the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones starting value is replaced here with the single bit 1 once
                // the constructor reaches this call.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // The id and value are ignored and true is returned regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no variables or expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
