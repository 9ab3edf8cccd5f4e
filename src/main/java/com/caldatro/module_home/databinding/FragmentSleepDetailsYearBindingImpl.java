package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.IndexConstants;
import app.resources.LayoutIds;

/**
 * Binding for the sleep-details year layout. It has no variables of its own: all rebinding is
 * handed to five included bindings, which are observed as local fields 0 to 4.
 */
public class FragmentSleepDetailsYearBindingImpl extends FragmentSleepDetailsYearBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the length of the array that mapBindings fills. Slot 0 is the root, 1 and 2 are
        // containers, 3 to 7 are included layouts and 8 to 12 are views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Three layouts are included inside the view in slot 1 and land in slots 3, 4 and 5. The
        // name, slot and layout arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
            new int[] {3, 4, 5},
            new int[] {LayoutIds.view_calendar_details_top_title,
                LayoutIds.item_details_sleep_mark_view,
                LayoutIds.item_details_sleep_mark_only_nap_view});
        // Two layouts are included inside slot 2, the contentLayout, and land in slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"item_details_sleep_only_nap_view", "item_details_sleep_score_view"},
            new int[] {6, 7},
            new int[] {LayoutIds.item_details_sleep_only_nap_view,
                LayoutIds.item_details_sleep_score_view});
        // Each slot given here must match the index the constructor casts. Otherwise the cast
        // fails or picks up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 8);
        sViewsWithIds.put(Id.ivSleepStatusIcon, 9);
        sViewsWithIds.put(Id.tvSleepHour, 10);
        sViewsWithIds.put(Id.tvSleepMin, 11);
        sViewsWithIds.put(Id.sleepWeekDetailsChart, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSleepDetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 13 must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per included binding. It must match the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[7]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.caldatro.module_home.wight.SleepYMWDetailsChart) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // These tags are only used to find the views while mapping. They are cleared once the
        // views are captured.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as a child routes its changes to onFieldChange and runs its
        // work from executeBindings.
        setContainedBinding(this.sleepAutoRmAlgo);
        setContainedBinding(this.sleepDurationOnlyNo);
        setContainedBinding(this.sleepMarkLayout);
        setContainedBinding(this.sleepOnlyNapView);
        setContainedBinding(this.topTitle);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are only changed under this lock. The calls into children are made after it
        // is released.
        synchronized(this) {
                // 0x20 is the full-refresh bit. It replaces any per-child bits, since every child
                // is invalidated next anyway.
                mDirtyFlags = 0x20L;
        }
        topTitle.invalidateAll();
        sleepMarkLayout.invalidateAll();
        sleepAutoRmAlgo.invalidateAll();
        sleepDurationOnlyNo.invalidateAll();
        sleepOnlyNapView.invalidateAll();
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
        if (sleepMarkLayout.hasPendingBindings()) {
            return true;
        }
        if (sleepAutoRmAlgo.hasPendingBindings()) {
            return true;
        }
        if (sleepDurationOnlyNo.hasPendingBindings()) {
            return true;
        }
        if (sleepOnlyNapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        sleepMarkLayout.setLifecycleOwner(lifecycleOwner);
        sleepAutoRmAlgo.setLifecycleOwner(lifecycleOwner);
        sleepDurationOnlyNo.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMarkLayout((com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 1 :
                return onChangeSleepAutoRmAlgo((com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
            case 2 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 3 :
                return onChangeSleepOnlyNapView((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
            case 4 :
                return onChangeSleepDurationOnlyNo((com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with IndexConstants.all sets this child's bit 0x1. Any other field id
     * returns false, so no rebind is requested.
     */
    public final boolean onChangeSleepMarkLayout(com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding SleepMarkLayout, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepAutoRmAlgo(com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding SleepAutoRmAlgo, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepOnlyNapView(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepOnlyNapView, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepDurationOnlyNo(com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding SleepDurationOnlyNo, int fieldId) {
        if (fieldId == IndexConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepMarkLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepAutoRmAlgo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepDurationOnlyNo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepOnlyNapView);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sleepMarkLayout
        flag 1 (0x2L): sleepAutoRmAlgo
        flag 2 (0x4L): topTitle
        flag 3 (0x8L): sleepOnlyNapView
        flag 4 (0x10L): sleepDurationOnlyNo
        flag 5 (0x20L): null
    flag mapping end*/
}
