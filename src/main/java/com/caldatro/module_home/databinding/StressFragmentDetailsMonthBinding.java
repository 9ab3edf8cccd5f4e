/*
 * Declares the fields of the month stress-details layout binding and the static ways to obtain
 * one. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, each with this layout's id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The object returned is what the data-binding library
 * creates for that layout id, cast to this type.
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
 * Typed view holder for the stress_fragment_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressFragmentDetailsMonthBinding extends ViewDataBinding {
    /**
     * This field and the last two hold view-binding objects of included layouts, not views; the
     * subclass builds them through their bind methods.
     */
    @NonNull
    public final StressFragmentDetailsMonthLayoutTitleBinding layoutTitle;
    @NonNull
    public final android.widget.TextView tvStressValue;
    @NonNull
    public final android.widget.TextView tvStressLevel;
    @NonNull
    public final com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart;
    @NonNull
    public final StressFragmentDetailsMonthLayoutSummaryBinding layoutSummary;
    @NonNull
    public final StressFragmentDetailsMonthLayoutDistributionBinding layoutDistribution;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the month subclass passes 0.
     */
    protected StressFragmentDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, StressFragmentDetailsMonthLayoutTitleBinding layoutTitle, android.widget.TextView tvStressValue, android.widget.TextView tvStressLevel, com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart, StressFragmentDetailsMonthLayoutSummaryBinding layoutSummary, StressFragmentDetailsMonthLayoutDistributionBinding layoutDistribution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvStressValue = tvStressValue;
        this.tvStressLevel = tvStressLevel;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.layoutSummary = layoutSummary;
        this.layoutDistribution = layoutDistribution;
    }

    /**
     * With attachToRoot true the new tree is added to root; a null root gives the layout root no
     * parent layout parameters.
     */
    @NonNull
    public static StressFragmentDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and is passed on unchanged.
        return ViewDataBinding.<StressFragmentDetailsMonthBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_month, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree: no parent and no attachment.
     */
    @NonNull
    public static StressFragmentDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StressFragmentDetailsMonthBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_month, null, false, component);
    }

    /**
     * view must be the root of an inflated stress_fragment_details_month layout, because the
     * lookup is keyed by this layout id and the result is cast to this type.
     */
    public static StressFragmentDetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressFragmentDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        return (StressFragmentDetailsMonthBinding)bind(component, view, LayoutIds.stress_fragment_details_month);
    }
}
