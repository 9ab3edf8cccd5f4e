/*
 * Holds typed references for the fragment_consume_details_month layout: a date-switch view
 * binding, a selected-value TextView, a StepYMWDDetailsChart and a nested data binding for the
 * statistics block. The static inflate and bind overloads pass
 * LayoutIds.fragment_consume_details_month to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. The subclass constructor fills every field. Views inside the
 * switch and the statistics block are reached through layoutDateSwitch and layoutStatistics.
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
 * Typed view holder for the fragment_consume_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentConsumeDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final FragmentConsumeDetailsMonthLayoutDateSwitchBinding layoutDateSwitch;
    @NonNull
    public final android.widget.TextView tvSelectedValue;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final ItemDetailsConsumeTotalYmwViewBinding layoutStatistics;

    /**
     * Both nested bindings exist before this runs. The views follow the subclass's slot order.
     */
    protected FragmentConsumeDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentConsumeDetailsMonthLayoutDateSwitchBinding layoutDateSwitch, android.widget.TextView tvSelectedValue, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, ItemDetailsConsumeTotalYmwViewBinding layoutStatistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDateSwitch = layoutDateSwitch;
        this.tvSelectedValue = tvSelectedValue;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.layoutStatistics = layoutStatistics;
    }

    @NonNull
    public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is unattached, so the caller must add it to a parent.
        return ViewDataBinding.<FragmentConsumeDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_month, null, false, component);
    }

    public static FragmentConsumeDetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsumeDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout. The cast relies on the binding built for this
        // layout id being this type.
        return (FragmentConsumeDetailsMonthBinding)bind(component, view, LayoutIds.fragment_consume_details_month);
    }
}
