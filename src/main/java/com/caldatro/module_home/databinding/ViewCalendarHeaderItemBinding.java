/*
 * Declares the typed handle for the view_calendar_header_item layout, exposing two TextViews and
 * an AppCompatImageView as public final fields. The static inflate and bind methods reach the
 * layout through LayoutIds.view_calendar_header_item. The plain overloads pass DataBindingUtil's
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
 * Typed view holder for the view_calendar_header_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCalendarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCalendar;
    @NonNull
    public final android.widget.TextView tvCalendar;

    /**
     * The order tvCalendarTitle, ivCalendar, tvCalendar matches slots 1 to 3 of
     * ViewCalendarHeaderItemBindingImpl.
     */
    protected ViewCalendarHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCalendarTitle, androidx.appcompat.widget.AppCompatImageView ivCalendar, android.widget.TextView tvCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCalendarTitle = tvCalendarTitle;
        this.ivCalendar = ivCalendar;
        this.tvCalendar = tvCalendar;
    }

    @NonNull
    public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated tree to root when true; root may be null.
        return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached without parent
        // layout params.
        return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_header_item, null, false, component);
    }

    public static ViewCalendarHeaderItemBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is told the layout id, and the cast expects the view to have been
        // inflated from view_calendar_header_item.
        return (ViewCalendarHeaderItemBinding)bind(component, view, LayoutIds.view_calendar_header_item);
    }
}
