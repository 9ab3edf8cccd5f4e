/*
 * Declares the fields of the week stress-details layout binding and the static entry points that
 * produce one. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, both keyed by this layout's id; overloads without a component
 * use DataBindingUtil.getDefaultComponent(). What comes back is the binding the library creates
 * for that id, cast to this type.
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
 * Typed view holder for the stress_fragment_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressFragmentDetailsWeekBinding extends ViewDataBinding {
    /**
     * layoutDateSwitch, layoutStressSummary and layoutStressRatio hold view-binding objects of
     * included layouts, which the subclass builds with their bind methods.
     */
    @NonNull
    public final StressFragmentDetailsWeekLayoutDateSwitchBinding layoutDateSwitch;
    @NonNull
    public final android.widget.TextView tvSelectValue;
    @NonNull
    public final android.widget.TextView tvSelectLevel;
    @NonNull
    public final com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart;
    @NonNull
    public final StressFragmentDetailsWeekLayoutStressSummaryBinding layoutStressSummary;
    @NonNull
    public final StressFragmentDetailsWeekLayoutStressRatioBinding layoutStressRatio;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the week subclass passes 0.
     */
    protected StressFragmentDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, StressFragmentDetailsWeekLayoutDateSwitchBinding layoutDateSwitch, android.widget.TextView tvSelectValue, android.widget.TextView tvSelectLevel, com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart, StressFragmentDetailsWeekLayoutStressSummaryBinding layoutStressSummary, StressFragmentDetailsWeekLayoutStressRatioBinding layoutStressRatio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDateSwitch = layoutDateSwitch;
        this.tvSelectValue = tvSelectValue;
        this.tvSelectLevel = tvSelectLevel;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.layoutStressSummary = layoutStressSummary;
        this.layoutStressRatio = layoutStressRatio;
    }

    /**
     * attachToRoot true adds the tree to root; with root null the layout root gets no parent
     * layout parameters.
     */
    @NonNull
    public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is passed through as is.
        return ViewDataBinding.<StressFragmentDetailsWeekBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_week, root, attachToRoot, component);
    }

    /**
     * Yields a tree with no parent that is not attached anywhere.
     */
    @NonNull
    public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StressFragmentDetailsWeekBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_week, null, false, component);
    }

    /**
     * view must be the root of an inflated stress_fragment_details_week layout: the lookup is
     * keyed by this id and the result cast to this type.
     */
    public static StressFragmentDetailsWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressFragmentDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (StressFragmentDetailsWeekBinding)bind(component, view, LayoutIds.stress_fragment_details_week);
    }
}
