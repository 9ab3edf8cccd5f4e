/*
 * Holds typed references for the activity_select_month_calendar layout: a title bar, a calendar
 * view and an included week-title binding, with static inflate and bind entry points. Overloads
 * lacking a component fill in DataBindingUtil's default and forward to the deprecated ones, which
 * inflate or bind through ViewDataBinding. A subclass maps the views and hands them to the
 * protected constructor.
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
 * Typed view holder for the activity_select_month_calendar layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivitySelectMonthCalendarBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    /**
     * An included layout's binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final ViewCalendarWeekTitleBinding legendLayout1;
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView calendarView;

    /**
     * Stores the three references unchecked and is meant to be called by a subclass once mapping
     * is done.
     */
    protected ActivitySelectMonthCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, ViewCalendarWeekTitleBinding legendLayout1, com.kizitonwose.calendarview.CalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.legendLayout1 = legendLayout1;
        this.calendarView = calendarView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.activity_select_month_calendar with the given component, which may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonthCalendarBinding>inflateInternal(inflater, LayoutIds.activity_select_month_calendar, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the returned root is detached.
     */
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMonthCalendarBinding>inflateInternal(inflater, LayoutIds.activity_select_month_calendar, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivitySelectMonthCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding the base method builds. The cast assumes the view came
     * from this layout.
     */
    @Deprecated
    public static ActivitySelectMonthCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectMonthCalendarBinding)bind(component, view, LayoutIds.activity_select_month_calendar);
    }
}
