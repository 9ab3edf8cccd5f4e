/*
 * Declares the typed view fields of the SpO2 week-details screen and the factories that inflate or
 * bind its layout. It has the same shape as the month binding, including the
 * ItemDetailsSpo2TotalYmwViewBinding child, but uses its own top-title type and layout id. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those resolve the concrete class from
 * LayoutIds.fragment_spo2_details_week.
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
 * Typed view holder for the fragment_spo2_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSpo2DetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final FragmentSpo2DetailsWeekTopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView scopeTextView;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart;
    /**
     * Binding for an included total layout rather than a view, so callers reach its inner views
     * through this field.
     */
    @NonNull
    public final ItemDetailsSpo2TotalYmwViewBinding totalYmwView;

    /**
     * _localFieldCount comes from the concrete subclass and sizes the base class's observed-field
     * table.
     */
    protected FragmentSpo2DetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSpo2DetailsWeekTopTitleBinding topTitle, android.widget.TextView scopeTextView, com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart, ItemDetailsSpo2TotalYmwViewBinding totalYmwView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.scopeTextView = scopeTextView;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.totalYmwView = totalYmwView;
    }

    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters, and the returned view has
        // no parent.
        return ViewDataBinding.<FragmentSpo2DetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root view gets no container-based layout parameters and stays
        // detached.
        return ViewDataBinding.<FragmentSpo2DetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_week, null, false, component);
    }

    public static FragmentSpo2DetailsWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpo2DetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_spo2_details_week layout; the cast
        // relies on the library mapping that id to this binding type.
        return (FragmentSpo2DetailsWeekBinding)bind(component, view, LayoutIds.fragment_spo2_details_week);
    }
}
