/*
 * Holds a root LinearLayout with a title bar, a calendar view and the included binding incWeek,
 * which mapBindings finds in four slots and hands to the superclass. With no bound variables,
 * executeBindings just clears the single dirty bit and flushes incWeek. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each carry their call on to incWeek.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ActivitySelectMonthWomanCalendarBindingImpl extends ActivitySelectMonthWomanCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include under the root, and the layout tagged
        // view_calendar_woman_week_title yields a child binding in slot 3, after id slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"view_calendar_woman_week_title"},
            new int[] {3},
            new int[] {LayoutIds.view_calendar_woman_week_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.titleBar, 1);
        sViewsWithIds.put(Id.calendarView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectMonthWomanCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here is the highest slot plus one, 3 + 1; a smaller size would not hold the
        // include's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMonthWomanCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (ViewCalendarWomanWeekTitleBinding) bindings[3]
            , (com.kizitonwose.calendarview.CalendarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as incWeek's container, so incWeek's rebind requests are routed
        // here.
        setContainedBinding(this.incWeek);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        incWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in incWeek counts as pending here even when this binding's own flag
        // is clear.
        if (incWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushing incWeek after the clear lets an invalidateAll made during the flush set the
        // flag again instead of being lost.
        executeBindingsOn(incWeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
