/*
 * Holds typed references for the fragment_consume_details_day layout: a date-switch view binding,
 * a nested data binding for the kcal summary, a selected-value TextView and a
 * StepYMWDDetailsChart. The static inflate and bind overloads reach ViewDataBinding with
 * LayoutIds.fragment_consume_details_day, using DataBindingUtil's default component unless one is
 * passed. The subclass constructor supplies all four fields. Views inside the date switch and the
 * summary are reached through dateSwitch and kcalSummary, not directly.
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
 * Typed view holder for the fragment_consume_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentConsumeDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final FragmentConsumeDetailsDayDateSwitchBinding dateSwitch;
    @NonNull
    public final ItemDetailsConsumeTotalDayViewBinding kcalSummary;
    @NonNull
    public final android.widget.TextView tvSelectedKcal;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;

    /**
     * Both nested bindings are built before this constructor runs. _localFieldCount passes through
     * to ViewDataBinding unchanged.
     */
    protected FragmentConsumeDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentConsumeDetailsDayDateSwitchBinding dateSwitch, ItemDetailsConsumeTotalDayViewBinding kcalSummary, android.widget.TextView tvSelectedKcal, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSwitch = dateSwitch;
        this.kcalSummary = kcalSummary;
        this.tvSelectedKcal = tvSelectedKcal;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
    }

    @NonNull
    public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root, which the caller adds to a parent.
        return ViewDataBinding.<FragmentConsumeDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_day, null, false, component);
    }

    public static FragmentConsumeDetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsumeDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be this layout's root. The cast relies on the binding made for this layout id
        // being this type.
        return (FragmentConsumeDetailsDayBinding)bind(component, view, LayoutIds.fragment_consume_details_day);
    }
}
