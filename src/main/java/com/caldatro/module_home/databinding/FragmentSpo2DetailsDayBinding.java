/*
 * Declares the typed view fields of the SpO2 day-details screen and the static factories that
 * inflate or attach its layout. Each overload without a component argument fetches the default
 * component from DataBindingUtil. It then forwards to the deprecated overload, which asks
 * ViewDataBinding for the concrete class tied to LayoutIds.fragment_spo2_details_day.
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
 * Typed view holder for the fragment_spo2_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSpo2DetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final FragmentSpo2DetailsDayTopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView avgSpo2TextView;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart;
    /**
     * Binding of an included layout, not a plain view; the subclass registers it as contained so
     * rebinds and lifecycle changes reach it.
     */
    @NonNull
    public final ItemDetailsSpo2TotalDayViewBinding totalDayView;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the day subclass passes 1.
     */
    protected FragmentSpo2DetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSpo2DetailsDayTopTitleBinding topTitle, android.widget.TextView avgSpo2TextView, com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart, ItemDetailsSpo2TotalDayViewBinding totalDayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.avgSpo2TextView = avgSpo2TextView;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.totalDayView = totalDayView;
    }

    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters and
        // is not attached anywhere.
        return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_day, null, false, component);
    }

    public static FragmentSpo2DetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpo2DetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated fragment_spo2_details_day layout; the cast
        // relies on the library returning this layout's binding class for that id.
        return (FragmentSpo2DetailsDayBinding)bind(component, view, LayoutIds.fragment_spo2_details_day);
    }
}
