/*
 * Declares the typed fields of the year-details screen: two TextViews, a StressYMWDDetailsChart
 * and three nested view bindings for sub-layouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. The non-deprecated overloads just add DataBindingUtil's default component.
 * The objects these library calls return are cast to this abstract type; the concrete subclass
 * fills the fields.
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
 * Typed view holder for the stress_fragment_details_year layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressFragmentDetailsYearBinding extends ViewDataBinding {
    /**
     * dateBar, summary and percentLayout are view bindings of their own layouts. Their inner views
     * are reached through them, for example dateBar.tvDate, not as fields of this class.
     */
    @NonNull
    public final StressFragmentDetailsYearDateBarBinding dateBar;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart;
    @NonNull
    public final StressFragmentDetailsYearSummaryBinding summary;
    @NonNull
    public final StressFragmentDetailsYearPercentLayoutBinding percentLayout;

    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
     * StressFragmentDetailsYearBindingImpl passes 0.
     */
    protected StressFragmentDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, StressFragmentDetailsYearDateBarBinding dateBar, android.widget.TextView tvValue, android.widget.TextView tvLevel, com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart, StressFragmentDetailsYearSummaryBinding summary, StressFragmentDetailsYearPercentLayoutBinding percentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBar = dateBar;
        this.tvValue = tvValue;
        this.tvLevel = tvLevel;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.summary = summary;
        this.percentLayout = percentLayout;
    }

    @NonNull
    public static StressFragmentDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds its root view. The type argument only
        // fixes the return type.
        return ViewDataBinding.<StressFragmentDetailsYearBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static StressFragmentDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attach. The caller adds the root to a
        // parent later.
        return ViewDataBinding.<StressFragmentDetailsYearBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_year, null, false, component);
    }

    public static StressFragmentDetailsYearBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated stress_fragment_details_year layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressFragmentDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding for that layout id. The cast narrows it
        // to this type.
        return (StressFragmentDetailsYearBinding)bind(component, view, LayoutIds.stress_fragment_details_year);
    }
}
