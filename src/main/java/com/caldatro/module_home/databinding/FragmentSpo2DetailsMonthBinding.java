/*
 * Declares the typed view fields of the SpO2 month-details screen and the static factories that
 * build a binding for its layout. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those hand
 * LayoutIds.fragment_spo2_details_month to ViewDataBinding, which creates the concrete subclass.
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
 * Typed view holder for the fragment_spo2_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSpo2DetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final FragmentSpo2DetailsMonthTopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView scopeTextView;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart;
    /**
     * Binding of an included total layout; the concrete subclass registers it as contained, so
     * invalidation, pending checks and lifecycle changes are passed on to it.
     */
    @NonNull
    public final ItemDetailsSpo2TotalYmwViewBinding totalYmwView;

    /**
     * The subclass passes 1 for _localFieldCount, which sizes the base class's table of observed
     * fields.
     */
    protected FragmentSpo2DetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSpo2DetailsMonthTopTitleBinding topTitle, android.widget.TextView scopeTextView, com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart, ItemDetailsSpo2TotalYmwViewBinding totalYmwView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.scopeTextView = scopeTextView;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.totalYmwView = totalYmwView;
    }

    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to produce layout parameters; the new view is
        // returned without a parent.
        return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means no layout parameters come from a container, and the view is left
        // detached.
        return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_month, null, false, component);
    }

    public static FragmentSpo2DetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpo2DetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_spo2_details_month layout; the result
        // is cast to this type because the library maps that id to this binding class.
        return (FragmentSpo2DetailsMonthBinding)bind(component, view, LayoutIds.fragment_spo2_details_month);
    }
}
