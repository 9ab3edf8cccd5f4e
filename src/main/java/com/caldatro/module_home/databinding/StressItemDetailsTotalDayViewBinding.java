/*
 * Declares the typed fields for the day-total stress item: eight TextViews covering an average
 * title and value, a level, a range title, and minimum and maximum values, each with a time. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the
 * stress_item_details_total_day_view layout id. Both bind overloads end in ViewDataBinding.bind
 * with the same id. The non-deprecated overloads add DataBindingUtil's default component, and the
 * result is cast to this abstract type.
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
 * Typed view holder for the stress_item_details_total_day_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressItemDetailsTotalDayViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAvgTitle;
    @NonNull
    public final android.widget.TextView tvAvgValue;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvRangeTitle;
    /**
     * tvRangeMin and tvMinTime, like tvRangeMax and tvMaxTime, are separate TextViews, so a value
     * and its time are set independently.
     */
    @NonNull
    public final android.widget.TextView tvRangeMin;
    @NonNull
    public final android.widget.TextView tvMinTime;
    @NonNull
    public final android.widget.TextView tvRangeMax;
    @NonNull
    public final android.widget.TextView tvMaxTime;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The view references are stored exactly as given.
     */
    protected StressItemDetailsTotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAvgTitle, android.widget.TextView tvAvgValue, android.widget.TextView tvLevel, android.widget.TextView tvRangeTitle, android.widget.TextView tvRangeMin, android.widget.TextView tvMinTime, android.widget.TextView tvRangeMax, android.widget.TextView tvMaxTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAvgTitle = tvAvgTitle;
        this.tvAvgValue = tvAvgValue;
        this.tvLevel = tvLevel;
        this.tvRangeTitle = tvRangeTitle;
        this.tvRangeMin = tvRangeMin;
        this.tvMinTime = tvMinTime;
        this.tvRangeMax = tvRangeMax;
        this.tvMaxTime = tvMaxTime;
    }

    @NonNull
    public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding for the inflated layout.
        return ViewDataBinding.<StressItemDetailsTotalDayViewBinding>inflateInternal(inflater, LayoutIds.stress_item_details_total_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the inflated root is detached and has no
        // parent-derived layout params.
        return ViewDataBinding.<StressItemDetailsTotalDayViewBinding>inflateInternal(inflater, LayoutIds.stress_item_details_total_day_view, null, false, component);
    }

    public static StressItemDetailsTotalDayViewBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated stress_item_details_total_day_view
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressItemDetailsTotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding for the given view and layout id. The
        // cast narrows it to this class.
        return (StressItemDetailsTotalDayViewBinding)bind(component, view, LayoutIds.stress_item_details_total_day_view);
    }
}
