/*
 * Concrete binding for activity_daily_details that locates the root, title bar and calendar, plus
 * six included section bindings, and keeps those included bindings in step with itself.
 * Invalidation, pending-binding checks, lifecycle owner changes and binding execution all pass
 * from this object to the six includes in a fixed field order. One long of dirty flags, read and
 * written while synchronized on the instance, records whether this binding still needs a pass. No
 * variable or observed field is handled here.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ActivityDailyDetailsBindingImpl extends ActivityDailyDetailsBinding {

    /**
     * Describes which slots hold included layouts. Here it lists six, all placed under one parent.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings, which sit
        // in the scrolled column (slot 9).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The six includes sit under the parent in slot 9 and fill slots 3 through 8 in the order
        // given. Each tag name lines up by position with a slot and a layout id. Reordering one
        // array without the others would make the constructor cast the wrong binding.
        sIncludes.setIncludes(9,
            new String[] {"item_details_daily_activitie_details_view", "item_details_daily_activitie_step_view", "item_details_daily_activitie_consume_view", "item_details_daily_activitie_time_view", "item_details_daily_activitie_standing_view", "item_details_daily_activitie_health_tips_view"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.item_details_daily_activitie_details_view, LayoutIds.item_details_daily_activitie_step_view, LayoutIds.item_details_daily_activitie_consume_view, LayoutIds.item_details_daily_activitie_time_view, LayoutIds.item_details_daily_activitie_standing_view, LayoutIds.item_details_daily_activitie_health_tips_view});
        // Maps view ids to slots so that mapBindings puts the title bar in slot 1 and the calendar
        // in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.titleBar, 1);
        sViewsWithIds.put(Id.calendarView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array. Slot 0 is the root, 1 the
     * title bar, 2 the calendar, 3 to 8 the included bindings, and 9 the column that holds them.
     */
    public ActivityDailyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects, and 6 is passed as the local field
        // count.
        super(bindingComponent, root, 6
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[2]
            , (ItemDetailsDailyActivitieDetailsViewBinding) bindings[3]
            , (ItemDetailsDailyActivitieStepViewBinding) bindings[4]
            , (ItemDetailsDailyActivitieConsumeViewBinding) bindings[5]
            , (ItemDetailsDailyActivitieTimeViewBinding) bindings[6]
            , (ItemDetailsDailyActivitieStandingViewBinding) bindings[7]
            , (ItemDetailsDailyActivitieHealthTipsViewBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Registering each include as contained lets the base class treat it as part of this
        // binding when rebinding.
        setContainedBinding(this.incRingView);
        setContainedBinding(this.incStepView);
        setContainedBinding(this.incKcalView);
        setContainedBinding(this.incSportView);
        setContainedBinding(this.incStandingView);
        setContainedBinding(this.incTipView);
        // Stores this binding on the root so that a later bind or lookup on the same view returns
        // it.
        setRootTag(root);
        // Schedules the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set (value -1). This narrows it to bit 0
                // alone, the only flag this binding uses. The includes are invalidated separately
                // just below.
                mDirtyFlags = 0x1L;
        }
        incRingView.invalidateAll();
        incStepView.invalidateAll();
        incKcalView.invalidateAll();
        incSportView.invalidateAll();
        incStandingView.invalidateAll();
        incTipView.invalidateAll();
        // The rebind is requested after all six includes are marked invalid, so the scheduled pass
        // finds every one of them dirty.
        requestRebind();
    }

    /**
     * Checks its own flag first under the lock, then each include in field order. It returns true
     * at the first one with work pending and false only if none has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incRingView.hasPendingBindings()) {
            return true;
        }
        if (incStepView.hasPendingBindings()) {
            return true;
        }
        if (incKcalView.hasPendingBindings()) {
            return true;
        }
        if (incSportView.hasPendingBindings()) {
            return true;
        }
        if (incStandingView.hasPendingBindings()) {
            return true;
        }
        if (incTipView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Each include receives the same owner as this binding, including null.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incRingView.setLifecycleOwner(lifecycleOwner);
        incStepView.setLifecycleOwner(lifecycleOwner);
        incKcalView.setLifecycleOwner(lifecycleOwner);
        incSportView.setLifecycleOwner(lifecycleOwner);
        incStandingView.setLifecycleOwner(lifecycleOwner);
        incTipView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false, so no field change triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs each include's pending bindings in field order after clearing this binding's own flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidation made during their
            // pass sets a fresh flag instead of being wiped. From this point, hasPendingBindings
            // depends only on the includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incRingView);
        executeBindingsOn(incStepView);
        executeBindingsOn(incKcalView);
        executeBindingsOn(incSportView);
        executeBindingsOn(incStandingView);
        executeBindingsOn(incTipView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
