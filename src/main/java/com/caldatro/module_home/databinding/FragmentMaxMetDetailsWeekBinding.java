/*
 * Declares the typed holder for the maximum MET week details layout and its static factories.
 * inflate overloads create the view tree from fragment_max_met_details_week, and bind overloads
 * wrap an existing one. Both routes end in ViewDataBinding, which returns the concrete subclass
 * that fills the title binding, total text view and middleBarChart line chart fields.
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
 * Typed view holder for the fragment_max_met_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentMaxMetDetailsWeekBinding extends ViewDataBinding {
    /**
     * Nested binding for the week title block, wrapped from its view by the subclass.
     */
    @NonNull
    public final FragmentMaxMetDetailsWeekTopTitleBinding topTitle;
    @NonNull
    public final android.widget.TextView totalHrm;
    /**
     * Line chart view found under id middleBarChart.
     */
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsLineChart middleBarChart;

    /**
     * Stores each part once; the local field count from the subclass is 0.
     */
    protected FragmentMaxMetDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentMaxMetDetailsWeekTopTitleBinding topTitle, android.widget.TextView totalHrm, com.caldatro.module_home.wight.YMWDDetailsLineChart middleBarChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.totalHrm = totalHrm;
        this.middleBarChart = middleBarChart;
    }

    @NonNull
    public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the tree is added to root; otherwise root may be null and only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMaxMetDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, with a null parent, so no container layout parameters are applied.
        return ViewDataBinding.<FragmentMaxMetDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_week, null, false, component);
    }

    public static FragmentMaxMetDetailsWeekBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaxMetDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding class from the layout id, so a view from another layout is
        // rejected.
        return (FragmentMaxMetDetailsWeekBinding)bind(component, view, LayoutIds.fragment_max_met_details_week);
    }
}
