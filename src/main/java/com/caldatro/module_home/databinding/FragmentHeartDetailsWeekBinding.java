/*
 * Declares the typed holder for a data-bound layout with two nested bindings, a TextView and a
 * YMWDDetailsMiddleBarChart. All inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.fragment_heart_details_week. Both bind overloads end in the inherited bind, which
 * wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Instances are always of a concrete subclass, since this
 * class is abstract.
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
 * Typed view holder for the fragment_heart_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentHeartDetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final FragmentHeartDetailsWeekDateBarBinding dateBar;
    @NonNull
    public final android.widget.TextView tvSelectedValue;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart heartChart;
    @NonNull
    public final FragmentHeartDetailsWeekTabBarBinding tabBar;

    /**
     * The field count goes to ViewDataBinding as the number of observed fields to track.
     */
    protected FragmentHeartDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentHeartDetailsWeekDateBarBinding dateBar, android.widget.TextView tvSelectedValue, com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart heartChart, FragmentHeartDetailsWeekTabBarBinding tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBar = dateBar;
        this.tvSelectedValue = tvSelectedValue;
        this.heartChart = heartChart;
        this.tabBar = tabBar;
    }

    @NonNull
    public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the week layout under root and returns its binding typed as this class.
        return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither parent nor attaching, so the root comes back detached.
        return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_week, null, false, component);
    }

    public static FragmentHeartDetailsWeekBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeartDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the inherited bind produced a binding for
        // LayoutIds.fragment_heart_details_week.
        return (FragmentHeartDetailsWeekBinding)bind(component, view, LayoutIds.fragment_heart_details_week);
    }
}
