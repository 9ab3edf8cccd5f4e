package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.IndexConstants;
import app.resources.LayoutIds;

/**
 * Concrete SpO2 day binding. Its only observed fields are the two included layouts, and it has no
 * variables or expressions of its own.
 */
public class FragmentSpo2DetailsDayBindingImpl extends FragmentSpo2DetailsDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the scroll view root, 1 and 2 are the ConstraintLayouts, 3 and 4 are the
        // included layouts, and 5 to 9 are views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The top title is included inside slot 1, and the day total inside slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutIds.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_spo2_total_day_view"},
            new int[] {4},
            new int[] {LayoutIds.item_details_spo2_total_day_view});
        // Slots 5 to 9 must match the casts below. The super call takes them in its own order, so
        // slot 8, the left dot, comes before slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 5);
        sViewsWithIds.put(Id.tvAvgSpo2, 6);
        sViewsWithIds.put(Id.vYMWDDetailsSpo2Chart, 7);
        sViewsWithIds.put(Id.ivDotLeft, 8);
        sViewsWithIds.put(Id.ivDotRight, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentSpo2DetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is topTitle and 1 is totalDayView, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[7]
            );
        // Tags are cleared once each container is captured, because they were only needed for
        // mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the includes as children lets their changes set bits 0x1 and 0x2 here.
        setContainedBinding(this.topTitle);
        setContainedBinding(this.totalDayView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Before the first call, mDirtyFlags is -1L, so the
                // binding already reads as pending.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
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
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (totalDayView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        totalDayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalDayView((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only an all-fields change marks topTitle dirty. Other field ids return false.
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalDayView(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding TotalDayView, int fieldId) {
        if (fieldId == IndexConstants.all) {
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
            // Cleared before the children bind, so a change made during the pass triggers another
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(totalDayView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalDayView
        flag 2 (0x4L): null
    flag mapping end*/
}
