package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentSleepDetailsDayBindingImpl extends FragmentSleepDetailsDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root scroll view, 1 and 2 are include hosts, 3 to 7 are included
        // bindings, and 8 to 15 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the ConstraintLayout, holds top title, sleep mark and mark-only-nap at slots 3,
        // 4 and 5. The constructor casts those indices to these exact types.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
            new int[] {3, 4, 5},
            new int[] {LayoutIds.view_calendar_details_top_title,
                LayoutIds.item_details_sleep_mark_view,
                LayoutIds.item_details_sleep_mark_only_nap_view});
        // Slot 2 is relativeLayout, holding the sleep score and only-nap bindings at slots 6 and
        // 7.
        sIncludes.setIncludes(2, 
            new String[] {"item_details_sleep_score_view", "item_details_sleep_only_nap_view"},
            new int[] {6, 7},
            new int[] {LayoutIds.item_details_sleep_score_view,
                LayoutIds.item_details_sleep_only_nap_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.vHeart, 8);
        sViewsWithIds.put(Id.ivHeart, 9);
        sViewsWithIds.put(Id.tvHeart, 10);
        sViewsWithIds.put(Id.llSleepTimeNight, 11);
        sViewsWithIds.put(Id.ivSleepStatusIcon, 12);
        sViewsWithIds.put(Id.tvSleepHour, 13);
        sViewsWithIds.put(Id.tvSleepMin, 14);
        sViewsWithIds.put(Id.sleepDayDetailsChartView, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSleepDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must match the sIncludes size and stay above every index used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one per included binding. The ids 0 to 4 are the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[6]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caldatro.module_home.wight.SleepDayDetailsChart) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Root and include hosts have their layout tags cleared once mapped; views reached through
        // ids keep theirs.
        this.scrollView.setTag(null);
        this.relativeLayout.setTag(null);
        // Each include is registered as a child so it tracks this binding's lifecycle and rebinds.
        setContainedBinding(this.sleepMarkBinding);
        setContainedBinding(this.sleepMarkOnlyNapBinding);
        setContainedBinding(this.sleepOnlyNapBinding);
        setContainedBinding(this.sleepScoreBinding);
        setContainedBinding(this.topTitleBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five per-include bits, 0x1 through 0x10, so invalidate-all
                // never aliases a child change.
                mDirtyFlags = 0x20L;
        }
        topTitleBinding.invalidateAll();
        sleepMarkBinding.invalidateAll();
        sleepMarkOnlyNapBinding.invalidateAll();
        sleepScoreBinding.invalidateAll();
        sleepOnlyNapBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole layout pending, even when no bit is set
        // here.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkOnlyNapBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepScoreBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepOnlyNapBinding.hasPendingBindings()) {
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
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        sleepMarkBinding.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNapBinding.setLifecycleOwner(lifecycleOwner);
        sleepScoreBinding.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNapBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids map to flag bits: 0 sleep mark 0x1, 1 top title 0x2, 2 score 0x4, 3
            // only-nap 0x8, 4 mark-only-nap 0x10. Unknown ids return false.
            case 1 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeSleepScore((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
            case 3 :
                return onChangeSleepOnlyNap((com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) object, fieldId);
            case 0 :
                return onChangeSleepMark((com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 4 :
                return onChangeSleepMarkOnlyNap((com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only field id IndexConstants.ZERO dirties the layout; other ids are ignored.
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepScore(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepScore, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding SleepOnlyNap, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepMark(com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding SleepMark, int fieldId) {
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepMarkOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding SleepMarkOnlyNap, int fieldId) {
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
            // Flags are cleared before the children run, so changes raised during the pass set
            // bits again and are picked up next time.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topTitleBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepMarkBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepMarkOnlyNapBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepScoreBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sleepOnlyNapBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
