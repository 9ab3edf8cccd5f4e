/*
 * Offers inflate and bind factories for the view_calendar_woman_header_item layout without
 * exposing any child view as a field, so callers work with what the base class offers, such as the
 * root view. Calls without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
 * Typed view holder for the view_calendar_woman_header_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarWomanHeaderItemBinding extends ViewDataBinding {

    /**
     * No view arguments are accepted, matching the empty field list; everything goes straight to
     * the ViewDataBinding constructor.
     */
    protected ViewCalendarWomanHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses a non-null root only for
        // layout parameters.
        return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_woman_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_woman_header_item, null, false, component);
    }

    public static ViewCalendarWomanHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarWomanHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this form for a view inflated from this layout elsewhere; it wraps the view instead
        // of inflating a new one.
        return (ViewCalendarWomanHeaderItemBinding)bind(component, view, LayoutIds.view_calendar_woman_header_item);
    }
}
