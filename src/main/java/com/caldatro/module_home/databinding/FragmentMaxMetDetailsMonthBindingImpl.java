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

public class FragmentMaxMetDetailsMonthBindingImpl extends FragmentMaxMetDetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        // Six slots. Slot 0 is the root scroll view, 1 the constraint layout and 2 the top title
        // include. Slots 3 to 5 are the views with ids, and mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                        new String[] {"view_calendar_details_top_title"},
                        new int[] {2},
                        new int[] {LayoutIds.view_calendar_details_top_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 must hold a YMWDDetailsLineChart, or the constructor cast throws
        // ClassCastException.
        sViewsWithIds.put(Id.llSleepTimeNight, 3);
        sViewsWithIds.put(Id.tvTotalHrm, 4);
        sViewsWithIds.put(Id.vYMWDDetailsMiddleBarChart, 5);
    }

    public FragmentMaxMetDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMaxMetDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only topTitle is observed, as local field 0.
        super(bindingComponent, root, 1
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.caldatro.module_home.wight.YMWDDetailsLineChart) bindings[5]
            );
        setContainedBinding(topTitle);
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
                // Assigning the invalidate-all bit discards a pending topTitle bit. topTitle is
                // invalidated directly below instead.
                mDirtyFlags = 0x2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock, so the result can be stale when it returns.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding object, int fieldId) {
        // Only field id IndexConstants.ZERO marks topTitle dirty. Any other id returns false and
        // schedules nothing.
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before topTitle executes lets a change raised during execution set a new
            // bit and cause another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
