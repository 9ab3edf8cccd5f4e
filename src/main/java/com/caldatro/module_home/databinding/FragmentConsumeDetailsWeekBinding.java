/*
 * Holds typed references to the fragment_consume_details_week layout: a date selector and a stats
 * block, both as nested view bindings, plus a value TextView and a StepYMWDDetailsChart. Each
 * static inflate or bind overload either fills in the default component or passes its own. It then
 * gives the layout id to the data binding library, which builds the concrete subclass that sets
 * these fields. Callers never construct this type directly.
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
 * Typed view holder for the fragment_consume_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentConsumeDetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final FragmentConsumeDetailsWeekDateSelectorBinding dateSelector;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final FragmentConsumeDetailsWeekStatsLayoutBinding statsLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the concrete
     * subclass passes 0 because this layout observes nothing.
     */
    protected FragmentConsumeDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentConsumeDetailsWeekDateSelectorBinding dateSelector, android.widget.TextView valueText, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, FragmentConsumeDetailsWeekStatsLayoutBinding statsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelector = dateSelector;
        this.valueText = valueText;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.statsLayout = statsLayout;
    }

    /**
     * Delegates to the four-argument form using the component from
     * DataBindingUtil.getDefaultComponent, which is null unless one was set.
     */
    @NonNull
    public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding built for its root; when
     * attachToRoot is true the root is also added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_week, root, attachToRoot, component);
    }

    /**
     * With no parent the returned root is detached, so the caller must add it to a container.
     */
    @NonNull
    public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the view is inflated detached; the component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsumeDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_consume_details_week, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static FragmentConsumeDetailsWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library builds the binding from the layout id, so the cast holds only if view was
     * inflated from fragment_consume_details_week.
     */
    @Deprecated
    public static FragmentConsumeDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsumeDetailsWeekBinding)bind(component, view, LayoutIds.fragment_consume_details_week);
    }
}
