package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

/**
 * Binding for the week sleep details layout. It uses the same 13-slot mapping as the month
 * binding: includes in slots 3 to 7 and views found by id in slots 8 to 12.
 */
public class FragmentSleepDetailsWeekBindingImpl extends FragmentSleepDetailsWeekBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // Covers indexes 0 to 12 and must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Includes under slot 1 fill slots 3, 4 and 5, in the order of the names and layout ids.
        sIncludes.setIncludes(1,
                new String[]{"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
                new int[]{3, 4, 5},
                new int[]{ LayoutIds.view_calendar_details_top_title, LayoutIds.item_details_sleep_mark_view, LayoutIds.item_details_sleep_mark_only_nap_view});
        // Includes under slot 2 fill slots 6 and 7.
        sIncludes.setIncludes(2,
                new String[]{"item_details_sleep_only_nap_view", "item_details_sleep_score_view"},
                new int[]{6, 7},
                new int[]{ LayoutIds.item_details_sleep_only_nap_view, LayoutIds.item_details_sleep_score_view});
        // Id-mapped views fill slots 8 to 12. The constructor casts depend on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 8);
        sViewsWithIds.put(Id.ivSleepStatusIcon, 9);
        sViewsWithIds.put(Id.tvSleepHour, 10);
        sViewsWithIds.put(Id.tvSleepMin, 11);
        sViewsWithIds.put(Id.sleepWeekDetailsChart, 12);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until it is first invalidated and
     * executed.
     */
    public long mDirtyFlags = -1L;

    public FragmentSleepDetailsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentSleepDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding. Each cast must match the object stored at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 5
                , (ViewCalendarDetailsTopTitleBinding) bindings[3]
                , (ItemDetailsSleepScoreViewBinding) bindings[7]
                , (ItemDetailsSleepOnlyNapViewBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (ItemDetailsSleepMarkViewBinding) bindings[4]
                , (ItemDetailsSleepMarkOnlyNapViewBinding) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.caldatro.module_home.wight.SleepYMWDetailsChart) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        setContainedBinding(this.topTitle);
        setContainedBinding(this.sleepScoreView);
        setContainedBinding(this.sleepOnlyNapView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sleepMarkView);
        setContainedBinding(this.sleepMarkOnlyNapView);
        // The view in slot 2 is both the include parent and contentLayout. Its mapping tag is
        // cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is one bit above the child bits 0x1 to 0x10 and marks a full invalidation.
                mDirtyFlags = 0x20L;
        }
        topTitle.invalidateAll();
        sleepMarkView.invalidateAll();
        sleepMarkOnlyNapView.invalidateAll();
        sleepOnlyNapView.invalidateAll();
        sleepScoreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before any child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkView.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkOnlyNapView.hasPendingBindings()) {
            return true;
        }
        if (sleepOnlyNapView.hasPendingBindings()) {
            return true;
        }
        if (sleepScoreView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding follows the same lifecycle owner as this one.
        topTitle.setLifecycleOwner(lifecycleOwner);
        sleepMarkView.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNapView.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNapView.setLifecycleOwner(lifecycleOwner);
        sleepScoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 select dirty bits 0x1 to 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onSleepMarkChanged((ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 1 :
                return onSleepMarkOnlyNapChanged((ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
            case 2 :
                return onTopTitleChanged((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 3 :
                return onSleepScoreChanged((ItemDetailsSleepScoreViewBinding) object, fieldId);
            case 4 :
                return onSleepOnlyNapChanged((ItemDetailsSleepOnlyNapViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSleepMarkChanged(ItemDetailsSleepMarkViewBinding Binding, int fieldId) {
        // Only field id zero counts as a change. Other ids leave the flags untouched.
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepMarkOnlyNapChanged(ItemDetailsSleepMarkOnlyNapViewBinding Binding, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopTitleChanged(ViewCalendarDetailsTopTitleBinding Binding, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepScoreChanged(ItemDetailsSleepScoreViewBinding Binding, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepOnlyNapChanged(ItemDetailsSleepOnlyNapViewBinding Binding, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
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
            // Clearing comes before running the children, so a change raised during their
            // execution is marked again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(sleepMarkView);
        executeBindingsOn(sleepMarkOnlyNapView);
        executeBindingsOn(sleepOnlyNapView);
        executeBindingsOn(sleepScoreView);
    }
}
