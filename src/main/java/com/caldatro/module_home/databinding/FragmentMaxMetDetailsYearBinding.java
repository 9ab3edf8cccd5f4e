/*
 * Gives typed access to the views of the fragment_max_met_details_year layout: a nested title
 * binding, a text view and a line chart. Every static inflate and bind method ends in
 * ViewDataBinding with that layout id, and the concrete subclass fills the three final fields once
 * in its constructor, after which callers read the views straight from the fields.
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

public abstract class FragmentMaxMetDetailsYearBinding extends ViewDataBinding {
    @NonNull
    public final FragmentMaxMetDetailsYearTopTitleBinding topTitleBinding;
    @NonNull
    public final android.widget.TextView totalHrmView;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsLineChart vYMWDDetailsMiddleBarChart;

    /**
     * The subclass supplies views it has already found in the inflated tree; _localFieldCount is
     * the number of observed fields the base class tracks, and the subclass passes zero.
     */
    protected FragmentMaxMetDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentMaxMetDetailsYearTopTitleBinding topTitleBinding, android.widget.TextView totalHrmView, com.caldatro.module_home.wight.YMWDDetailsLineChart vYMWDDetailsMiddleBarChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.totalHrmView = totalHrmView;
        this.vYMWDDetailsMiddleBarChart = vYMWDDetailsMiddleBarChart;
    }

    @NonNull
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_year, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentMaxMetDetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaxMetDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a general ViewDataBinding for
        // the given layout id.
        return (FragmentMaxMetDetailsYearBinding)bind(component, view, LayoutIds.fragment_max_met_details_year);
    }
}
