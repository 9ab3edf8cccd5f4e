/*
 * Gives typed access to five views of the view_calendar_woman_day_item layout (a FrameLayout,
 * three ImageViews and a TextView) and supplies static entry points that either inflate that
 * layout or wrap a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. The
 * deprecated counterpart supplies the layout id to the ViewDataBinding helpers, and the concrete
 * subclass then fills the fields.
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
 * Typed view holder for the view_calendar_woman_day_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewCalendarWomanDayItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout dayLayout;
    @NonNull
    public final android.widget.ImageView ivStateBg;
    @NonNull
    public final android.widget.ImageView ivSelectBg;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.ImageView ivDot;

    protected ViewCalendarWomanDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout dayLayout, android.widget.ImageView ivStateBg, android.widget.ImageView ivSelectBg, android.widget.TextView tvDay, android.widget.ImageView ivDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLayout = dayLayout;
        this.ivStateBg = ivStateBg;
        this.ivSelectBg = ivSelectBg;
        this.tvDay = tvDay;
        this.ivDot = ivDot;
    }

    @NonNull
    public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_woman_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned view is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, LayoutIds.view_calendar_woman_day_item, null, false, component);
    }

    public static ViewCalendarWomanDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarWomanDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCalendarWomanDayItemBinding)bind(component, view, LayoutIds.view_calendar_woman_day_item);
    }
}
