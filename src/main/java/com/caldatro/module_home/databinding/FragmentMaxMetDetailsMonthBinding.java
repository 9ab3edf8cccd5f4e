/*
 * Declares the typed holder for the maximum MET month details layout and its static inflate and
 * bind entry points. The layout has three parts: a nested title binding, a total text view and a
 * line chart. Short overloads forward to the longer ones with
 * DataBindingUtil.getDefaultComponent(), and each path passes layout id
 * fragment_max_met_details_month so the library picks the matching concrete class.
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
 * Typed view holder for the fragment_max_met_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentMaxMetDetailsMonthBinding extends ViewDataBinding {
    /**
     * Binding for the title block; the subclass builds it from the raw view with bind(), not
     * through an include.
     */
    @NonNull
    public final FragmentMaxMetDetailsMonthTopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView totalHrm;
    /**
     * Chart view mapped from id vYMWDDetailsMiddleBarChart and typed as YMWDDetailsLineChart.
     */
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsLineChart vYMWDDetailsMiddleBarChart;

    /**
     * Sets each part once; the subclass passes 0 local fields because nothing is observed.
     */
    protected FragmentMaxMetDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentMaxMetDetailsMonthTopTitleBinding topTitle, android.widget.TextView totalHrm, com.caldatro.module_home.wight.YMWDDetailsLineChart vYMWDDetailsMiddleBarChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.totalHrm = totalHrm;
        this.vYMWDDetailsMiddleBarChart = vYMWDDetailsMiddleBarChart;
    }

    @NonNull
    public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any adapters set on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the view is returned
        // unattached.
        return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, suited to callers that attach the root view themselves later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without container parameters.
        return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_month, null, false, component);
    }

    public static FragmentMaxMetDetailsMonthBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaxMetDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails for a view not inflated from this layout, because the tag check in the library
        // does not match.
        return (FragmentMaxMetDetailsMonthBinding)bind(component, view, LayoutIds.fragment_max_met_details_month);
    }
}
