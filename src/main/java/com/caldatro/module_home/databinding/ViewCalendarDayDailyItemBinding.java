/*
 * Declares the typed handle for the view_calendar_day_daily_item layout, with tvWeek and tvDay as
 * public final fields. The inflate and bind methods resolve the layout through
 * LayoutIds.view_calendar_day_daily_item. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated versions, which do the work.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Typed view holder for the view_calendar_day_daily_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarDayDailyItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWeek;
    @NonNull
    public final android.widget.TextView tvDay;

    /**
     * The argument order tvWeek then tvDay matches slots 1 and 2 in
     * ViewCalendarDayDailyItemBindingImpl.
     */
    protected ViewCalendarDayDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWeek, android.widget.TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWeek = tvWeek;
        this.tvDay = tvDay;
    }

    @NonNull
    public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only shapes
        // the layout params.
        return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_day_daily_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result stands alone without parent layout
        // params.
        return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_day_daily_item, null, false, component);
    }

    public static ViewCalendarDayDailyItemBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarDayDailyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
        // from view_calendar_day_daily_item.
        return (ViewCalendarDayDailyItemBinding)bind(component, view, LayoutIds.view_calendar_day_daily_item);
    }
}
