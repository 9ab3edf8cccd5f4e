package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

/**
 * Binding for the month sleep details layout. It holds five included child bindings, five views
 * found by id and two untagged containers, all read from one 13-slot array.
 */
public class FragmentSleepDetailsMonthBindingImpl extends FragmentSleepDetailsMonthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // A slot count of 13 covers indexes 0 to 12. It must equal the count passed to mapBindings
        // below, or the higher slots stay unfilled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Layouts included under the view in slot 1 fill slots 3, 4 and 5, in the same order as
        // the names and layout ids.
        sIncludes.setIncludes(1,
                new String[]{"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
                new int[]{3, 4, 5},
                new int[]{ LayoutIds.view_calendar_details_top_title, LayoutIds.item_details_sleep_mark_view, LayoutIds.item_details_sleep_mark_only_nap_view});
        // Layouts included under the view in slot 2 fill slots 6 and 7.
        sIncludes.setIncludes(2,
                new String[]{"item_details_sleep_only_nap_view", "item_details_sleep_score_view"},
                new int[]{6, 7},
                new int[]{ LayoutIds.item_details_sleep_only_nap_view, LayoutIds.item_details_sleep_score_view});
        // Views found by resource id fill slots 8 to 12. The constructor casts below read these
        // exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 8);
        sViewsWithIds.put(Id.ivSleepStatusIcon, 9);
        sViewsWithIds.put(Id.tvSleepHour, 10);
        sViewsWithIds.put(Id.tvSleepMin, 11);
        sViewsWithIds.put(Id.sleepWeekDetailsChart, 12);
    }
    /**
     * Every bit starts set, so a pending-bindings check made before the first invalidateAll sees
     * work to do.
     */
    public long mDirtyFlags = -1L;

    public FragmentSleepDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentSleepDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields, one per include, with ids 0 to 4. Each cast must
        // match the view or binding stored at that slot.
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
        // Clears the tag that mapping used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sleepMarkView);
        setContainedBinding(this.sleepMarkOnlyNapView);
        this.sleepRockLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 sits above the five child bits 0x1 to 0x10, so a full invalidation is
                // kept apart from a single child change.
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
            // This binding's own flags are checked first. Children are asked only when it is
            // clean.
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
        // Included bindings get the same owner, so their observers follow the same lifecycle as
        // this binding.
        topTitle.setLifecycleOwner(lifecycleOwner);
        sleepMarkView.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNapView.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNapView.setLifecycleOwner(lifecycleOwner);
        sleepScoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. Any other id is
        // ignored and reports no change.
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
        // Only field id zero marks this binding dirty. Any other field id returns false and leaves
        // the flags unchanged.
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
            // Flags are cleared before the children run. A change raised while they execute sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(sleepMarkView);
        executeBindingsOn(sleepMarkOnlyNapView);
        executeBindingsOn(sleepOnlyNapView);
        executeBindingsOn(sleepScoreView);
    }
}
