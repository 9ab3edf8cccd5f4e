/*
 * Holds a root LinearLayout whose seventeen named members are found by view id through mapBindings
 * and passed to the superclass in slot order. The include in slot 13 is mapped by id like a plain
 * view and then wrapped by its own bind method. It is therefore not a contained binding, and the
 * invalidation, pending-check and lifecycle calls here do not forward to it. Binding state is one
 * dirty bit that the constructor sets and executeBindings clears.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ActivityWomanHealthDetalisBindingImpl extends ActivityWomanHealthDetalisBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        // sIncludes is null, so the include in slot 13 is found only by its id, as a raw View,
        // rather than as a child binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.titleBar, 1);
        sViewsWithIds.put(Id.ivPreviousMonth, 2);
        sViewsWithIds.put(Id.tvYearMonth, 3);
        sViewsWithIds.put(Id.ivSelectMonth, 4);
        sViewsWithIds.put(Id.ivNextMonth, 5);
        sViewsWithIds.put(Id.tvBackToday, 6);
        sViewsWithIds.put(Id.calendarView, 7);
        sViewsWithIds.put(Id.tvSelectedDay, 8);
        sViewsWithIds.put(Id.tvDayState, 9);
        sViewsWithIds.put(Id.tvRecordPeriod, 10);
        sViewsWithIds.put(Id.tvFutureTip, 11);
        sViewsWithIds.put(Id.layoutSymptomRecord, 12);
        sViewsWithIds.put(Id.includeMenstrualVolume, 13);
        sViewsWithIds.put(Id.rvSymptoms, 14);
        sViewsWithIds.put(Id.tvAddSymptoms, 15);
        sViewsWithIds.put(Id.ivNoRecord, 16);
        sViewsWithIds.put(Id.tvNoRecord, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWomanHealthDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root's slot 0 plus slots 1 to 17; the array must be at least that long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWomanHealthDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 holds the include's root View, which ViewWomanMenstrualVolumeBinding.bind wraps
        // into a binding; 0 local field observers are allocated.
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.kizitonwose.calendarview.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , ViewWomanMenstrualVolumeBinding.bind((android.view.View) bindings[13])
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // As the last step, sets the dirty bit and schedules the first executeBindings.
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
        // Variables are not handled: any id returns true and nothing is stored.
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
            // Only the flag is reset and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
