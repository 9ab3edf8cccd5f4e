package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.IndexConstants;
import app.resources.LayoutIds;

/**
 * Concrete SpO2 month binding. Both included layouts sit in one ConstraintLayout, and there are no
 * variables.
 */
public class FragmentSpo2DetailsMonthBindingImpl extends FragmentSpo2DetailsMonthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 is the ConstraintLayout holding both includes in slots 2 and
        // 3, and 4 to 6 are views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_spo2_total_ymw_view"},
            new int[] {2, 3},
            new int[] {LayoutIds.view_calendar_details_top_title,
                LayoutIds.item_details_spo2_total_ymw_view});
        // Slots 4 to 6 must match the casts in the constructor: 4 is the layout, 5 the scope text
        // and 6 the chart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 4);
        sViewsWithIds.put(Id.tvScopeSpo2, 5);
        sViewsWithIds.put(Id.vYMWDDetailsSpo2Chart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSpo2DetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is topTitle and 1 is totalYmwView.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the includes as children sends their changes here as bits 0x1 and 0x2.
        setContainedBinding(this.topTitle);
        setContainedBinding(this.totalYmwView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full refresh. The children are invalidated after the lock is
                // released.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        totalYmwView.invalidateAll();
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
        if (totalYmwView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: true is returned for any id, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        totalYmwView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmwView((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmwView(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding TotalYmwView, int fieldId) {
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
            // Flags are cleared before the children run, so changes that arrive during the run are
            // not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(totalYmwView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalYmwView
        flag 2 (0x4L): null
    flag mapping end*/
}
