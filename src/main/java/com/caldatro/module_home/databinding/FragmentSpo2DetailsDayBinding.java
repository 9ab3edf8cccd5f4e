package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;

/**
 * Base binding for the SpO2 day layout. It exposes two included bindings, the chart, two dot icons
 * and the average text. Every field is final and set once, in the constructor.
 */
public abstract class FragmentSpo2DetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitle;
    @NonNull
    public final ItemDetailsSpo2TotalDayViewBinding totalDayView;
    @NonNull
    public final AppCompatImageView leftDotView;
    @NonNull
    public final AppCompatImageView rightDotView;
    @NonNull
    public final LinearLayout sleepTimeNightLayout;
    @NonNull
    public final TextView avgSpo2TextView;
    @NonNull
    public final YMWDDetailsSpo2Chart spo2Chart;

    /**
     * _localFieldCount is the number of observed slots the concrete subclass uses. It is passed on
     * to ViewDataBinding unchanged.
     */
    public FragmentSpo2DetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCalendarDetailsTopTitleBinding topTitle
        , ItemDetailsSpo2TotalDayViewBinding totalDayView
        , AppCompatImageView leftDotView
        , AppCompatImageView rightDotView
        , LinearLayout sleepTimeNightLayout
        , TextView avgSpo2TextView
        , YMWDDetailsSpo2Chart spo2Chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.totalDayView = totalDayView;
        this.leftDotView = leftDotView;
        this.rightDotView = rightDotView;
        this.sleepTimeNightLayout = sleepTimeNightLayout;
        this.avgSpo2TextView = avgSpo2TextView;
        this.spo2Chart = spo2Chart;
    }

    /**
     * Uses the default component from DataBindingUtil. Following LayoutInflater, root supplies
     * layout params and is the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_day, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root itself.
        return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_day, null, false, component);
    }
    /**
     * The view must be the root of fragment_spo2_details_day, since the result is cast to this
     * type.
     */
    public static FragmentSpo2DetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpo2DetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpo2DetailsDayBinding)bind(component, view, app.resources.LayoutIds.fragment_spo2_details_day);
    }
}
