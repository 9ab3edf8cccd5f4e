/*
 * Declares the typed handle for the view_calendar_day_item layout, exposing a FrameLayout, two
 * ImageViews and a TextView as public final fields. The static inflate and bind methods all
 * resolve the layout through LayoutIds.view_calendar_day_item. The plain overloads supply
 * DataBindingUtil's default component, and the deprecated overloads, which take the component,
 * call the ViewDataBinding helpers.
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
 * Typed view holder for the view_calendar_day_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarDayItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rlDay;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.ImageView ivDot;

    /**
     * The parameters rlDay, ivBg, tvDay and ivDot follow slots 1 to 4 of
     * ViewCalendarDayItemBindingImpl, and the field types must match its casts.
     */
    protected ViewCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rlDay, android.widget.ImageView ivBg, android.widget.TextView tvDay, android.widget.ImageView ivDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlDay = rlDay;
        this.ivBg = ivBg;
        this.tvDay = tvDay;
        this.ivDot = ivDot;
    }

    @NonNull
    public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot only has an effect when a parent is given.
        return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view comes back without parent
        // layout params.
        return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_day_item, null, false, component);
    }

    public static ViewCalendarDayItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building a binding for view_calendar_day_item
        // from that layout id.
        return (ViewCalendarDayItemBinding)bind(component, view, LayoutIds.view_calendar_day_item);
    }
}
