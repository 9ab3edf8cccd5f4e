package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

/**
 * Binds the year heart-rate layout, which has no variables; it only holds views and keeps the two
 * included bindings in step with it.
 */
public class FragmentHeartDetailsYearBindingImpl extends FragmentHeartDetailsYearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        // Seven slots. Slot 0 is the root scroll view and slot 1 the inner constraint layout.
        // Slots 2 and 3 are the includes, and slots 4 to 6 are the views with ids. mapBindings
        // below must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 1. Their indices 2 and 3 must match the casts in the
        // three-argument constructor.
        sIncludes.setIncludes(1,
                        new String[] {"view_calendar_details_top_title", "item_details_hrm_total_ymwd_view"},
                        new int[] {2, 3},
                        new int[] {LayoutIds.view_calendar_details_top_title,
                                LayoutIds.item_details_hrm_total_ymwd_view});
        // A layout change to the type of the view at slot 4, 5 or 6 fails here with
        // ClassCastException: 4 must be a LinearLayout, 5 a TextView and 6 the bar chart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 4);
        sViewsWithIds.put(Id.tvTotalHrm, 5);
        sViewsWithIds.put(Id.vYMWDDetailsMiddleBarChart, 6);
    }

    public FragmentHeartDetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHeartDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two includes, seen as local fields 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart) bindings[6]
            );
        // Registering them routes their changes into onFieldChange.
        setContainedBinding(topTitle);
        setContainedBinding(hrmTotalYmwdView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-include bits. The includes are
                // invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        hrmTotalYmwdView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, so the answer can be stale by the time it
        // returns.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (hrmTotalYmwdView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so every id is ignored and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        hrmTotalYmwdView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeHrmTotalYmwdView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding object, int fieldId) {
        // Only field id IndexConstants.ZERO marks the include dirty. Any other id returns false
        // and schedules no rebind.
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHrmTotalYmwdView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding object, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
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
            // Flags are cleared before the includes run, so a change raised during their execution
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(hrmTotalYmwdView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): hrmTotalYmwdView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
