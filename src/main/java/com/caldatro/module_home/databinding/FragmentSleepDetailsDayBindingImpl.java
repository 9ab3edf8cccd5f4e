/*
 * Concrete binding for the sleep day layout: mapBindings walks the inflated tree once into a
 * 12-slot array, with slot 0 the root LinearLayout and slots 1 to 11 the listed ids, and the
 * private constructor passes those slots in order to the parent. Five of the slots hold include
 * roots, which their own bind methods wrap. With no variables or observed fields, the dirty flag
 * is the only state: set to 1 by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentSleepDetailsDayBindingImpl extends FragmentSleepDetailsDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.topTitleBinding, 1);
        sViewsWithIds.put(Id.scrollView, 2);
        sViewsWithIds.put(Id.relativeLayout, 3);
        sViewsWithIds.put(Id.ivSleepStatusIcon, 4);
        sViewsWithIds.put(Id.tvSleepHour, 5);
        sViewsWithIds.put(Id.tvSleepMin, 6);
        sViewsWithIds.put(Id.sleepDayDetailsChart, 7);
        sViewsWithIds.put(Id.rlSleepMark, 8);
        sViewsWithIds.put(Id.rlSleepMarkOnlyNap, 9);
        sViewsWithIds.put(Id.incSleepScore, 10);
        sViewsWithIds.put(Id.incSleepScoreOnlyNap, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSleepDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids in sViewsWithIds; adding an id to the layout
        // needs both a map entry and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the chained bind calls create the nested bindings before the
        // parent stores them.
        super(bindingComponent, root, 0
            , FragmentSleepDetailsDayTopTitleBinding.bind((android.view.View) bindings[1])
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.caldatro.module_home.wight.SleepDayDetailsChart) bindings[7]
            , FragmentSleepDetailsDayMarkBinding.bind((android.view.View) bindings[8])
            , FragmentSleepDetailsDayMarkOnlyNapBinding.bind((android.view.View) bindings[9])
            , FragmentSleepDetailsDayScoreBinding.bind((android.view.View) bindings[10])
            , FragmentSleepDetailsDayOnlyNapBinding.bind((android.view.View) bindings[11])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the dirty flag to all ones by this point, so
        // invalidateAll leaves it at 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
