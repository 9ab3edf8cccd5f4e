/*
 * Declares the typed handle for the view_calendar_week_title layout, exposing a single
 * LinearLayout named legendLayout. Inflation and binding resolve the layout through
 * LayoutIds.view_calendar_week_title. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call the ViewDataBinding helpers and type
 * the result as this class.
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
 * Typed view holder for the view_calendar_week_title layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarWeekTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout legendLayout;

    /**
     * The only view argument is legendLayout, stored once and never reassigned.
     */
    protected ViewCalendarWeekTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout legendLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendLayout = legendLayout;
    }

    @NonNull
    public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated tree to root when true, and root may be null.
        return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, LayoutIds.view_calendar_week_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view is returned without parent layout params.
        return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, LayoutIds.view_calendar_week_title, null, false, component);
    }

    public static ViewCalendarWeekTitleBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarWeekTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects ViewDataBinding.bind to build a binding for view_calendar_week_title
        // from the given layout id.
        return (ViewCalendarWeekTitleBinding)bind(component, view, LayoutIds.view_calendar_week_title);
    }
}
