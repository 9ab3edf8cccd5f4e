package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsLineChart;

import app.resources.LayoutIds;

/**
 * Typed view holder for the fragment_max_met_details_year layout. Every field is final and set
 * once in the constructor by the concrete subclass.
 */
public abstract class FragmentMaxMetDetailsYearBinding extends ViewDataBinding {
    @NonNull
    public final TextView totalHrmView;
    @NonNull
    public final YMWDDetailsLineChart middleBarChart;
    @NonNull
    public final LinearLayout sleepTimeNightLayout;
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

    /**
     * _localFieldCount is the number of observed slots the base class tracks. The subclass passes
     * 1, for the included top title binding.
     */
    public FragmentMaxMetDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCalendarDetailsTopTitleBinding topTitleBinding, LinearLayout sleepTimeNightLayout,
        TextView totalHrmView, YMWDDetailsLineChart middleBarChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.sleepTimeNightLayout = sleepTimeNightLayout;
        this.totalHrmView = totalHrmView;
        this.middleBarChart = middleBarChart;
    }

    @NonNull
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even with attachToParent false, the parent still supplies layout params for the inflated
        // root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_year, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<FragmentMaxMetDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_year, null, false, component);
    }

    public static FragmentMaxMetDetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaxMetDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a fragment_max_met_details_year
        // inflation.
        return (FragmentMaxMetDetailsYearBinding)bind(component, view, LayoutIds.fragment_max_met_details_year);
    }
}
