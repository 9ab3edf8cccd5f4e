/*
 * Holds typed references to the fragment_heart_details_day layout: a date block and a heart-type
 * block, both as nested view bindings, plus a heart-rate TextView and a YMWDDetailsPolylineChart.
 * Each static inflate or bind overload either supplies the default component or takes one from the
 * caller. It then passes the layout id to the data binding library, which makes the concrete
 * subclass that fills these fields. Instances come only from those methods.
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
 * Typed view holder for the fragment_heart_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final FragmentHeartDetailsDayLayoutDateBinding layoutDate;
    @NonNull
    public final android.widget.TextView tvHeartRate;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsPolylineChart heartRateChart;
    @NonNull
    public final FragmentHeartDetailsDayLayoutHeartTypeBinding layoutHeartType;

    /**
     * _localFieldCount is the number of observed fields ViewDataBinding tracks; the concrete
     * subclass gives 0.
     */
    protected FragmentHeartDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentHeartDetailsDayLayoutDateBinding layoutDate, android.widget.TextView tvHeartRate, com.caldatro.module_home.wight.YMWDDetailsPolylineChart heartRateChart, FragmentHeartDetailsDayLayoutHeartTypeBinding layoutHeartType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDate = layoutDate;
        this.tvHeartRate = tvHeartRate;
        this.heartRateChart = heartRateChart;
        this.layoutHeartType = layoutHeartType;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent, null unless one was set, and
     * defers to the four-argument form.
     */
    @NonNull
    public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_heart_details_day and returns the binding for its root;
     * with attachToRoot true the root is also added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeartDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_day, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attach false give a detached view tree.
     */
    @NonNull
    @Deprecated
    public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeartDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_day, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentHeartDetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library picks the binding by layout id, so the cast holds only for a view from
     * fragment_heart_details_day.
     */
    @Deprecated
    public static FragmentHeartDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHeartDetailsDayBinding)bind(component, view, LayoutIds.fragment_heart_details_day);
    }
}
