package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepYMWDetailsChart;

import app.resources.LayoutIds;

/**
 * Abstract base for the week sleep details layout. It holds the views and included bindings that
 * the generated implementation fills from its mapped array.
 */
public abstract class FragmentSleepDetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitle;
    @NonNull
    public final ItemDetailsSleepScoreViewBinding sleepScoreView;
    @NonNull
    public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapView;
    @NonNull
    public final AppCompatImageView sleepStatusIcon;
    @NonNull
    public final LinearLayout sleepTimeNightLayout;
    @NonNull
    public final ItemDetailsSleepMarkViewBinding sleepMarkView;
    @NonNull
    public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final SleepYMWDetailsChart sleepWeekDetailsChart;
    @NonNull
    public final TextView sleepHourText;
    @NonNull
    public final TextView sleepMinText;

    /**
     * Arguments are stored by position, so a subclass must pass them in exactly this order.
     */
    public FragmentSleepDetailsWeekBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitle,
                                              ItemDetailsSleepScoreViewBinding sleepScoreView,
                                              ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapView,
                                              AppCompatImageView sleepStatusIcon, LinearLayout sleepTimeNightLayout,
                                              ItemDetailsSleepMarkViewBinding sleepMarkView,
                                              ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView,
                                              RelativeLayout contentLayout, SleepYMWDetailsChart sleepWeekDetailsChart,
                                              TextView sleepHourText, TextView sleepMinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.sleepScoreView = sleepScoreView;
        this.sleepOnlyNapView = sleepOnlyNapView;
        this.sleepStatusIcon = sleepStatusIcon;
        this.sleepTimeNightLayout = sleepTimeNightLayout;
        this.sleepMarkView = sleepMarkView;
        this.sleepMarkOnlyNapView = sleepMarkOnlyNapView;
        this.contentLayout = contentLayout;
        this.sleepWeekDetailsChart = sleepWeekDetailsChart;
        this.sleepHourText = sleepHourText;
        this.sleepMinText = sleepMinText;
    }

    @NonNull
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the inflated view gets no layout
        // params from a parent.
        return (FragmentSleepDetailsWeekBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return (FragmentSleepDetailsWeekBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_week, null, false, component);
    }

    public static FragmentSleepDetailsWeekBinding bind(@NonNull View view) {
        // The view must be the root of fragment_sleep_details_week.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to the week binding, so the view has to come from that layout.
        return (FragmentSleepDetailsWeekBinding) bind(component, view, LayoutIds.fragment_sleep_details_week);
    }
}
