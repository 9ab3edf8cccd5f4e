/*
 * Holds typed references to the fragment_consume_details_year layout: a date switch and a summary
 * block, both as nested view bindings, plus an average-value TextView and a StepYMWDDetailsChart.
 * Each static inflate or bind overload either uses the default component or passes its own. It
 * then gives the layout id to the data binding library, which creates the concrete subclass that
 * assigns these fields. Instances come only from those static methods.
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
 * Typed view holder for the fragment_consume_details_year layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentConsumeDetailsYearBinding extends ViewDataBinding {
    @NonNull
    public final FragmentConsumeDetailsYearLayoutDateSwitchBinding layoutDateSwitch;
    @NonNull
    public final android.widget.TextView tvAvgValue;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final FragmentConsumeDetailsYearLayoutSummaryBinding layoutSummary;

    /**
     * _localFieldCount sets how many observed fields ViewDataBinding tracks; the concrete subclass
     * passes 0.
     */
    protected FragmentConsumeDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentConsumeDetailsYearLayoutDateSwitchBinding layoutDateSwitch, android.widget.TextView tvAvgValue, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, FragmentConsumeDetailsYearLayoutSummaryBinding layoutSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDateSwitch = layoutDateSwitch;
        this.tvAvgValue = tvAvgValue;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.layoutSummary = layoutSummary;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent, which stays null unless a default was set, then
     * defers to the four-argument form.
     */
    @NonNull
    public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_consume_details_year and returns the binding for its root,
     * adding the root to root when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_year, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: the parent is null and attach is false.
     */
    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_year, null, false, component);
    }

    /**
     * For a view already inflated from this layout, with the default component.
     */
    public static FragmentConsumeDetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding is chosen by layout id, so the cast holds only for a view inflated from
     * fragment_consume_details_year.
     */
    @Deprecated
    public static FragmentConsumeDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsumeDetailsYearBinding)bind(component, view, LayoutIds.fragment_consume_details_year);
    }
}
