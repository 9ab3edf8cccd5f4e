/*
 * Declares the typed holder for the fragment_step_details_year layout. It exposes a date selector
 * and a statistics block, each as its own binding, plus a TextView and a StepYMWDDetailsChart. All
 * the static inflate and bind methods reach ViewDataBinding's helpers with this layout id, so the
 * object returned is the concrete subclass that fills these fields. The overloads without a
 * component pass DataBindingUtil's default component. Use inflate when no view exists yet, and
 * bind when the view tree was already inflated from this layout.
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
 * Typed view holder for the fragment_step_details_year layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentStepDetailsYearBinding extends ViewDataBinding {
    /**
     * Holds the included date selector's binding, so its arrows and labels are reached through
     * this field.
     */
    @NonNull
    public final FragmentStepDetailsYearDateSelectorBinding dateSelector;
    @NonNull
    public final android.widget.TextView tvSelectedSteps;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final FragmentStepDetailsYearStepStatisticsBinding stepStatistics;

    protected FragmentStepDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentStepDetailsYearDateSelectorBinding dateSelector, android.widget.TextView tvSelectedSteps, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, FragmentStepDetailsYearStepStatisticsBinding stepStatistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelector = dateSelector;
        this.tvSelectedSteps = tvSelectedSteps;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.stepStatistics = stepStatistics;
    }

    @NonNull
    public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStepDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStepDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_year, null, false, component);
    }

    /**
     * The view must be the root of a fragment_step_details_year inflation, because the lookup is
     * keyed by that layout id.
     */
    public static FragmentStepDetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStepDetailsYearBinding)bind(component, view, LayoutIds.fragment_step_details_year);
    }
}
